/*
 * Bindable name ids; the mapper's table turns each back into its name.
 */
package com.calvono.webview;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int model = 2;

  public static final int onClick = 3;
}
