package com.smart.common;

/**
 * Holds resource ids as static final int fields with literal initializers, so each one is a
 * compile-time constant. Java copies such constants into every class that reads them when that
 * class is compiled. If a number here changes, callers built earlier keep the old value until they
 * are recompiled. Because they are constants, they can also appear in switch case labels and
 * annotation attributes, where a non-constant int is rejected.
 */
public final class R2 {

    /**
     * The nested class name is part of every reference, as in R2.string.add_room, so renaming the
     * class or any field breaks each caller by name. Callers look fields up by name and never by
     * position, so reordering lines changes nothing. Changing a number does change what callers
     * receive.
     */
    public static final class string {

        /**
         * The ids in this class form one unbroken block from 10031 to 10223, with no gaps and no
         * duplicates. A new entry must not reuse a number already taken here or in the style
         * block. Otherwise two names would share an id, and a switch over them would not compile
         * because of duplicate case labels.
         */
        public static final int Input = 10033;
        public static final int Confirm = 10031;
        public static final int CronetProviderClassName = 10032;
        /**
         * The leading underscore is part of the field name and must stay as written for existing
         * references to resolve.
         */
        public static final int _device = 10034;
        public static final int _room = 10035;
        /**
         * The entries from about through alexa_binding run from 10077 to 10223, one per line in
         * order. That gives 147 names, each exactly one above the one before it.
         */
        public static final int about = 10077;
        public static final int account = 10078;
        public static final int account_not_empty = 10079;
        public static final int account_update_finish = 10080;
        public static final int action_back = 10081;
        public static final int action_cancel = 10082;
        public static final int action_close = 10083;
        public static final int action_done = 10084;
        public static final int action_more = 10085;
        public static final int action_send = 10086;
        public static final int action_tips_exit_hint = 10087;
        public static final int actions_not_empty = 10088;
        public static final int activate = 10089;
        public static final int activate_gateway = 10090;
        public static final int activity_device_grouping = 10091;
        public static final int activity_device_scanning_label = 10092;
        public static final int activity_device_setting_label = 10093;
        public static final int activity_group_setting = 10094;
        public static final int activity_mesh_add_lable = 10095;
        public static final int activity_title_setting = 10096;
        public static final int add = 10097;
        public static final int add_airfryer_device_dsc = 10098;
        public static final int add_alarm_timer = 10099;
        public static final int add_ap_connect_devwifi_btn = 10100;
        public static final int add_ap_connect_devwifi_dsc = 10101;
        public static final int add_ap_connect_devwifi_dsc_android = 10102;
        public static final int add_ap_connect_devwifi_not_found = 10103;
        public static final int add_ap_mode = 10104;
        public static final int add_ap_mode_rv_device_dsc = 10105;
        public static final int add_ap_mode_rv_laser_flashing_slowly = 10106;
        public static final int add_auto_search = 10107;
        public static final int add_auto_search_close_tips = 10108;
        public static final int add_auto_search_no_device = 10109;
        public static final int add_auto_search_no_device_solution = 10110;
        public static final int add_auto_search_permission_enable = 10111;
        public static final int add_auto_search_permission_tips = 10112;
        public static final int add_auto_search_still_searching = 10113;
        public static final int add_child_dev = 10114;
        public static final int add_connecting_exit = 10115;
        public static final int add_connecting_s1 = 10116;
        public static final int add_connecting_s2 = 10117;
        public static final int add_connecting_s3 = 10118;
        public static final int add_connection_failed_tips_dsc = 10119;
        public static final int add_connection_failed_tips_title = 10120;
        public static final int add_connection_failed_twice_tips = 10121;
        public static final int add_connection_video_failed_tip = 10122;
        public static final int add_connection_video_tip = 10123;
        public static final int add_dev = 10124;
        public static final int add_execute_action = 10125;
        public static final int add_ez_mode = 10126;
        public static final int add_ez_mode_rv_device_dsc = 10127;
        public static final int add_family = 10128;
        public static final int add_feedback = 10129;
        public static final int add_indicator_flashing = 10130;
        public static final int add_indicator_flashing_quickly = 10131;
        public static final int add_indicator_flashing_slowly = 10132;
        public static final int add_member = 10133;
        public static final int add_member_tips = 10134;
        public static final int add_mesh_device_succ = 10135;
        public static final int add_new_friend = 10136;
        public static final int add_new_scene = 10137;
        public static final int add_new_task = 10138;
        public static final int add_new_user = 10139;
        public static final int add_new_user_tip = 10140;
        public static final int add_other_room = 10141;
        public static final int add_room = 10142;
        public static final int add_triggering_condition = 10143;
        public static final int add_tutorial_video = 10144;
        public static final int add_wakeuplight_device_dsc = 10145;
        public static final int add_wifi_first_tips = 10146;
        public static final int add_wifi_first_tips_highlight = 10147;
        public static final int adddevice_alarm_name = 10148;
        public static final int adding_mesh = 10149;
        public static final int adjustable_description = 10150;
        public static final int alarm_status_sleeping = 10151;
        public static final int alarm_status_sleeping_snoozing = 10152;
        public static final int alarm_status_snoozing = 10153;
        public static final int alaxa_success_title = 10154;
        public static final int alert_fault_anti_drop = 10155;
        public static final int alert_fault_base_clean_water_pump_issue = 10156;
        public static final int alert_fault_base_clogged_cleaning_tray = 10157;
        public static final int alert_fault_base_cover_not_closed = 10158;
        public static final int alert_fault_base_drying_fan_issue = 10159;
        public static final int alert_fault_base_full_waste_water = 10160;
        public static final int alert_fault_base_heating_pump_issue = 10161;
        public static final int alert_fault_base_low_temp = 10162;
        public static final int alert_fault_base_no_clean_water_tank = 10163;
        public static final int alert_fault_base_no_cleaning_tray = 10164;
        public static final int alert_fault_base_no_enough_clean_water = 10165;
        public static final int alert_fault_base_no_mops_installed = 10166;
        public static final int alert_fault_base_no_waste_water_tank = 10167;
        public static final int alert_fault_base_not_on_base = 10168;
        public static final int alert_fault_base_title = 10169;
        public static final int alert_fault_base_waste_water_pump_issue = 10170;
        public static final int alert_fault_bumper_issue = 10171;
        public static final int alert_fault_charge_base = 10172;
        public static final int alert_fault_charging = 10173;
        public static final int alert_fault_clean_surface_of_filter_and_dust_box = 10174;
        public static final int alert_fault_clean_surface_of_filter_and_dust_box_is_full = 10175;
        public static final int alert_fault_cliff_sensor = 10176;
        public static final int alert_fault_device_removed = 10177;
        public static final int alert_fault_dust_bin_install = 10178;
        public static final int alert_fault_dust_bin_remove = 10179;
        public static final int alert_fault_dust_full = 10180;
        public static final int alert_fault_dust_install_to_start = 10181;
        public static final int alert_fault_dust_move = 10182;
        public static final int alert_fault_dustbox = 10183;
        public static final int alert_fault_edge_brush_stuck = 10184;
        public static final int alert_fault_edge_stuck = 10185;
        public static final int alert_fault_error_in_charging = 10186;
        public static final int alert_fault_fan_abnormal = 10187;
        public static final int alert_fault_fan_error_similar = 10188;
        public static final int alert_fault_gyro = 10189;
        public static final int alert_fault_land_check = 10190;
        public static final int alert_fault_low_battery = 10191;
        public static final int alert_fault_low_battery_power_off = 10192;
        public static final int alert_fault_machine_tilted = 10193;
        public static final int alert_fault_machine_trapped = 10194;
        public static final int alert_fault_main_brush = 10195;
        public static final int alert_fault_main_brush_error_similar = 10196;
        public static final int alert_fault_main_brush_stuck = 10197;
        public static final int alert_fault_main_wheel_stuck = 10198;
        public static final int alert_fault_no_network = 10199;
        public static final int alert_fault_out_of_ground = 10200;
        public static final int alert_fault_pickup = 10201;
        public static final int alert_fault_radar_cover_stuck = 10202;
        public static final int alert_fault_radar_error_similar = 10203;
        public static final int alert_fault_remove_machine_to_start = 10204;
        public static final int alert_fault_side_brush = 10205;
        public static final int alert_fault_side_brush_error_similar = 10206;
        public static final int alert_fault_side_wheel = 10207;
        public static final int alert_fault_side_wheel_error_similar = 10208;
        public static final int alert_fault_stuck = 10209;
        public static final int alert_fault_suction_inlet = 10210;
        public static final int alert_fault_top_radar_blocked_or_stuck = 10211;
        public static final int alert_fault_top_radar_stall = 10212;
        public static final int alert_fault_unknow = 10213;
        public static final int alert_fault_unknow_appear = 10214;
        public static final int alert_fault_water_dust = 10215;
        public static final int alert_fault_water_pump_abnormal = 10216;
        public static final int alert_fault_water_tank = 10217;
        public static final int alert_fault_water_tank_and_mopping_out = 10218;
        public static final int alert_fault_water_tank_out = 10219;
        public static final int alert_fault_wipe_front_anti_collision_sensor = 10220;
        public static final int alert_update_tips = 10221;
        public static final int alert_update_title = 10222;
        public static final int alexa_binding = 10223;
        /**
         * The abc_ entries hold 10036 through 10076, which are 41 consecutive values. They sit
         * numerically between the first five entries (10031 to 10035) and about (10077), even
         * though they come last in the source. Moving them to the top would not change any value.
         */
        public static final int abc_action_bar_home_description = 10036;
        public static final int abc_action_bar_home_description_format = 10037;
        public static final int abc_action_bar_home_subtitle_description_format = 10038;
        public static final int abc_action_bar_up_description = 10039;
        public static final int abc_action_menu_overflow_description = 10040;
        public static final int abc_action_mode_done = 10041;
        public static final int abc_activity_chooser_view_see_all = 10042;
        public static final int abc_activitychooserview_choose_application = 10043;
        public static final int abc_capital_off = 10044;
        public static final int abc_capital_on = 10045;
        public static final int abc_font_family_body_1_material = 10046;
        public static final int abc_font_family_body_2_material = 10047;
        public static final int abc_font_family_button_material = 10048;
        public static final int abc_font_family_caption_material = 10049;
        public static final int abc_font_family_display_1_material = 10050;
        public static final int abc_font_family_display_2_material = 10051;
        public static final int abc_font_family_display_3_material = 10052;
        public static final int abc_font_family_display_4_material = 10053;
        public static final int abc_font_family_headline_material = 10054;
        public static final int abc_font_family_menu_material = 10055;
        public static final int abc_font_family_subhead_material = 10056;
        public static final int abc_font_family_title_material = 10057;
        public static final int abc_menu_alt_shortcut_label = 10058;
        public static final int abc_menu_ctrl_shortcut_label = 10059;
        public static final int abc_menu_delete_shortcut_label = 10060;
        public static final int abc_menu_enter_shortcut_label = 10061;
        public static final int abc_menu_function_shortcut_label = 10062;
        public static final int abc_menu_meta_shortcut_label = 10063;
        public static final int abc_menu_shift_shortcut_label = 10064;
        public static final int abc_menu_space_shortcut_label = 10065;
        public static final int abc_menu_sym_shortcut_label = 10066;
        public static final int abc_prepend_shortcut_label = 10067;
        public static final int abc_search_hint = 10068;
        public static final int abc_searchview_description_clear = 10069;
        public static final int abc_searchview_description_query = 10070;
        public static final int abc_searchview_description_search = 10071;
        public static final int abc_searchview_description_submit = 10072;
        public static final int abc_searchview_description_voice = 10073;
        public static final int abc_shareactionprovider_share_with = 10074;
        public static final int abc_shareactionprovider_share_with_application = 10075;
        public static final int abc_toolbar_collapse_description = 10076;
    }

