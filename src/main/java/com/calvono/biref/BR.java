/*
 * Integer ids for data-binding variables; onClick is assigned in a static block.
 */
package com.calvono.biref;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int model = 2;

  /**
   * 点击事件
   */
  public static final int onClick;

  static {
    onClick = 3;
  }
}
