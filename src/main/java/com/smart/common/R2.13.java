package com.smart.common;

/**
 * Generated resource-identifier class R2. It holds nested constant groups such as
 * id and drawable, with their fixed integer values.
 */
public final class R2 {
  /**
   * Each constant in this group is a compile-time constant. Its value is copied into every class
   * that uses it when that class is compiled, so a changed number only reaches callers after they
   * are recompiled. Because they are constants, these fields can also serve as switch case labels
   * and annotation values.
   */
  public static final class drawable {
    /**
     * This is the lowest value in the group, and the names after it are in ascending character
     * order. The two ranges shown, 6520 to 6658 here and 9089 to 9423 for id, do not overlap. A
     * given number therefore matches at most one name across both groups.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 6520;

    public static final int abc_action_bar_item_background_material = 6521;

    public static final int abc_btn_borderless_material = 6522;

    public static final int abc_btn_check_material = 6523;

    public static final int abc_btn_check_material_anim = 6524;

    /**
     * The trailing digits, here and in similar names below, are part of the identifier. They have
     * no arithmetic link to the assigned value: _000 maps to 6525 and _015 to the next integer,
     * 6526.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 6525;

    public static final int abc_btn_check_to_on_mtrl_015 = 6526;

    public static final int abc_btn_colored_material = 6527;

    public static final int abc_btn_default_mtrl_shape = 6528;

    public static final int abc_btn_radio_material = 6529;

    public static final int abc_btn_radio_material_anim = 6530;

    public static final int abc_btn_radio_to_on_mtrl_000 = 6531;

    public static final int abc_btn_radio_to_on_mtrl_015 = 6532;

    public static final int abc_btn_rating_star_off_mtrl_alpha = 6533;

    public static final int abc_btn_rating_star_on_mtrl_alpha = 6534;

    /**
     * Zero-padded suffixes keep these names in character order, so _00001 comes before _00012.
     * Their values follow the same order: 6535, then 6536.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 6535;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 6536;

    public static final int abc_cab_background_internal_bg = 6537;

    public static final int abc_cab_background_top_material = 6538;

    public static final int abc_cab_background_top_mtrl_alpha = 6539;

    public static final int abc_control_background_material = 6540;

    public static final int abc_dialog_material_background = 6541;

    public static final int abc_dialog_material_background_dark = 6542;

    public static final int abc_dialog_material_background_light = 6543;

    public static final int abc_edit_text_material = 6544;

    public static final int abc_ic_ab_back_material = 6545;

    public static final int abc_ic_ab_back_mtrl_am_alpha = 6546;

    public static final int abc_ic_arrow_drop_right_black_24dp = 6547;

    public static final int abc_ic_clear_material = 6548;

    public static final int abc_ic_clear_mtrl_alpha = 6549;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 6550;

    public static final int abc_ic_go_search_api_material = 6551;

    public static final int abc_ic_go_search_api_mtrl_alpha = 6552;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 6553;

    public static final int abc_ic_menu_cut_mtrl_alpha = 6554;

    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 6555;

    public static final int abc_ic_menu_overflow_material = 6556;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 6557;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 6558;

    public static final int abc_ic_menu_share_mtrl_alpha = 6559;

    public static final int abc_ic_search_api_material = 6560;

    public static final int abc_ic_search_api_mtrl_alpha = 6561;

    public static final int abc_ic_star_black_16dp = 6562;

    public static final int abc_ic_star_black_36dp = 6563;

    public static final int abc_ic_star_black_48dp = 6564;

    public static final int abc_ic_star_half_black_16dp = 6565;

    public static final int abc_ic_star_half_black_36dp = 6566;

    public static final int abc_ic_star_half_black_48dp = 6567;

    public static final int abc_ic_voice_search_api_material = 6568;

    public static final int abc_ic_voice_search_api_mtrl_alpha = 6569;

    public static final int abc_item_background_holo_dark = 6570;

    public static final int abc_item_background_holo_light = 6571;

    public static final int abc_list_divider_material = 6572;

    public static final int abc_list_divider_mtrl_alpha = 6573;

    public static final int abc_list_focused_holo = 6574;

    public static final int abc_list_longpressed_holo = 6575;

    public static final int abc_list_pressed_holo_dark = 6576;

    public static final int abc_list_pressed_holo_light = 6577;

    public static final int abc_list_selector_background_transition_holo_dark = 6578;

    public static final int abc_list_selector_background_transition_holo_light = 6579;

    public static final int abc_list_selector_disabled_holo_dark = 6580;

    public static final int abc_list_selector_disabled_holo_light = 6581;

    public static final int abc_list_selector_holo_dark = 6582;

    public static final int abc_list_selector_holo_light = 6583;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 6584;

    public static final int abc_popup_background_mtrl_mult = 6585;

    public static final int abc_ratingbar_full_material = 6586;

    public static final int abc_ratingbar_indicator_material = 6587;

    public static final int abc_ratingbar_material = 6588;

    public static final int abc_ratingbar_small_material = 6589;

    public static final int abc_scrubber_control_off_mtrl_alpha = 6590;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 6591;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 6592;

    public static final int abc_scrubber_primary_mtrl_alpha = 6593;

    public static final int abc_scrubber_track_mtrl_alpha = 6594;

    public static final int abc_seekbar_thumb_material = 6595;

    public static final int abc_seekbar_tick_mark_material = 6596;

    public static final int abc_seekbar_track_material = 6597;

    public static final int abc_spinner_mtrl_am_alpha = 6598;

    public static final int abc_spinner_textfield_background_material = 6599;

    public static final int abc_star_black_48dp = 6600;

    public static final int abc_star_half_black_48dp = 6601;

    public static final int abc_switch_thumb_material = 6602;

    public static final int abc_switch_track_mtrl_alpha = 6603;

    public static final int abc_tab_indicator_material = 6604;

    public static final int abc_tab_indicator_mtrl_alpha = 6605;

    public static final int abc_text_cursor_material = 6606;

    public static final int abc_text_select_handle_left_mtrl = 6607;

    public static final int abc_text_select_handle_left_mtrl_dark = 6608;

    public static final int abc_text_select_handle_left_mtrl_light = 6609;

    public static final int abc_text_select_handle_middle_mtrl = 6610;

    public static final int abc_text_select_handle_middle_mtrl_dark = 6611;

    public static final int abc_text_select_handle_middle_mtrl_light = 6612;

    public static final int abc_text_select_handle_right_mtrl = 6613;

    public static final int abc_text_select_handle_right_mtrl_dark = 6614;

    public static final int abc_text_select_handle_right_mtrl_light = 6615;

    public static final int abc_textfield_activated_mtrl_alpha = 6616;

    public static final int abc_textfield_default_mtrl_alpha = 6617;

    public static final int abc_textfield_search_activated_mtrl_alpha = 6618;

    public static final int abc_textfield_search_default_mtrl_alpha = 6619;

    public static final int abc_textfield_search_material = 6620;

    public static final int abc_vector_test = 6621;

    public static final int add_child_dev_2x = 6622;

    public static final int add_child_dev_3x = 6623;

    public static final int add_dev_share = 6624;

    public static final int add_device_button_bg = 6625;

    public static final int add_device_fail_icon = 6626;

    public static final int add_device_tip_icon = 6627;

    public static final int add_mesh_succ = 6628;

    public static final int addshare_contact = 6629;

    public static final int album_divider = 6630;

    public static final int alert_config = 6631;

    public static final int alexa_back_button = 6632;

    public static final int alexa_back_button_dark = 6633;

    public static final int alexa_back_button_style = 6634;

    public static final int alexa_back_button_style_dark = 6635;

    public static final int animation_list_refresh = 6636;

    public static final int appgrayicon = 6637;

    public static final int arrow = 6638;

    public static final int arrow_family = 6639;

    public static final int arrow_more = 6640;

    public static final int at_feedback_admin_bg = 6641;

    public static final int at_feedback_at_cn = 6642;

    public static final int at_feedback_at_en = 6643;

    public static final int at_feedback_timebg = 6644;

    public static final int at_feedback_user_bg = 6645;

    public static final int at_global_arrow_back = 6646;

    public static final int at_global_back = 6647;

    public static final int at_global_reddot = 6648;

    public static final int at_photo_view_dot_more = 6649;

    public static final int avd_hide_password = 6650;

    public static final int avd_hide_password_1 = 6651;

    public static final int avd_hide_password_2 = 6652;

    public static final int avd_hide_password_3 = 6653;

    public static final int avd_show_password = 6654;

    public static final int avd_show_password_1 = 6655;

    public static final int avd_show_password_2 = 6656;

    public static final int avd_show_password_3 = 6657;

    /**
     * This is the highest value in the group. Code that reads this group by value must not expect
     * numbers above 6658 or below 6520.
     */
    public static final int back_button = 6658;
  }