    /**
     * The style ids form a separate unbroken block from 14658 to 14850, well above the highest
     * string id of 10223. The two ranges therefore cannot collide. If an int parameter takes ids
     * from both groups, the number alone shows which group it came from.
     */
    public static final class style {
        /**
         * The Widget_ entries cover 14658 through 14749, which is 92 values in scrambled order.
         * For example, WindowBottomTranslateAnim is 14749 and WindowBottomAlphaAnim is 14748, even
         * though they are listed first. Widget_MaterialComponents_Chip_Choice holds the lowest
         * value, 14658. A new Widget_ style has no free slot inside this range, so it must take a
         * number outside both blocks.
         */
        public static final int WindowBottomTranslateAnim = 14749;
        public static final int WindowBottomAlphaAnim = 14748;
        public static final int Widget_MorphButton = 14746;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 14669;
        public static final int Widget_MaterialComponents_Chip_Filter = 14660;
        public static final int Widget_MaterialComponents_ShapeableImageView = 14710;
        public static final int Widget_MaterialComponents_ProgressIndicator = 14709;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 14708;
        public static final int Widget_MaterialComponents_NavigationView = 14704;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 14703;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 14702;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 14700;
        public static final int Widget_MaterialComponents_MaterialDivider = 14698;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 14695;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 14691;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 14689;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 14684;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 14677;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 14680;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 14672;
        public static final int Widget_MaterialComponents_Chip_Choice = 14658;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 14663;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 14662;
        public static final int Widget_MaterialComponents_CollapsingToolbar = 14665;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 14667;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 14666;
        public static final int Widget_MaterialComponents_TextView = 14730;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 14728;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 14725;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 14717;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 14714;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 14713;
        public static final int Widget_MaterialComponents_Slider = 14711;
        public static final int Widget_MaterialComponents_Toolbar = 14741;
        public static final int Widget_MaterialComponents_PopupMenu = 14705;
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 14673;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 14670;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 14694;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 14693;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 14683;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 14690;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 14686;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 14682;
        public static final int Widget_MaterialComponents_MaterialCalendar = 14675;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 14674;
        public static final int Widget_MaterialComponents_FloatingActionButton = 14671;
        public static final int Widget_MaterialComponents_TabLayout = 14715;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 14727;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 14744;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 14742;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 14740;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 14739;
        public static final int Widget_MaterialComponents_TimePicker_Display = 14734;
        public static final int Widget_MaterialComponents_Tooltip = 14745;
        public static final int Widget_MaterialComponents_Snackbar = 14712;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 14707;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 14706;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 14668;
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 14661;
        public static final int Widget_MaterialComponents_Chip_Entry = 14659;
        public static final int Widget_Support_CoordinatorLayout = 14747;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 14664;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 14676;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 14678;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 14679;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 14681;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 14685;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 14687;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 14688;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 14692;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 14696;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 14697;
        public static final int Widget_MaterialComponents_NavigationRailView = 14699;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 14701;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 14716;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 14718;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 14719;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 14720;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 14721;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 14722;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 14723;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 14724;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 14726;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 14729;
        public static final int Widget_MaterialComponents_TimePicker = 14731;
        public static final int Widget_MaterialComponents_TimePicker_Button = 14732;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 14733;
        public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 14735;
        public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 14736;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 14737;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 14738;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 14743;

