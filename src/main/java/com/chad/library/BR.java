/*
 * Binding variable ids: the same four names with values 0 to 3.
 */
package com.chad.library;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int model = 2;

  public static final int onClick = 3;
}
