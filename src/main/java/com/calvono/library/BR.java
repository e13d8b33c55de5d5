/*
 * Holds fixed integer ids for bindable entries, numbered 0 to 3, with _all as 0.
 */
package com.calvono.library;

public class BR {
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int model = 2;
    public static final int onClick = 3;
}