  /**
   * Values in this group run one by one from 9089 to 9423. That gives 9423 - 9089 + 1 = 335
   * entries, each with its own value.
   */
  public static final class id {
    /**
     * This is the lowest value in the group. Each later entry is one higher than the entry before
     * it.
     */
    public static final int thing_web_url_intercept_tip2 = 9089;

    public static final int thing_web_url_iv_back = 9090;

    public static final int thing_web_url_tv_title_hint = 9091;

    public static final int tick = 9092;

    public static final int time = 9093;

    public static final int timer_close_time = 9094;

    public static final int timer_is_open_text = 9095;

    public static final int timer_item_subtitle = 9096;

    public static final int timer_item_switch = 9097;

    public static final int timer_item_title = 9098;

    public static final int timer_np_hour = 9099;

    public static final int timer_np_minute = 9100;

    public static final int timer_open_time = 9101;

    public static final int timer_open_time_text = 9102;

    public static final int timer_params = 9103;

    public static final int timer_repeat = 9104;

    public static final int timer_repeat_time_text = 9105;

    public static final int title = 9106;

    /**
     * Names are ordered by character code, and capital letters sort before the underscore. That is
     * why titleDividerNoCustom (9107) and titleView (9108) come before title_template (9109).
     */
    public static final int titleDividerNoCustom = 9107;

