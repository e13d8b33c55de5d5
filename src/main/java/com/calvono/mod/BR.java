/*
 * Holds the binding variable ids, and only _all, id 0, is declared.
 */
package com.calvono.mod;

public class BR {
  public static final int _all = 0;
}
