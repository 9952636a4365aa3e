package com.smart.common;

/**
 * Holds resource identifiers as compile-time int constants, grouped by resource kind in the nested
 * classes below. Because every field is static final and set from a literal, the compiler copies
 * each value into any class that uses it. Changing a number here takes effect in a caller only
 * after that caller is recompiled.
 */
public final class R2 {
	
	/**
	 * Layout ids run without gaps from 9488 to 9844, so 9844 - 9488 + 1 = 357 entries. Values rise
	 * in the same order as the names sort, comparing character by character, with '_' before
	 * letters and digits before letters. For example, activity_device_type (9537) comes before
	 * activity_deviceinfo (9538), and m3_alert_dialog (9702) before main_gridview_item (9706).
	 */
	public static final class layout {
		/**
		 * The first layout value is 9488. No other group in this class goes below it, so values
		 * under 9488 belong to none of the kinds shown here.
		 */
		public static final int abc_action_bar_title_item = 9488;
		public static final int abc_action_bar_up_container = 9489;
		public static final int abc_action_bar_view_list_nav_layout = 9490;
		public static final int abc_action_menu_item_layout = 9491;
		public static final int abc_action_menu_layout = 9492;
		public static final int abc_action_mode_bar = 9493;
		public static final int abc_action_mode_close_item_material = 9494;
		public static final int abc_activity_chooser_view = 9495;
		public static final int abc_activity_chooser_view_list_item = 9496;
		public static final int abc_alert_dialog_button_bar_material = 9497;
		public static final int abc_alert_dialog_material = 9498;
		public static final int abc_alert_dialog_title_material = 9499;
		public static final int abc_cascading_menu_item_layout = 9500;
		public static final int abc_dialog_title_material = 9501;
		public static final int abc_expanded_menu_layout = 9502;
		public static final int abc_list_menu_item_checkbox = 9503;
		public static final int abc_list_menu_item_icon = 9504;
		public static final int abc_list_menu_item_layout = 9505;
		public static final int abc_list_menu_item_radio = 9506;
		public static final int abc_popup_menu_header_item_layout = 9507;
		public static final int abc_popup_menu_item_layout = 9508;
		public static final int abc_screen_content_include = 9509;
		public static final int abc_screen_simple = 9510;
		public static final int abc_screen_simple_overlay_action_mode = 9511;
		public static final int abc_screen_toolbar = 9512;
		public static final int abc_search_dropdown_item_icons_2line = 9513;
		public static final int abc_search_view = 9514;
		public static final int abc_select_dialog_material = 9515;
		public static final int abc_tooltip = 9516;
		/**
		 * The action_ entry follows the last abc_ entry at the next number. Inserting a name
		 * between them would mean renumbering every later layout entry to keep the sequence
		 * unbroken.
		 */
		public static final int action_layout_device_menu = 9517;
		public static final int activity_add_alarm = 9518;
		public static final int activity_add_child_dev = 9519;
		public static final int activity_add_device_tip = 9520;
		public static final int activity_add_mesh_device = 9521;
		public static final int activity_alarm = 9522;
		public static final int activity_alarm_option = 9523;
		public static final int activity_ap_tip = 9524;
		public static final int activity_before_rn = 9525;
		public static final int activity_browser = 9526;
		public static final int activity_calendar = 9527;
		public static final int activity_capture = 9528;
		public static final int activity_config_device_postion = 9529;
		public static final int activity_config_device_tip = 9530;
		public static final int activity_config_device_web_view = 9531;
		public static final int activity_config_help = 9532;
		public static final int activity_dev_info = 9533;
		public static final int activity_dev_panel_more = 9534;
		public static final int activity_device_config = 9535;
		public static final int activity_device_scan = 9536;
		public static final int activity_device_type = 9537;
		public static final int activity_deviceinfo = 9538;
		public static final int activity_dp_alarm = 9539;
		public static final int activity_dp_timer_setting = 9540;
		public static final int activity_ec_bind1 = 9541;
		public static final int activity_ec_mode = 9542;
		public static final int activity_ez_failed = 9543;
		public static final int activity_ez_multi_connect_device = 9544;
		public static final int activity_google_bind = 9545;
		public static final int activity_google_bind_status = 9546;
		public static final int activity_google_flip = 9547;
		public static final int activity_group_edit = 9548;
		public static final int activity_gw_device_type = 9549;
		public static final int activity_img_test = 9550;
		public static final int activity_launcher = 9551;
		public static final int activity_launcher_scroll = 9552;
		public static final int activity_lock_device = 9553;
		public static final int activity_mesh_device = 9554;
		public static final int activity_mesh_group_list = 9555;
		public static final int activity_mesh_scan = 9556;
		public static final int activity_network_check = 9557;
		public static final int activity_panel_more = 9558;
		public static final int activity_qc_config_help = 9559;
		public static final int activity_smart_gateway = 9560;
		public static final int activity_thing_web_intercept = 9561;
		public static final int activity_tuya_browser = 9562;
		public static final int activity_validate_code_request = 9563;
		public static final int adapter_mist_device_list = 9564;
		public static final int add_mesh_device_item = 9565;
		public static final int album_item_ly = 9566;
		public static final int amazon_login_activity_alexa_auth = 9567;
		public static final int amazon_login_activity_amazon_bind = 9568;
		public static final int amazon_login_fragment_alexa_auth = 9569;
		public static final int amazon_login_layout_alexa_bind = 9570;
		public static final int amazon_login_layout_bind_fail = 9571;
		public static final int amazon_login_layout_bind_suc = 9572;
		public static final int appshell_activity_multi_page = 9573;
		public static final int appshell_activity_root = 9574;
		public static final int appshell_nav_bar = 9575;
		public static final int baselist_activity = 9576;
		public static final int baselist_delegate_empty = 9577;
		public static final int baselist_delegate_subheading = 9578;
		public static final int baselist_delegate_text_button = 9579;
		public static final int baselist_delegate_text_clickable = 9580;
		public static final int baselist_delegate_text_clickable_subtitle = 9581;
		public static final int baselist_delegate_text_image_click = 9582;
		public static final int baselist_delegate_text_switch = 9583;
		public static final int baselist_delegate_text_title = 9584;
		public static final int baselist_fragment = 9585;
		public static final int baselist_toolbar_top_view = 9586;
		public static final int brvah_quick_view_load_more = 9587;
		public static final int capture = 9588;
		public static final int cast_expanded_controller_activity = 9589;
		public static final int cast_help_text = 9590;
		public static final int cast_intro_overlay = 9591;
		public static final int cast_mini_controller = 9592;
		public static final int cast_tracks_chooser_dialog_layout = 9593;
		public static final int cast_tracks_chooser_dialog_row_layout = 9594;
		public static final int country_list = 9595;
		public static final int country_list_item = 9596;
		public static final int crop_activity = 9597;
		public static final int custom_dialog = 9598;
		public static final int custom_toast_layout = 9599;
		public static final int custom_toolbar = 9600;
		public static final int design_bottom_navigation_item = 9601;
		public static final int design_bottom_sheet_dialog = 9602;
		public static final int design_layout_snackbar = 9603;
		public static final int design_layout_snackbar_include = 9604;
		public static final int design_layout_tab_icon = 9605;
		public static final int design_layout_tab_text = 9606;
		public static final int design_menu_item_action_area = 9607;
		public static final int design_navigation_item = 9608;
		public static final int design_navigation_item_header = 9609;
		public static final int design_navigation_item_separator = 9610;
		public static final int design_navigation_item_subheader = 9611;
		public static final int design_navigation_menu = 9612;
		public static final int design_navigation_menu_item = 9613;
		public static final int design_text_input_end_icon = 9614;
		public static final int design_text_input_password_icon = 9615;
		public static final int design_text_input_start_icon = 9616;
		public static final int dev_loading_view = 9617;
		public static final int dialog_action_item = 9618;
		public static final int dialog_action_sheet = 9619;
		public static final int dialog_ad = 9620;
		public static final int dialog_alexa_guide = 9621;
		public static final int dialog_bottom_list = 9622;
		public static final int dialog_bottom_list_item = 9623;
		public static final int dialog_camera_permission = 9624;
		public static final int dialog_choose_image_source = 9625;
		public static final int dialog_common_head_view = 9626;
		public static final int dialog_confirm = 9627;
		public static final int dialog_confirm_family = 9628;
		public static final int dialog_confirm_password = 9629;
		public static final int dialog_firmupdate_progress = 9630;
		public static final int dialog_fragment_confirm = 9631;
		public static final int dialog_input = 9632;
		public static final int dialog_uispces_progress = 9633;
		public static final int dialog_with_edit_layout = 9634;
		public static final int error_content_ly = 9635;
		public static final int fps_view = 9636;
		public static final int fragment_ap_wifi_tip = 9637;
		public static final int fragment_bind_device = 9638;
		public static final int fragment_bind_device_failure = 9639;
		public static final int fragment_bind_device_success = 9640;
		public static final int fragment_device_setting = 9641;
		public static final int fragment_device_status = 9642;
		public static final int fragment_list = 9643;
		public static final int fragment_main_bottom = 9644;
		public static final int fragment_main_footer = 9645;
		public static final int fragment_mist_react_page = 9646;
		public static final int fragment_mist_react_page_scroll = 9647;
		public static final int fragment_new_devicelist_item = 9648;
		public static final int fragment_nul_layout = 9649;
		public static final int fragment_qrcode_config = 9650;
		public static final int fragment_react = 9651;
		public static final int fragment_top_weather = 9652;
		public static final int fragment_wifi_choose = 9653;
		public static final int gallery_list_ly = 9654;
		public static final int gallery_main_ly = 9655;
		public static final int grid_device_type_item = 9656;
		public static final int header_textview_layout = 9657;
		public static final int homepage_activity_mist_home = 9658;
		public static final int homepage_activity_upgrading = 9659;
		public static final int homepage_layout_home_tab = 9660;
		public static final int image_detail_ly = 9661;
		public static final int image_item = 9662;
		public static final int item_available_control = 9663;
		public static final int item_ble_device_list = 9664;
		public static final int item_device_config_list = 9665;
		public static final int item_device_dp_operate = 9666;
		public static final int item_gateway = 9667;
		public static final int item_home_device_style = 9668;
		public static final int item_network_check = 9669;
		public static final int item_smart_gateway = 9670;
		public static final int item_text_layout = 9671;
		public static final int item_widget_device = 9672;
		public static final int item_wifi_list_layout = 9673;
		/**
		 * Same stem as the entry above with a trailing 2. The longer name sorts after the shorter
		 * one, so it takes the next value.
		 */
		public static final int item_wifi_list_layout2 = 9674;
		public static final int launcher_operater = 9675;
		public static final int launcher_operater_stencil = 9676;
		public static final int launcher_switch_panel = 9677;
		public static final int layout_family_dev_list = 9678;
		public static final int layout_family_home_dev_list = 9679;
		public static final int layout_shortcut_confirm_bar = 9680;
		public static final int layout_shortcut_title = 9681;
		public static final int layout_twitter_header = 9682;
		public static final int libraries_social_licenses_license = 9683;
		public static final int libraries_social_licenses_license_activity = 9684;
		public static final int libraries_social_licenses_license_menu_activity = 9685;
		public static final int library_activity_test_lint = 9686;
		public static final int license_menu_activity_no_licenses = 9687;
		public static final int list_choose_clock_day = 9688;
		public static final int list_common_device_item = 9689;
		public static final int list_dev_child_type = 9690;
		public static final int list_dev_type = 9691;
		public static final int list_device_detail_time = 9692;
		public static final int list_group_device_item = 9693;
		public static final int list_home_item = 9694;
		public static final int list_item_action_sheet = 9695;
		public static final int list_item_pattern = 9696;
		public static final int list_item_repeat_day = 9697;
		public static final int list_item_setting = 9698;
		public static final int list_item_timer = 9699;
		public static final int list_mesh_group_device_item = 9700;
		public static final int loading_wait_dialog = 9701;
		public static final int m3_alert_dialog = 9702;
		public static final int m3_alert_dialog_actions = 9703;
		public static final int m3_alert_dialog_title = 9704;
		public static final int m3_auto_complete_simple_item = 9705;
		public static final int main_gridview_item = 9706;
		public static final int material_chip_input_combo = 9707;
		public static final int material_clock_display = 9708;
		public static final int material_clock_display_divider = 9709;
		public static final int material_clock_period_toggle = 9710;
		public static final int material_clock_period_toggle_land = 9711;
		public static final int material_clockface_textview = 9712;
		public static final int material_clockface_view = 9713;
		public static final int material_radial_view_group = 9714;
		public static final int material_textinput_timepicker = 9715;
		public static final int material_time_chip = 9716;
		public static final int material_time_input = 9717;
		public static final int material_timepicker = 9718;
		public static final int material_timepicker_dialog = 9719;
		public static final int material_timepicker_textinput_display = 9720;
		public static final int menu_list_item = 9721;
		public static final int mesh_head_item = 9722;
		public static final int mesh_head_view = 9723;
		public static final int mist_litho_activity_common = 9724;
		public static final int mist_litho_activity_scroll = 9725;
		public static final int mtrl_alert_dialog = 9726;
		public static final int mtrl_alert_dialog_actions = 9727;
		public static final int mtrl_alert_dialog_title = 9728;
		public static final int mtrl_alert_select_dialog_item = 9729;
		public static final int mtrl_alert_select_dialog_multichoice = 9730;
		public static final int mtrl_alert_select_dialog_singlechoice = 9731;
		public static final int mtrl_auto_complete_simple_item = 9732;
		public static final int mtrl_calendar_day = 9733;
		public static final int mtrl_calendar_day_of_week = 9734;
		public static final int mtrl_calendar_days_of_week = 9735;
		public static final int mtrl_calendar_horizontal = 9736;
		public static final int mtrl_calendar_month = 9737;
		public static final int mtrl_calendar_month_labeled = 9738;
		public static final int mtrl_calendar_month_navigation = 9739;
		public static final int mtrl_calendar_months = 9740;
		public static final int mtrl_calendar_vertical = 9741;
		public static final int mtrl_calendar_year = 9742;
		public static final int mtrl_layout_snackbar = 9743;
		public static final int mtrl_layout_snackbar_include = 9744;
		public static final int mtrl_navigation_rail_item = 9745;
		public static final int mtrl_picker_actions = 9746;
		public static final int mtrl_picker_dialog = 9747;
		public static final int mtrl_picker_fullscreen = 9748;
		public static final int mtrl_picker_header_dialog = 9749;
		public static final int mtrl_picker_header_fullscreen = 9750;
		public static final int mtrl_picker_header_selection_text = 9751;
		public static final int mtrl_picker_header_title_text = 9752;
		public static final int mtrl_picker_header_toggle = 9753;
		public static final int mtrl_picker_text_input_date = 9754;
		public static final int mtrl_picker_text_input_date_range = 9755;
		public static final int multi_linechat = 9756;
		public static final int notification_action = 9757;
		public static final int notification_action_tombstone = 9758;
		public static final int notification_media_action = 9759;
		public static final int notification_media_cancel_action = 9760;
		public static final int notification_template_big_media = 9761;
		public static final int notification_template_big_media_custom = 9762;
		public static final int notification_template_big_media_narrow = 9763;
		public static final int notification_template_big_media_narrow_custom = 9764;
		public static final int notification_template_custom_big = 9765;
		public static final int notification_template_icon_group = 9766;
		public static final int notification_template_lines = 9767;
		public static final int notification_template_lines_media = 9768;
		public static final int notification_template_media = 9769;
		public static final int notification_template_media_custom = 9770;
		public static final int notification_template_part_chronometer = 9771;
		public static final int notification_template_part_time = 9772;
		public static final int number_picker_with_selector_wheel = 9773;
		public static final int operate_list_item = 9774;
		public static final int permission_dialog_item = 9775;
		public static final int permission_dialog_view = 9776;
		public static final int place_autocomplete_fragment = 9777;
		public static final int place_autocomplete_item_powered_by_google = 9778;
		public static final int place_autocomplete_item_prediction = 9779;
		public static final int place_autocomplete_progress = 9780;
		public static final int popup_scene_edit_more = 9781;
		public static final int recycler_dev_add_success = 9782;
		public static final int recycler_dev_config_add_success = 9783;
		public static final int recycler_dev_menu_item_view = 9784;
		public static final int recycler_menu_item_view = 9785;
		public static final int recycler_room_list = 9786;
		public static final int recycler_swipe_view_item = 9787;
		public static final int recycler_swipe_view_load_more = 9788;
		public static final int redbox_item_frame = 9789;
		public static final int redbox_item_title = 9790;
		public static final int redbox_view = 9791;
		public static final int seekbar_image = 9792;
		public static final int select_dialog_item_material = 9793;
		public static final int select_dialog_multichoice_material = 9794;
		public static final int select_dialog_singlechoice_material = 9795;
		public static final int shortcut_tag_layout = 9796;
		public static final int simple_linechat = 9797;
		public static final int spinner_relation_dropdown_item = 9798;
		public static final int spinner_relation_item = 9799;
		public static final int support_simple_spinner_dropdown_item = 9800;
		public static final int switch_btn = 9801;
		public static final int tabs_toolbar = 9802;
		public static final int test_action_chip = 9803;
		public static final int test_chip_zero_corner_radius = 9804;
		public static final int test_design_checkbox = 9805;
		public static final int test_design_radiobutton = 9806;
		public static final int test_exposed_dropdown_menu = 9807;
		public static final int test_library_activity_test_lint = 9808;
		public static final int test_navigation_bar_item_layout = 9809;
		public static final int test_reflow_chipgroup = 9810;
		public static final int test_toolbar = 9811;
		public static final int test_toolbar_custom_background = 9812;
		public static final int test_toolbar_elevation = 9813;
		public static final int test_toolbar_surface = 9814;
		public static final int text_view_item = 9815;
		public static final int text_view_with_line_height_from_appearance = 9816;
		public static final int text_view_with_line_height_from_layout = 9817;
		public static final int text_view_with_line_height_from_style = 9818;
		public static final int text_view_with_theme_line_height = 9819;
		public static final int text_view_without_line_height = 9820;
		public static final int thing_base_ui_down_up_popwindow = 9821;
		public static final int thing_base_ui_effective_period = 9822;
		public static final int thing_base_ui_tab_layout_horizontal = 9823;
		public static final int thing_base_ui_tab_layout_horizontal_item = 9824;
		public static final int thing_base_ui_tab_layout_vertical = 9825;
		public static final int thing_base_ui_tab_layout_vertical_item = 9826;
		public static final int thing_base_ui_widget_area_edit_text = 9827;
		public static final int thing_browser_ly = 9828;
		public static final int thing_common_actionsheet_content_layout = 9829;
		public static final int thing_common_actionsheet_option_button = 9830;
		public static final int thing_common_cell_layout = 9831;
		public static final int thing_common_clearedittext_material_view = 9832;
		public static final int thing_common_clearedittext_view = 9833;
		public static final int thing_common_dialog_content_layout = 9834;
		public static final int thing_common_dialog_guide_double_buttons_layout_horizontal = 9835;
		public static final int thing_common_dialog_guide_double_buttons_layout_vertical = 9836;
		public static final int thing_common_dialog_guide_single_button_layout = 9837;
		public static final int thing_common_dialog_guide_tripple_buttons_layout = 9838;
		public static final int thing_common_dialog_primary_double_buttons_layout_horizontal = 9839;
		public static final int thing_common_dialog_primary_double_buttons_layout_vertical = 9840;
		public static final int thing_common_dialog_primary_single_button_layout = 9841;
		public static final int thing_common_dialog_primary_tripple_buttons_layout = 9842;
		public static final int thing_common_edittext_with_wordcount = 9843;
		/**
		 * Last layout value. No constant in this class uses 9845 through 9994, a span of 150
		 * values, before the menu group starts. A new layout entry placed here must not reach
		 * 9995.
		 */
		public static final int thing_common_item_code_view = 9844;
	}
	/**
	 * Menu ids run without gaps from 9995 to 10029, so 10029 - 9995 + 1 = 35 entries. They are
	 * sorted by name in the same way as the layouts.
	 */
	public static final class menu {
		/**
		 * First menu value. It sits above the highest layout value (9844), so menu and layout
		 * constants never overlap.
		 */
		public static final int add_child_gateway_menu = 9995;
		public static final int alexa_menu = 9996;
		public static final int hy_menu_config = 9997;
		public static final int menu_cancel = 9998;
		public static final int menu_msg_center = 9999;
		/**
		 * The sequence crosses from four to five digits here. The numbers stay consecutive: 9999
		 * is followed by 10000.
		 */
		public static final int mesh_device = 10000;
		public static final int mesh_group = 10001;
		public static final int smart_gateway_menu = 10002;
		public static final int toolbar_ap_menu = 10003;
		public static final int toolbar_bind_device_success = 10004;
		public static final int toolbar_default = 10005;
		public static final int toolbar_dev_type = 10006;
		public static final int toolbar_dev_type_white = 10007;
		public static final int toolbar_edit_profile = 10008;
		public static final int toolbar_ez_list_config = 10009;
		public static final int toolbar_find_device_menu = 10010;
		public static final int toolbar_h5_panel = 10011;
		public static final int toolbar_login_menu = 10012;
		public static final int toolbar_mesh_more = 10013;
		public static final int toolbar_personal_center = 10014;
		public static final int toolbar_qrcode_menu = 10015;
		public static final int toolbar_save = 10016;
		public static final int toolbar_scene_edit = 10017;
		public static final int toolbar_scene_list = 10018;
		public static final int toolbar_scene_white_list = 10019;
		public static final int toolbar_stencil_sure = 10020;
		public static final int toolbar_top_add_alarm = 10021;
		public static final int toolbar_top_back_done = 10022;
		public static final int toolbar_top_back_send = 10023;
		public static final int toolbar_top_group = 10024;
		public static final int toolbar_top_refresh = 10025;
		public static final int toolbar_top_rename = 10026;
		public static final int toolbar_top_share_smart_device = 10027;
		public static final int toolbar_top_smart_device = 10028;
		/**
		 * Last menu value. The plurals group below starts at the next number, 10030, so adding a
		 * menu entry here would collide with it unless that value moves too.
		 */
		public static final int toolbar_top_smart_device_include_add = 10029;
	}
	/**
	 * A group with a single entry. Its value comes straight after the last menu id.
	 */
	public static final class plurals {
		/**
		 * 10030 is one more than toolbar_top_smart_device_include_add (10029). Any value between
		 * 10031 and 13408 is unused by every group shown here.
		 */
		public static final int mtrl_badge_content_description = 10030;
	}
	/**
	 * String ids run without gaps from 13409 to 13467, so 13467 - 13409 + 1 = 59 entries. They are
	 * sorted by name in the same way as the other groups. The range starts far above the plurals
	 * value, leaving 10031 through 13408 unclaimed in this class.
	 */
	public static final class string {
		/**
		 * First string value shown. It is the lowest string id here, and every later string is
		 * exactly one higher than the one before it.
		 */
		public static final int upgrade_at_once = 13409;
		public static final int upgrade_error = 13410;
		public static final int upgrade_get_infoing = 13411;
		public static final int upgrade_remind = 13412;
		public static final int upgrade_success = 13413;
		public static final int upgrading = 13414;
		public static final int user_exists = 13415;
		public static final int user_now = 13416;
		public static final int user_share_detail = 13417;
		public static final int user_share_device_list = 13418;
		public static final int user_share_oren = 13419;
		public static final int user_share_oren_from = 13420;
		public static final int user_tz = 13421;
		public static final int username_phone_is_null = 13422;
		public static final int vacuum_schedule_change_time = 13423;
		public static final int vacuum_schedule_tip = 13424;
		public static final int verification_code_is_not_correct = 13425;
		public static final int verify_code_error = 13426;
		public static final int version = 13427;
		public static final int version_check = 13428;
		/**
		 * The id is an int like every other entry. The size text in the name is part of the
		 * identifier only and plays no part in the value.
		 */
		public static final int video_size_limit_40MB = 13429;
		/**
		 * Like every field here, this holds only an int id. Whatever text is attached to the id is
		 * not part of this class.
		 */
		public static final int vivo_app_id = 13430;
		public static final int vivo_app_key = 13431;
		public static final int voice_control_devices = 13432;
		public static final int voice_control_devices_detail = 13433;
		public static final int voice_guidance = 13434;
		public static final int voice_guidance_click = 13435;
		public static final int voice_guidance_content = 13436;
		public static final int voice_guidance_example = 13437;
		public static final int voice_guidance_example_content = 13438;
		public static final int voice_guidance_ok = 13439;
		public static final int voice_guidance_start = 13440;
		public static final int voice_guidance_support_keda = 13441;
		public static final int voice_nonetwork = 13442;
		public static final int voice_nopermissions_content = 13443;
		public static final int voice_nopermissions_contentaz = 13444;
		public static final int voice_nopermissions_title = 13445;
		public static final int voice_not_found_error = 13446;
		public static final int voice_not_support_error = 13447;
		public static final int voice_same_name_different_type_error = 13448;
		public static final int voice_time_error = 13449;
		public static final int voice_timing_over_limit_error = 13450;
		public static final int wait_reply = 13451;
		public static final int wallet_buy_button_place_holder = 13452;
		public static final int warn = 13453;
		public static final int webview_reload = 13454;
		/**
		 * Day-name entries are not grouped together. They fall where alphabetical order puts them,
		 * so wednesday sits between webview_reload and weekday.
		 */
		public static final int wednesday = 13455;
		public static final int weekday = 13456;
		public static final int weekend = 13457;
		public static final int which_room_has_device = 13458;
		public static final int widget_no_device = 13459;
		/**
		 * This entry and the next have similar names but are separate constants with different
		 * values (13460 and 13461). Code picks one by name, so they cannot be swapped.
		 */
		public static final int widget_not_registed = 13460;
		public static final int widgt_not_regist = 13461;
		public static final int wifi_signal_strength = 13462;
		public static final int work_time = 13463;
		public static final int xg_access_id = 13464;
		public static final int xg_access_key = 13465;
		public static final int you_are_only_manage = 13466;
		/**
		 * Last string value and the highest number in the class. A new string sorting after this
		 * name would take 13468.
		 */
		public static final int zigbee_dev = 13467;
	} 
}
