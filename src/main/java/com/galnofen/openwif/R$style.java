package com.galnofen.openwif;

/**
 * Style resource IDs. The private constructor prevents instantiation.
 */
public final class R$style {
  public static final int Base_Theme_Wifi = 2131755117;
  
  private R$style() {}
}