    public static final int titleView = 9108;

    public static final int title_template = 9109;

    public static final int title_view = 9110;

    public static final int toast = 9111;

    public static final int toolbar = 9112;

    public static final int toolbar_left_title = 9113;

    public static final int toolbar_pb = 9114;

    public static final int toolbar_title = 9115;

    public static final int toolbar_top_view = 9116;

    public static final int top = 9117;

    public static final int topPanel = 9118;

    public static final int touch = 9119;

    public static final int touch_outside = 9120;

    public static final int transform = 9121;

    public static final int transition_current_scene = 9122;

    public static final int transition_layout_save = 9123;

    public static final int transition_position = 9124;

    public static final int transition_scene_layoutid_cache = 9125;

    public static final int transition_transform = 9126;

    public static final int triangle = 9127;

    public static final int tuya_browser = 9128;

    public static final int tv = 9129;

    /**
     * The same ordering puts tvHour, tvMinute, tvRefresh, tvSecond and tvStart (9130 to 9134)
     * ahead of tv_1 (9135). The capital letter after "tv" sorts before the underscore.
     */
    public static final int tvHour = 9130;

    public static final int tvMinute = 9131;

    public static final int tvRefresh = 9132;

    public static final int tvSecond = 9133;

    public static final int tvStart = 9134;

    /**
     * The digits in tv_1, tv_2 and tv_3 are part of the name, not offsets. Their values are 9135,
     * 9136 and 9137 only because they are next to each other in character order.
     */
    public static final int tv_1 = 9135;

    public static final int tv_2 = 9136;

    public static final int tv_3 = 9137;

    public static final int tv_add_child_dev = 9138;

    public static final int tv_add_clock_time = 9139;

    public static final int tv_add_dev = 9140;

    public static final int tv_add_device_help = 9141;

    public static final int tv_add_device_success = 9142;

    public static final int tv_add_mesh_succ = 9143;

    public static final int tv_add_success_number = 9144;

    public static final int tv_ap = 9145;

    public static final int tv_ap_ssid = 9146;

    public static final int tv_ap_wifi_title = 9147;

    public static final int tv_auth_info = 9148;

    public static final int tv_base_info = 9149;

    public static final int tv_bind = 9150;

    public static final int tv_bind_fail_info = 9151;

    public static final int tv_bind_result_guidance = 9152;

    public static final int tv_bind_success = 9153;

    public static final int tv_bind_tip_more = 9154;

    public static final int tv_ble_add = 9155;

    public static final int tv_bottom_button = 9156;

    public static final int tv_bottom_tip = 9157;

    public static final int tv_camera_permission_3 = 9158;

