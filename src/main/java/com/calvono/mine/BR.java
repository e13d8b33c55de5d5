package com.calvono.mine;

public class BR {
  /**
   * _all stays 0, so every named property id here must be nonzero and distinct. The ids are those
   * of this module's DataBinderMapperImpl (InnerBrLookup).
   */
  public static final int _all = 0;

  public static final int model = 1;

  public static final int onClick = 2;
}
