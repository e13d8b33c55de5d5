/*
 * Variable ids used by setVariable and notifyPropertyChanged. The value 0 stands for every
 * property.
 */
package com.calvono.channel;

public class BR {
  public static final int _all = 0;

  public static final int onClick = 1;
}
