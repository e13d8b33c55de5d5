/*
 * Integer ids for bindable variable names, which InnerBrLookup maps back to names.
 */
package com.calvono.mine;

public class BR {
  public static final int _all = 0;

  public static final int model = 2;

  public static final int onClick = 3;

  public static final int activity = 1;
}
