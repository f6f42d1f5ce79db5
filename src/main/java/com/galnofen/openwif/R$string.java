package com.galnofen.openwif;

/**
 * String resource IDs. Only app_name is present.
 */
public final class R$string {
  public static final int app_name = 2131689527;
  
  private R$string() {}
}