    public static final int tv_camera_permission_subtitle = 9159;

    public static final int tv_camera_permission_title = 9160;

    public static final int tv_cancel = 9161;

    public static final int tv_check_state = 9162;

    public static final int tv_check_tips = 9163;

    public static final int tv_choose = 9164;

    public static final int tv_close = 9165;

    public static final int tv_config_cancel = 9166;

    public static final int tv_config_device_help = 9167;

    public static final int tv_config_device_tip = 9168;

    public static final int tv_config_fragment_search_no_device_tv = 9169;

    public static final int tv_confirm = 9170;

    /**
     * The numbered confirm entries follow the bare tv_confirm (9170) in order, at 9171, 9172 and
     * 9173. Unrelated names that sort between them would push these values apart.
     */
    public static final int tv_confirm_1 = 9171;

    public static final int tv_confirm_2 = 9172;

    public static final int tv_confirm_3 = 9173;

    public static final int tv_confirm_content = 9174;

    public static final int tv_confirm_message = 9175;

    public static final int tv_confirm_msg = 9176;

    public static final int tv_confirm_title = 9177;

    public static final int tv_countnum = 9178;

    public static final int tv_current = 9179;

    public static final int tv_current_wifi = 9180;

    public static final int tv_data_upgrade = 9181;

    public static final int tv_data_upgrade_finish = 9182;

    public static final int tv_data_upgrade_tips = 9183;

    public static final int tv_day = 9184;

    public static final int tv_day_time = 9185;

    public static final int tv_desc_dp = 9186;

    public static final int tv_dev_find = 9187;

    public static final int tv_dev_name = 9188;

    public static final int tv_dev_status = 9189;

    public static final int tv_device = 9190;

    public static final int tv_device_count = 9191;

    public static final int tv_device_init = 9192;

    public static final int tv_device_init_tip = 9193;

    public static final int tv_device_name = 9194;

    public static final int tv_device_status = 9195;

    public static final int tv_device_support = 9196;

    public static final int tv_device_type = 9197;

    public static final int tv_deviceinfo = 9198;

    public static final int tv_dialog_cancel = 9199;

    public static final int tv_dialog_center_confrim = 9200;

    public static final int tv_dialog_confirm = 9201;

    public static final int tv_dialog_title = 9202;

    public static final int tv_disable_skill_tip = 9203;

    public static final int tv_display = 9204;

    public static final int tv_ec_find_search_help = 9205;

    public static final int tv_empty_func = 9206;

    public static final int tv_end_day_mode = 9207;

    public static final int tv_end_hour = 9208;

    public static final int tv_end_mh = 9209;

    public static final int tv_end_minute = 9210;

    public static final int tv_ez = 9211;

    public static final int tv_finish_button = 9212;

    public static final int tv_finish_check = 9213;

    public static final int tv_fragment_devicelist_item = 9214;

    public static final int tv_fragment_main_bottom = 9215;

    public static final int tv_fragment_main_footer = 9216;

    public static final int tv_gateway = 9217;

    public static final int tv_gcm_tip = 9218;

    public static final int tv_google_reminder = 9219;

    public static final int tv_google_unbind_info = 9220;

    public static final int tv_help = 9221;

    public static final int tv_help_content = 9222;

    public static final int tv_help_title = 9223;

    public static final int tv_icon = 9224;

    public static final int tv_iconfont = 9225;

    public static final int tv_info = 9226;

    public static final int tv_info_permission = 9227;

    public static final int tv_info_success_title = 9228;

    public static final int tv_item = 9229;

    public static final int tv_lamp_status = 9230;

    public static final int tv_left = 9231;

    public static final int tv_left_cancel = 9232;

    public static final int tv_load_more_message = 9233;

    public static final int tv_loading = 9234;

    public static final int tv_logout = 9235;

    public static final int tv_long_subtitle = 9236;

    public static final int tv_long_title = 9237;

    public static final int tv_mash_hint2 = 9238;

    public static final int tv_mesh_hint = 9239;

    public static final int tv_mesh_tip = 9240;

    public static final int tv_message_tip = 9241;

    public static final int tv_mh_1 = 9242;

    public static final int tv_mh_2 = 9243;

    public static final int tv_more_connect = 9244;

    public static final int tv_more_link = 9245;

