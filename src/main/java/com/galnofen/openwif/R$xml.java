package com.galnofen.openwif;

/**
 * XML resource IDs. Each must match the compiled resource table.
 */
public final class R$xml {
  public static final int network_security_config = 2131886082;
  
  public static final int pangle_file_paths = 2131886083;
  
  private R$xml() {}
}
