/*
 * Integer ids for bindable variable names, with id 0 named _all.
 */
package com.calvono.ui;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int model = 2;

  public static final int onClick = 3;
}
