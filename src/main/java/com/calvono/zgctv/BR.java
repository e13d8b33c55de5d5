/*
 * Bindable name ids; 1 is the click listener of the launch layout.
 */
package com.calvono.zgctv;

public class BR {
  public static final int _all = 0;

  public static final int onClick = 1;
}