    public static final int tv_msg = 9246;

    public static final int tv_name = 9247;

    public static final int tv_nav = 9248;

    public static final int tv_net_state = 9249;

    public static final int tv_network_tip = 9250;

    public static final int tv_next = 9251;

    public static final int tv_no_this = 9252;

    public static final int tv_none_content = 9253;

    public static final int tv_none_image = 9254;

    public static final int tv_np_minute = 9255;

    public static final int tv_num = 9256;

    public static final int tv_num_left = 9257;

    public static final int tv_num_right = 9258;

    public static final int tv_number_devs = 9259;

    public static final int tv_online_dev = 9260;

    public static final int tv_operate_voice_tip = 9261;

    public static final int tv_option = 9262;

    public static final int tv_password_tip = 9263;

    public static final int tv_problem_deal_tip = 9264;

    public static final int tv_progress = 9265;

    public static final int tv_progressText = 9266;

    public static final int tv_prompt = 9267;

    public static final int tv_pwd = 9268;

    public static final int tv_quick_dp1_text = 9269;

    public static final int tv_remove_dev = 9270;

    public static final int tv_remove_group = 9271;

    public static final int tv_rename_dev = 9272;

    public static final int tv_repeat_title = 9273;

    public static final int tv_reset_dev = 9274;

    public static final int tv_retry_button = 9275;

    public static final int tv_right = 9276;

    public static final int tv_right_color = 9277;

    public static final int tv_room_name = 9278;

    public static final int tv_search_box_collapsed_hint = 9279;

    public static final int tv_set_path = 9280;

    public static final int tv_share_button = 9281;

    public static final int tv_short_subtitle = 9282;

    public static final int tv_short_title = 9283;

    public static final int tv_show_open_off_time = 9284;

    public static final int tv_smart_gateway = 9285;

    public static final int tv_smartlife = 9286;

    public static final int tv_speech_exm = 9287;

    public static final int tv_start_day_mode = 9288;

    public static final int tv_start_hour = 9289;

    public static final int tv_start_mh = 9290;

    public static final int tv_start_minute = 9291;

    public static final int tv_status = 9292;

    public static final int tv_subTitle = 9293;

    public static final int tv_subheading = 9294;

    public static final int tv_suc = 9295;

    public static final int tv_sure = 9296;

    public static final int tv_tab = 9297;

    public static final int tv_tag = 9298;

    public static final int tv_third_control = 9299;

    public static final int tv_time = 9300;

    public static final int tv_timer_tip = 9301;

    public static final int tv_tip = 9302;

    public static final int tv_tip1 = 9303;

    public static final int tv_tip3 = 9304;

    public static final int tv_tip_all_dev = 9305;

    public static final int tv_title = 9306;

    public static final int tv_try_add = 9307;

    public static final int tv_unit_hour = 9308;

    public static final int tv_unit_minute = 9309;

    public static final int tv_unit_second = 9310;

    public static final int tv_up_error = 9311;

    public static final int tv_upgrade_device_cut_off = 9312;

    public static final int tv_upgrade_progress_tip = 9313;

    public static final int tv_validate_tip = 9314;

    public static final int tv_video_duration = 9315;

    public static final int tv_warn = 9316;

    public static final int tv_weather = 9317;

    public static final int tv_weekday = 9318;

    public static final int tv_widet_image_toast_tip = 9319;

    public static final int tv_widget_item = 9320;

    public static final int tv_widget_thing_icon_toast_tip = 9321;

    public static final int tv_widget_thing_simple_toast_tip = 9322;

    public static final int tv_wifi_name = 9323;

    public static final int tv_wifi_title = 9324;

    public static final int tv_wrong_password_try_again = 9325;

    public static final int ty_hb_error_image = 9326;

    public static final int ty_hb_loading_bg = 9327;

    public static final int ty_hb_loading_progress = 9328;

    public static final int ty_hb_loading_text = 9329;

    public static final int ty_hb_navi = 9330;

    public static final int ty_hb_navi_next = 9331;

    public static final int ty_hb_navi_pre = 9332;

    public static final int ty_hb_navi_refresh = 9333;

    public static final int ty_offline = 9334;

    public static final int ui_path = 9335;

    public static final int unchecked = 9336;

    public static final int uniform = 9337;

    public static final int unit_hour = 9338;

