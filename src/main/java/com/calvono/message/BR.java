/*
 * Holds the binding variable ids for this module, and the only one declared is the catch-all id 0.
 */
package com.calvono.message;

public class BR {
  public static final int _all = 0;
}
