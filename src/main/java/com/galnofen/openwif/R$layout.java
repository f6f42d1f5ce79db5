/*
 * Declares layout resource ID constants, one public static final int per layout name, with values
 * rising in declaration order. A private constructor keeps the class from being instantiated. As
 * compile-time constants, the values are copied into any code that reads them, so callers must be
 * rebuilt after a value changes.
 */
package com.galnofen.openwif;

/**
 * Layout IDs passed to LayoutInflater.inflate. Each binding's inflate() uses R.layout, so
 * activity_acceleration is 2131427373 for ActivityAccelerationBinding. layout_home_content
 * and layout_title_bar also exist in R$id with other values. Those name the included views, while
 * these name the layout files.
 */
public final class R$layout {
  public static final int activity_acceleration = 2131427373;
  
  public static final int activity_ads = 2131427374;
  
  /**
   * 2131427376 follows activity_ads at 2131427374, so values are ordered but not always one apart.
   * No ID can be computed from its neighbour.
   */
  public static final int activity_consumption = 2131427376;
  
  public static final int activity_feedback = 2131427377;
  
  public static final int activity_main = 2131427378;
  
  public static final int activity_my_wifi_list = 2131427379;
  
  public static final int activity_node_consolidation = 2131427380;
  
  public static final int activity_scan_wifi = 2131427381;
  
  public static final int activity_signal_enhancement = 2131427382;
  
  public static final int activity_speed_test = 2131427383;
  
  public static final int activity_splash_app = 2131427384;
  
  public static final int activity_web = 2131427385;
  
  public static final int activity_wifi_clean_info = 2131427386;
  
  public static final int activity_wifi_detection = 2131427387;
  
  public static final int activity_wifi_manager = 2131427388;
  
  public static final int activity_wifi_security = 2131427389;
  
  public static final int dialog_again_splash = 2131427409;
  
  public static final int dialog_splash = 2131427410;
  
  public static final int fragment_home = 2131427411;
  
  public static final int fragment_user = 2131427412;
  
  public static final int item_config_clean = 2131427413;
  
  public static final int item_scan_wifi = 2131427414;
  
  public static final int item_wifi_banner = 2131427415;
  
  public static final int item_wifi_detection = 2131427416;
  
  public static final int item_wifi_empty = 2131427417;
  
  public static final int item_wifi_home = 2131427418;
  
  public static final int item_wifi_location_list = 2131427419;
  
  public static final int layout_home_content = 2131427572;
  
  /**
   * This value is 2131427575, while the view ID of the same name is 2131231581. Both are plain
   * int, so the compiler cannot catch one used in place of the other.
   */
  public static final int layout_title_bar = 2131427575;
  
  private R$layout() {}
}