    public static final int unit_minute = 9339;

    public static final int unit_second = 9340;

    public static final int unlabeled = 9341;

    /**
     * untilRelease sorts after unlabeled and before up because of its lowercase letters after
     * "unt". Capitals only change the order where they are compared with the underscore or with
     * other characters.
     */
    public static final int untilRelease = 9342;

    public static final int up = 9343;

    public static final int update_cover = 9344;

    public static final int update_line = 9345;

    public static final int update_lock_user = 9346;

    public static final int upgrade_block = 9347;

    public static final int url = 9348;

    public static final int url_component = 9349;

    public static final int url_is_intercept_url_action = 9350;

    public static final int url_is_override_url_action = 9351;

    public static final int url_update_old_url_action = 9352;

    public static final int useLogo = 9353;

    public static final int uuid = 9354;

    public static final int v_empty = 9355;

    public static final int v_item_mask = 9356;

    public static final int v_line = 9357;

    public static final int v_line_bottom = 9358;

    public static final int v_line_down = 9359;

    public static final int v_line_top = 9360;

    public static final int v_line_up = 9361;

    public static final int v_logo_bg = 9362;

    public static final int v_mask = 9363;

    public static final int v_offline = 9364;

    public static final int v_panel1_line1 = 9365;

    public static final int v_panel1_line2 = 9366;

    public static final int v_panel1_line3 = 9367;

    public static final int v_title_down_line = 9368;

    public static final int validate_code = 9369;

    public static final int vertical_only = 9370;

    public static final int view3 = 9371;

    public static final int viewError = 9372;

    public static final int view_collaped_rl = 9373;

    public static final int view_cover = 9374;

    public static final int view_cover_back = 9375;

    public static final int view_line = 9376;

    public static final int view_offset_helper = 9377;

    public static final int view_tag_instance_handle = 9378;

    public static final int view_tag_native_id = 9379;

    public static final int view_transition = 9380;

    /**
     * These view_tree_* entries take consecutive values from 9381 to 9384. Code that compares them
     * by value sees them as four separate keys, with no value shared with any other entry here.
     */
    public static final int view_tree_lifecycle_owner = 9381;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 9382;

    public static final int view_tree_saved_state_registry_owner = 9383;

    public static final int view_tree_view_model_store_owner = 9384;

    public static final int viewfinder_view = 9385;

    public static final int viewpager = 9386;

    public static final int visible = 9387;

    public static final int visible_removing_fragment_view_tag = 9388;

    public static final int vp_widget_panel = 9389;

    public static final int warn = 9390;

    public static final int wave = 9391;

    public static final int weak = 9392;

    public static final int web_container = 9393;

    public static final int webbview_reload_action = 9394;

    public static final int webview_can_forward_action = 9395;

    public static final int webview_can_go_back_action = 9396;

    public static final int webview_component = 9397;

    public static final int webview_go_page_action = 9398;

    public static final int webview_hide_action = 9399;

    public static final int webview_invisiable_action = 9400;

    public static final int webview_load_header_action = 9401;

    public static final int webview_load_url_action = 9402;

    public static final int webview_shwow_action = 9403;

    public static final int west = 9404;

    public static final int whitelist_component = 9405;

    public static final int whitelist_request_list_action = 9406;

    public static final int whitelist_update_list_action = 9407;

    public static final int wide = 9408;

    public static final int wifi_bg = 9409;

    public static final int wifi_bg_bottom = 9410;

    public static final int wifi_image = 9411;

    public static final int wifi_main_layout = 9412;

    public static final int wifi_switch_btn = 9413;

    public static final int withText = 9414;

    public static final int withinBounds = 9415;

    public static final int wrap = 9416;

    /**
     * wrap_content (9417) and wrap_content_constrained (9418) are separate constants. A name that
     * begins with another name still gets its own value, so neither can replace the other where a
     * value is matched exactly.
     */
    public static final int wrap_content = 9417;

    public static final int wrap_content_constrained = 9418;

    public static final int wrap_reverse = 9419;

    public static final int x_left = 9420;

    public static final int x_right = 9421;

    public static final int yAxisView = 9422;

    /**
     * This is the highest value in the group. Code that reads this group by value must not expect
     * numbers above 9423 or below 9089.
     */
    public static final int zero_corner_chip = 9423;
  }
}
