/*
 * Declares two color resource ID constants in a class that cannot be instantiated.
 */
package com.galnofen.openwif;

public final class R$color {
  public static final int black = 2131034152;
  
  public static final int white = 2131034385;
  
  private R$color() {}
}
