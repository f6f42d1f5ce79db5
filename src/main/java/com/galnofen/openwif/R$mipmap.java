/*
 * Declares the image resource IDs, one public static final int per mipmap name, in a class whose
 * private constructor prevents instances. The 68 values run one apart in declaration order, from
 * 2131492864 for ic_acceleration_1 to 2131492931 for ic_wifi_splash_subtitle_1. The names are
 * sorted, so value order matches name order. As compile-time constants, the values are copied into
 * each class that reads them, so a caller keeps the old number until it is recompiled.
 */
package com.galnofen.openwif;

public final class R$mipmap {
  public static final int ic_acceleration_1 = 2131492864;
  
  public static final int ic_acceleration_2 = 2131492865;
  
  public static final int ic_acceleration_3 = 2131492866;
  
  public static final int ic_again_splash_bg = 2131492867;
  
  public static final int ic_back_white = 2131492868;
  
  public static final int ic_banner_btn_1 = 2131492869;
  
  public static final int ic_banner_btn_2 = 2131492870;
  
  public static final int ic_banner_test = 2131492871;
  
  /**
   * Each banner type has a select ID and an unselect ID one higher; type 1, for example, is
   * 2131492872 and 2131492873. Types 5, 8 and 9 follow the same pattern, and only types 1, 5, 8
   * and 9 are declared.
   */
  public static final int ic_home_banner_type_1_select = 2131492872;
  
  public static final int ic_home_banner_type_1_unselect = 2131492873;
  
  public static final int ic_home_banner_type_5_select = 2131492874;
  
  public static final int ic_home_banner_type_5_unselect = 2131492875;
  
  public static final int ic_home_banner_type_8_select = 2131492876;
  
  public static final int ic_home_banner_type_8_unselect = 2131492877;
  
  public static final int ic_home_banner_type_9_select = 2131492878;
  
  public static final int ic_home_banner_type_9_unselect = 2131492879;
  
  public static final int ic_home_card_xhzq_bg = 2131492880;
  
  public static final int ic_home_card_xhzq_btn = 2131492881;
  
  /**
   * The six ic_home_wifi_more_ IDs run from bb at 2131492882 to wlzd at 2131492887 in alphabetical
   * order.
   */
  public static final int ic_home_wifi_more_bb = 2131492882;
  
  public static final int ic_home_wifi_more_fcw = 2131492883;
  
  public static final int ic_home_wifi_more_fpj = 2131492884;
  
  public static final int ic_home_wifi_more_gj = 2131492885;
  
  public static final int ic_home_wifi_more_test = 2131492886;
  
  public static final int ic_home_wifi_more_wlzd = 2131492887;
  
  public static final int ic_home_wifi_type_icon_xhzq = 2131492888;
  
  public static final int ic_item_config_4 = 2131492889;
  
  public static final int ic_item_config_circle_1 = 2131492890;
  
  public static final int ic_item_config_circle_2 = 2131492891;
  
  public static final int ic_item_config_confirm = 2131492892;
  
  public static final int ic_item_config_loading = 2131492893;
  
  public static final int ic_item_scan2 = 2131492894;
  
  public static final int ic_item_scan5 = 2131492895;
  
  public static final int ic_item_scan6 = 2131492896;
  
  public static final int ic_item_scan9 = 2131492897;
  
  public static final int ic_launcher = 2131492898;
  
  public static final int ic_list_empty = 2131492899;
  
  public static final int ic_list_empty_btn = 2131492900;
  
  /**
   * The unnumbered ic_network_acceleration_icon, 2131492901, sorts before its _1 to _3 siblings,
   * which are 2131492902 to 2131492904.
   */
  public static final int ic_network_acceleration_icon = 2131492901;
  
  public static final int ic_network_acceleration_icon_1 = 2131492902;
  
  public static final int ic_network_acceleration_icon_2 = 2131492903;
  
  public static final int ic_network_acceleration_icon_3 = 2131492904;
  
  public static final int ic_scan_tip = 2131492905;
  
  public static final int ic_signal_1 = 2131492906;
  
  public static final int ic_signal_2 = 2131492907;
  
  public static final int ic_user_arrow = 2131492908;
  
  public static final int ic_user_line = 2131492909;
  
  public static final int ic_wifi_clean_info_success = 2131492910;
  
  public static final int ic_wifi_consumption_1 = 2131492911;
  
  public static final int ic_wifi_consumption_2 = 2131492912;
  
  public static final int ic_wifi_consumption_3 = 2131492913;
  
  public static final int ic_wifi_detection_1 = 2131492914;
  
  public static final int ic_wifi_detection_2 = 2131492915;
  
  public static final int ic_wifi_detection_3 = 2131492916;
  
  /**
   * The first-menu selected and unselected IDs sit together at 2131492917 and 2131492918. The
   * second-menu pair is at 2131492925 and 2131492926, separated from the first pair by the level,
   * list and logo entries.
   */
  public static final int ic_wifi_first_selected_menu = 2131492917;
  
  public static final int ic_wifi_first_unselected_menu = 2131492918;
  
  public static final int ic_wifi_level_1 = 2131492919;
  
  public static final int ic_wifi_level_2 = 2131492920;
  
  public static final int ic_wifi_level_3 = 2131492921;
  
  public static final int ic_wifi_level_max = 2131492922;
  
  public static final int ic_wifi_list_arrow = 2131492923;
  
  public static final int ic_wifi_logo = 2131492924;
  
  public static final int ic_wifi_second_selected_menu = 2131492925;
  
  public static final int ic_wifi_second_unselected_menu = 2131492926;
  
  public static final int ic_wifi_security_1 = 2131492927;
  
  public static final int ic_wifi_security_2 = 2131492928;
  
  public static final int ic_wifi_security_3 = 2131492929;
  
  public static final int ic_wifi_splash_line = 2131492930;
  
  public static final int ic_wifi_splash_subtitle_1 = 2131492931;
  
  private R$mipmap() {}
}
