/*
 * Holds a single int constant named _all whose value is 0.
 */
package com.cyrilix.hmasnet;

public class BR {
  public static final int _all = 0x0;
}
