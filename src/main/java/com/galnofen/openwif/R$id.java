/*
 * Declares the view ID constants, one public static final int per view name, with values rising in
 * declaration order. A private constructor stops instances, so the class only serves as a holder
 * of constants. Each field is a compile-time constant, so Java copies its value into every class
 * that reads it. A changed value here therefore does not reach already-compiled callers until they
 * are rebuilt.
 */
package com.galnofen.openwif;

/**
 * View IDs for findViewById and for the bindings, which use them through R.id. For example,
 * 2131230989 in ActivityAccelerationBinding is iv_type_icon1.
 */
public final class R$id {
  public static final int appCompatImageView = 2131230805;
  
  public static final int appCompatImageView2 = 2131230806;
  
  public static final int appCompatImageView3 = 2131230807;
  
  public static final int av_item_loading = 2131230820;
  
  public static final int btn_banner = 2131230834;
  
  public static final int btn_cancel = 2131230835;
  
  public static final int btn_confirm = 2131230836;
  
  public static final int btn_more_list = 2131230837;
  
  public static final int btn_xhzq = 2131230838;
  
  public static final int cl_root = 2131230860;
  
  public static final int et_input_content = 2131230919;
  
  public static final int et_input_email = 2131230920;
  
  public static final int et_input_title = 2131230921;
  
  public static final int fl_ad_container = 2131230932;
  
  public static final int fl_splash_ad = 2131230933;
  
  /**
   * This is a view ID, not an image. It is 2131230955 here, while R$mipmap.ic_wifi_consumption_1
   * is 2131492911, so the two same-named constants are not interchangeable.
   */
  public static final int ic_wifi_consumption_1 = 2131230955;
  
  /**
   * Like ic_wifi_consumption_1, the four ic_ names from here through ic_wifi_security_3 are view
   * IDs whose values differ from the same-named mipmap entries. For example, ic_wifi_security_3 is
   * 2131230959 here and 2131492929 in R$mipmap.
   */
  public static final int ic_wifi_detection_1 = 2131230956;
  
  public static final int ic_wifi_detection_2 = 2131230957;
  
  public static final int ic_wifi_detection_3 = 2131230958;
  
  public static final int ic_wifi_security_3 = 2131230959;
  
  public static final int iv_app_icon = 2131230974;
  
  public static final int iv_banner_icon = 2131230975;
  
  public static final int iv_item_circle = 2131230978;
  
  public static final int iv_item_icon = 2131230979;
  
  public static final int iv_item_loading = 2131230980;
  
  public static final int iv_item_subtitle = 2131230981;
  
  public static final int iv_item_title = 2131230982;
  
  public static final int iv_menu_first = 2131230983;
  
  public static final int iv_menu_second = 2131230984;
  
  public static final int iv_network_acceleration_icon_3 = 2131230985;
  
  public static final int iv_security_icon = 2131230987;
  
  public static final int iv_type_icon = 2131230988;
  
  /**
   * An ID of this name is the first one ActivityAccelerationBinding.bind checks, so a layout
   * lacking it is reported by this name even if other views are also absent.
   */
  public static final int iv_type_icon1 = 2131230989;
  
  public static final int iv_xhzq_icon = 2131230990;
  
  /**
   * This is view ID 2131231580 for an included view. Being a plain int, it can be passed where a
   * layout ID is expected without any compile error.
   */
  public static final int layout_home_content = 2131231580;
  
  public static final int layout_title_bar = 2131231581;
  
  public static final int ll_bottom_view = 2131231593;
  
  public static final int ll_empty_root = 2131231595;
  
  public static final int ll_menu_user = 2131231596;
  
  public static final int ll_menu_wifi = 2131231597;
  
  public static final int ll_root = 2131231598;
  
  public static final int rl_ads = 2131231743;
  
  public static final int rl_animator_root = 2131231744;
  
  public static final int rl_feedback = 2131231745;
  
  public static final int rl_item_root = 2131231746;
  
  public static final int rl_privacy_policy = 2131231747;
  
  public static final int rl_security_root = 2131231748;
  
  public static final int rl_signal_root = 2131231749;
  
  public static final int rl_type_icon = 2131231750;
  
  public static final int rl_type_root = 2131231751;
  
  public static final int rl_user_agreement = 2131231752;
  
  public static final int rl_xhzq_root = 2131231753;
  
  public static final int rlv_card_list = 2131231754;
  
  public static final int rlv_config = 2131231755;
  
  public static final int rlv_list = 2131231756;
  
  public static final int rlv_wifi_list = 2131231757;
  
  public static final int sc_view = 2131231765;
  
  /**
   * ActivityAdsBinding and ActivityFeedbackBinding look up this name and assign it to a TitleBar.
   * By contrast, layout_title_bar names an included view that the bindings wrap in its own
   * binding.
   */
  public static final int title_bar = 2131231874;
  
  public static final int tv_acceleration_subtitle = 2131231904;
  
  public static final int tv_again_splash_text = 2131231905;
  
  public static final int tv_app_name = 2131231908;
  
  public static final int tv_back_code = 2131231911;
  
  public static final int tv_banner_subtitle = 2131231912;
  
  public static final int tv_banner_title = 2131231913;
  
  public static final int tv_dialog_name = 2131231917;
  
  public static final int tv_item_name = 2131231920;
  
  public static final int tv_item_progress_name = 2131231921;
  
  /**
   * tv_item_subTitle (2131231922) and tv_item_subtitle (2131231923) differ only in letter case.
   * Java treats them as two separate constants, so choosing the wrong one still compiles and
   * refers to a different view.
   */
  public static final int tv_item_subTitle = 2131231922;
  
  public static final int tv_item_subtitle = 2131231923;
  
  public static final int tv_item_title = 2131231924;
  
  public static final int tv_menu_first = 2131231925;
  
  public static final int tv_menu_second = 2131231926;
  
  public static final int tv_scan_title = 2131231932;
  
  public static final int tv_splash_text = 2131231933;
  
  public static final int tv_type_hint = 2131231936;
  
  public static final int tv_type_progress = 2131231937;
  
  public static final int tv_version_code = 2131231938;
  
  public static final int tv_xhzq_subtitle = 2131231939;
  
  public static final int tv_xhzq_title = 2131231940;
  
  public static final int view_page = 2131231954;
  
  public static final int wifi_banner = 2131231964;
  
  private R$id() {}
}