        /**
         * From here to the end of the class the numbers rise by one per line, from 14750 to 14850,
         * which is 101 entries. The block starts with animation_bottom_dialog at 14754, out of
         * sequence, followed by action_bar_icon at 14750. Adding an entry in the middle without
         * renumbering the ones after it keeps every existing caller's compiled value correct.
         */
        public static final int animation_bottom_dialog = 14754;
        public static final int action_bar_icon = 14750;
        public static final int action_mode_layout = 14751;
        public static final int alexa_bind_button_style = 14752;
        public static final int alexa_disable_loading_button_style = 14753;
        public static final int arrow_more = 14755;
        public static final int button = 14756;
        public static final int button_login = 14757;
        public static final int calenderDialog = 14758;
        public static final int choose_image_dialog_options = 14759;
        public static final int choose_image_dialog_title = 14760;
        public static final int devicelist_button = 14761;
        public static final int devicelist_cardview_style1 = 14762;
        public static final int devicelist_nodevice_style = 14763;
        public static final int dialogBottomAnimation = 14764;
        public static final int dialogCenterAnimation = 14765;
        public static final int dialog_alert = 14766;
        public static final int dialog_animation = 14767;
        public static final int dialog_animation_top = 14768;
        public static final int dialog_base = 14769;
        public static final int dialog_channel = 14770;
        public static final int dialog_confirm = 14771;
        public static final int dialog_style = 14772;
        public static final int divider_horizontal = 14773;
        public static final int divider_vertical = 14774;
        public static final int edit_text_input = 14775;
        public static final int edit_text_input2 = 14776;
        public static final int edit_text_input_password = 14777;
        public static final int edit_text_input_password_with_no_bg = 14778;
        public static final int edittext_base = 14779;
        public static final int expersice_text_style = 14780;
        public static final int google_bind_button_style = 14781;
        public static final int google_button_back_style = 14782;
        public static final int item_base = 14783;
        public static final int item_left = 14784;
        public static final int item_left_title = 14785;
        public static final int item_main_title = 14786;
        public static final int item_middle_subtitle = 14787;
        public static final int item_middle_title = 14788;
        public static final int item_right = 14789;
        public static final int item_right_invisible = 14790;
        public static final int item_right_subtitle = 14791;
        public static final int item_right_subtitle_invisible = 14792;
        public static final int item_right_title = 14793;
        public static final int item_right_title_invisible = 14794;
        public static final int item_subtitle_base = 14795;
        public static final int item_title_base = 14796;
        public static final int layout_list = 14797;
        public static final int layout_list_item = 14798;
        public static final int layout_main = 14799;
        public static final int layout_main_vertical = 14800;
        public static final int line_long = 14801;
        public static final int line_long_v = 14802;
        public static final int line_middle = 14803;
        public static final int line_normal = 14804;
        public static final int line_normal_searchview = 14805;
        public static final int list_view = 14806;
        public static final int loadingButton_style = 14807;
        public static final int loadingButton_style_white = 14808;
        public static final int loadingDialog = 14809;
        public static final int loadingDialog_Loading = 14810;
        public static final int loadingDialog_Loading_NoDimAmount = 14811;
        public static final int loadingDialog_Loading_NoDimAmount_NoWindowStyle = 14812;
        public static final int login_input_text = 14813;
        public static final int myActionCenterMenuTextAppearance = 14814;
        public static final int myActionMenuTextAppearance = 14815;
        public static final int myActionTitleTextAppearance = 14816;
        public static final int noAnimation = 14817;
        public static final int pinned_section_gridview = 14818;
        public static final int pinned_section_listview = 14819;
        public static final int redboxButton = 14820;
        public static final int scene_bottom_item_style = 14821;
        public static final int scene_describe_info_item = 14822;
        public static final int textViewCenter = 14823;
        public static final int textViewLefter = 14824;
        public static final int text_view_tip = 14825;
        public static final int thing_common_line_normal = 14826;
        public static final int thing_common_myActionCenterMenuTextAppearance = 14827;
        public static final int thing_common_myActionTitleTextAppearance = 14828;
        public static final int thing_common_toolbar_action_text = 14829;
        public static final int toolbar_action_text = 14830;
        public static final int toolbar_action_text_custom = 14831;
        public static final int toolbar_subtitle = 14832;
        public static final int toolbar_tab_bottom_text = 14833;
        public static final int toolbar_tab_top_text = 14834;
        public static final int toolbar_text = 14835;
        public static final int toolbar_title = 14836;
        public static final int uispecs_button_style_common = 14837;
        public static final int uispecs_text_style_desc_extra_small = 14838;
        public static final int uispecs_text_style_desc_normal = 14839;
        public static final int uispecs_text_style_desc_small = 14840;
        public static final int uispecs_text_style_extra_large = 14841;
        public static final int uispecs_text_style_large = 14842;
        public static final int uispecs_text_style_normal = 14843;
        public static final int uispecs_text_style_selected = 14844;
        public static final int uispecs_text_style_unselected = 14845;
        public static final int universal_dialog = 14846;
        public static final int universal_dialog2 = 14847;
        public static final int upgrade_item_base = 14848;
        public static final int upgrade_item_list = 14849;
        public static final int volumeDialog = 14850;
    }
}
