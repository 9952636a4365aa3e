package com.smart.common;

// The nested dimen class holds a block of dimension resource IDs.
public final class R2 {

    /**
     * Every field is a static final int set from a literal, so each is a compile-time constant.
     * javac copies the number into any class that reads it, so a changed value reaches a caller
     * only once that caller is recompiled. Being constants also lets these fields serve as switch
     * case labels and annotation arguments. No two fields share a value, so each value maps back
     * to exactly one name. Together they cover every integer from 0x13e5 to 0x157c.
     */
    public static final class dimen {

        /**
         * Values follow the character order of the names, not their order in the source. mg_7
         * (0x13ea) falls between mg_68 (0x13e9) and mg_70 (0x13eb): "mg_7" sorts after "mg_68"
         * because '7' comes after '6', and before "mg_70" because it is a prefix of it.
         */
        public static final int mg_7 = 0x13ea;

        /**
         * By the same name ordering, mg_8 = 0x13f4 sits between mg_78 (0x13f3) and mg_80 (0x13f5),
         * further down in the source.
         */
        public static final int mg_8 = 0x13f4;

        /**
         * mg_9 = 0x13fc falls between mg_89 (0x13fb) and mg_90 (0x13fd), because "mg_9" sorts
         * after "mg_89" and before "mg_90".
         */
        public static final int mg_9 = 0x13fc;


        /**
         * This run carries on directly from preview_margin (0x1503) at the end of the class. It
         * runs 0x1504 to 0x157c, so the two parts of the source make up one unbroken range.
         */
        public static final int rippleRadius = 0x1504;

        public static final int rippleStrokeWidth = 0x1505;

        public static final int search_bottom_margin = 0x1506;

        public static final int search_box_close_icon_margin = 0x1507;

        public static final int search_box_close_icon_size = 0x1508;

        public static final int search_box_collapsed_text_margin_left = 0x1509;

        public static final int search_box_elevation = 0x150a;

        public static final int search_box_height = 0x150b;

        public static final int search_box_icon_margin = 0x150c;

        public static final int search_box_icon_size = 0x150d;

        public static final int search_box_left_padding = 0x150e;

        public static final int search_box_navigation_icon_margin = 0x150f;

        public static final int search_box_right_padding = 0x1510;

        public static final int search_box_search_icon_padding = 0x1511;

        public static final int search_box_text_left_margin = 0x1512;

        public static final int search_collapsed_text_size = 0x1513;

        public static final int search_height = 0x1514;

        public static final int search_list_padding_top = 0x1515;

        public static final int search_margin_horizontal = 0x1516;

        public static final int search_padding = 0x1517;

        public static final int search_text_size = 0x1518;

        public static final int search_top_margin = 0x1519;

        /**
         * A name that is a prefix of another sorts first. setting_item_icon_width is 0x151a, ahead
         * of its _large form (0x151b) and its _xlarge form (0x151c).
         */
        public static final int setting_item_icon_width = 0x151a;

        public static final int setting_item_icon_width_large = 0x151b;

        public static final int setting_item_icon_width_xlarge = 0x151c;

        public static final int setting_item_list_margin = 0x151d;

        public static final int setting_item_list_margin_xlarge = 0x151e;

        public static final int setting_item_text_size = 0x151f;

        public static final int setting_item_text_size_xlarge = 0x1520;

        public static final int setting_item_text_width = 0x1521;

        public static final int setting_item_text_width_xlarge = 0x1522;

        public static final int setting_knob_text_size = 0x1523;

        public static final int setting_knob_width = 0x1524;

        public static final int setting_knob_width_xlarge = 0x1525;

        public static final int setting_popup_right_margin = 0x1526;

        public static final int setting_popup_right_margin_large = 0x1527;

        public static final int setting_popup_window_width = 0x1528;

        public static final int setting_popup_window_width_large = 0x1529;

        public static final int setting_popup_window_width_xlarge = 0x152a;

        public static final int setting_row_height = 0x152b;

        public static final int setting_row_height_large = 0x152c;

        public static final int setting_row_height_xlarge = 0x152d;

        public static final int shadow_margin = 0x152e;

        public static final int shutter_offset = 0x152f;

        public static final int single_pix = 0x1530;

        public static final int size_preview = 0x1531;

        public static final int size_thumbnail = 0x1532;

        public static final int smart_life_height = 0x1533;

        /**
         * sp_10 through sp_55 take the consecutive values 0x1534 to 0x1561. The number in the name
         * is not an offset into the range. For example, sp_10 = 0x1534 and sp_20 = 0x153e are ten
         * apart only because every name between them is present.
         */
        public static final int sp_10 = 0x1534;

        public static final int sp_11 = 0x1535;

        public static final int sp_12 = 0x1536;

        public static final int sp_13 = 0x1537;

        public static final int sp_14 = 0x1538;

        public static final int sp_15 = 0x1539;

        public static final int sp_16 = 0x153a;

        public static final int sp_17 = 0x153b;

        public static final int sp_18 = 0x153c;

        public static final int sp_19 = 0x153d;

        public static final int sp_20 = 0x153e;

        public static final int sp_21 = 0x153f;

        public static final int sp_22 = 0x1540;

        public static final int sp_23 = 0x1541;

        public static final int sp_24 = 0x1542;

        public static final int sp_25 = 0x1543;

        public static final int sp_26 = 0x1544;

        public static final int sp_27 = 0x1545;

        public static final int sp_28 = 0x1546;

        public static final int sp_29 = 0x1547;

        public static final int sp_30 = 0x1548;

        public static final int sp_31 = 0x1549;

        public static final int sp_32 = 0x154a;

        public static final int sp_33 = 0x154b;

        public static final int sp_34 = 0x154c;

        public static final int sp_35 = 0x154d;

        public static final int sp_36 = 0x154e;

        public static final int sp_37 = 0x154f;

        public static final int sp_38 = 0x1550;

        public static final int sp_39 = 0x1551;

        public static final int sp_40 = 0x1552;

        public static final int sp_41 = 0x1553;

        public static final int sp_42 = 0x1554;

        public static final int sp_43 = 0x1555;

        public static final int sp_44 = 0x1556;

        public static final int sp_45 = 0x1557;

        public static final int sp_46 = 0x1558;

        public static final int sp_47 = 0x1559;

        public static final int sp_48 = 0x155a;

        public static final int sp_49 = 0x155b;

        public static final int sp_50 = 0x155c;

        public static final int sp_51 = 0x155d;

        public static final int sp_52 = 0x155e;

        public static final int sp_53 = 0x155f;

        public static final int sp_54 = 0x1560;

        public static final int sp_55 = 0x1561;

        /**
         * sp_9 gets 0x1562, after sp_55 (0x1561), because "sp_9" sorts after "sp_55". A smaller
         * suffix does not mean a smaller value.
         */
        public static final int sp_9 = 0x1562;

        public static final int spacing = 0x1563;

        public static final int standard_padding = 0x1564;

        public static final int subtitle_corner_radius = 0x1565;

        public static final int subtitle_outline_width = 0x1566;

        public static final int subtitle_shadow_offset = 0x1567;

        public static final int subtitle_shadow_radius = 0x1568;

        public static final int switch_min_width = 0x1569;

        public static final int switch_padding = 0x156a;

        public static final int switch_text_max_width = 0x156b;

        public static final int switcher_size = 0x156c;

        public static final int test_dimen = 0x156d;

        public static final int test_library_16 = 0x156e;

        public static final int test_mtrl_calendar_day_cornerSize = 0x156f;

        public static final int test_navigation_bar_active_item_max_width = 0x1570;

        public static final int test_navigation_bar_active_item_min_width = 0x1571;

        public static final int test_navigation_bar_active_text_size = 0x1572;

        public static final int test_navigation_bar_elevation = 0x1573;

        public static final int test_navigation_bar_height = 0x1574;

        public static final int test_navigation_bar_icon_size = 0x1575;

        public static final int test_navigation_bar_item_max_width = 0x1576;

        public static final int test_navigation_bar_item_min_width = 0x1577;

        public static final int test_navigation_bar_label_padding = 0x1578;

        public static final int test_navigation_bar_shadow_height = 0x1579;

        public static final int test_navigation_bar_text_size = 0x157a;

        public static final int themed_button_corner = 0x157b;

        /**
         * 0x157c is the highest value in the class.
         */
        public static final int themed_toast_corner = 0x157c;


        /**
         * mg_64 holds 0x13e5, the lowest value in the class. The mg_ entries from here up to mg_99
         * fill 0x13e5 to 0x13ff, including the three mg_ fields placed at the top.
         */
        public static final int mg_64 = 0x13e5;

        public static final int mg_65 = 0x13e6;

        public static final int mg_66 = 0x13e7;

        public static final int mg_67 = 0x13e8;

        public static final int mg_68 = 0x13e9;

        public static final int mg_70 = 0x13eb;

        public static final int mg_71 = 0x13ec;

        public static final int mg_72 = 0x13ed;

        public static final int mg_73 = 0x13ee;

        public static final int mg_74 = 0x13ef;

        public static final int mg_75 = 0x13f0;

        public static final int mg_76 = 0x13f1;

        public static final int mg_77 = 0x13f2;

        public static final int mg_78 = 0x13f3;

        /**
         * mg_80 = 0x13f5 and mg_82 = 0x13f6 are adjacent even though there is no mg_81. A name
         * missing from the series leaves no gap in the values.
         */
        public static final int mg_80 = 0x13f5;

        public static final int mg_82 = 0x13f6;

        public static final int mg_84 = 0x13f7;

        public static final int mg_85 = 0x13f8;

        public static final int mg_86 = 0x13f9;

        public static final int mg_88 = 0x13fa;

        public static final int mg_89 = 0x13fb;

        public static final int mg_90 = 0x13fd;

        public static final int mg_92 = 0x13fe;

        public static final int mg_99 = 0x13ff;

        /**
         * "mist_" sorts after every "mg_" name, since 'i' comes after 'g'. So this value, 0x1400,
         * follows mg_99 (0x13ff) directly.
         */
        public static final int mist_list_head_height = 0x1400;

        public static final int mtrl_alert_dialog_background_inset_bottom = 0x1401;

        public static final int mtrl_alert_dialog_background_inset_end = 0x1402;

        public static final int mtrl_alert_dialog_background_inset_start = 0x1403;

        public static final int mtrl_alert_dialog_background_inset_top = 0x1404;

        public static final int mtrl_alert_dialog_picker_background_inset = 0x1405;

        public static final int mtrl_badge_horizontal_edge_offset = 0x1406;

        public static final int mtrl_badge_long_text_horizontal_padding = 0x1407;

        public static final int mtrl_badge_radius = 0x1408;

        public static final int mtrl_badge_text_horizontal_edge_offset = 0x1409;

        public static final int mtrl_badge_text_size = 0x140a;

        public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x140b;

        public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x140c;

        public static final int mtrl_badge_with_text_radius = 0x140d;

        /**
         * Uppercase letters sort ahead of the underscore: 'O' is 0x4F and '_' is 0x5F. That puts
         * fabOffsetEndMode at 0x140e, just before fab_bottom_margin at 0x140f. A mixed-case name
         * lands by these character codes, not by a case-insensitive order.
         */
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x140e;

        public static final int mtrl_bottomappbar_fab_bottom_margin = 0x140f;

        public static final int mtrl_bottomappbar_fab_cradle_margin = 0x1410;

        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x1411;

        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x1412;

        public static final int mtrl_bottomappbar_height = 0x1413;

        public static final int mtrl_btn_corner_radius = 0x1414;

        public static final int mtrl_btn_dialog_btn_min_width = 0x1415;

        public static final int mtrl_btn_disabled_elevation = 0x1416;

        public static final int mtrl_btn_disabled_z = 0x1417;

        public static final int mtrl_btn_elevation = 0x1418;

        public static final int mtrl_btn_focused_z = 0x1419;

        public static final int mtrl_btn_hovered_z = 0x141a;

        public static final int mtrl_btn_icon_btn_padding_left = 0x141b;

        public static final int mtrl_btn_icon_padding = 0x141c;

        public static final int mtrl_btn_inset = 0x141d;

        public static final int mtrl_btn_letter_spacing = 0x141e;

        public static final int mtrl_btn_max_width = 0x141f;

        public static final int mtrl_btn_padding_bottom = 0x1420;

        public static final int mtrl_btn_padding_left = 0x1421;

        public static final int mtrl_btn_padding_right = 0x1422;

        public static final int mtrl_btn_padding_top = 0x1423;

        public static final int mtrl_btn_pressed_z = 0x1424;

        public static final int mtrl_btn_snackbar_margin_horizontal = 0x1425;

        public static final int mtrl_btn_stroke_size = 0x1426;

        public static final int mtrl_btn_text_btn_icon_padding = 0x1427;

        public static final int mtrl_btn_text_btn_padding_left = 0x1428;

        public static final int mtrl_btn_text_btn_padding_right = 0x1429;

        public static final int mtrl_btn_text_size = 0x142a;

        public static final int mtrl_btn_z = 0x142b;

        public static final int mtrl_calendar_action_confirm_button_min_width = 0x142c;

        public static final int mtrl_calendar_action_height = 0x142d;

        public static final int mtrl_calendar_action_padding = 0x142e;

        public static final int mtrl_calendar_bottom_padding = 0x142f;

        public static final int mtrl_calendar_content_padding = 0x1430;

        public static final int mtrl_calendar_day_corner = 0x1431;

        public static final int mtrl_calendar_day_height = 0x1432;

        public static final int mtrl_calendar_day_horizontal_padding = 0x1433;

        public static final int mtrl_calendar_day_today_stroke = 0x1434;

        public static final int mtrl_calendar_day_vertical_padding = 0x1435;

        public static final int mtrl_calendar_day_width = 0x1436;

        public static final int mtrl_calendar_days_of_week_height = 0x1437;

        public static final int mtrl_calendar_dialog_background_inset = 0x1438;

        public static final int mtrl_calendar_header_content_padding = 0x1439;

        public static final int mtrl_calendar_header_content_padding_fullscreen = 0x143a;

        public static final int mtrl_calendar_header_divider_thickness = 0x143b;

        public static final int mtrl_calendar_header_height = 0x143c;

        public static final int mtrl_calendar_header_height_fullscreen = 0x143d;

        public static final int mtrl_calendar_header_selection_line_height = 0x143e;

        public static final int mtrl_calendar_header_text_padding = 0x143f;

        public static final int mtrl_calendar_header_toggle_margin_bottom = 0x1440;

        public static final int mtrl_calendar_header_toggle_margin_top = 0x1441;

        public static final int mtrl_calendar_landscape_header_width = 0x1442;

        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x1443;

        public static final int mtrl_calendar_month_horizontal_padding = 0x1444;

        public static final int mtrl_calendar_month_vertical_padding = 0x1445;

        public static final int mtrl_calendar_navigation_bottom_padding = 0x1446;

        public static final int mtrl_calendar_navigation_height = 0x1447;

        public static final int mtrl_calendar_navigation_top_padding = 0x1448;

        public static final int mtrl_calendar_pre_l_text_clip_padding = 0x1449;

        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x144a;

        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x144b;

        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x144c;

        public static final int mtrl_calendar_selection_text_baseline_to_top = 0x144d;

        public static final int mtrl_calendar_text_input_padding_top = 0x144e;

        public static final int mtrl_calendar_title_baseline_to_top = 0x144f;

        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x1450;

        public static final int mtrl_calendar_year_corner = 0x1451;

        public static final int mtrl_calendar_year_height = 0x1452;

        public static final int mtrl_calendar_year_horizontal_padding = 0x1453;

        public static final int mtrl_calendar_year_vertical_padding = 0x1454;

        public static final int mtrl_calendar_year_width = 0x1455;

        public static final int mtrl_card_checked_icon_margin = 0x1456;

        public static final int mtrl_card_checked_icon_size = 0x1457;

        public static final int mtrl_card_corner_radius = 0x1458;

        public static final int mtrl_card_dragged_z = 0x1459;

        public static final int mtrl_card_elevation = 0x145a;

        public static final int mtrl_card_spacing = 0x145b;

        public static final int mtrl_chip_pressed_translation_z = 0x145c;

        public static final int mtrl_chip_text_size = 0x145d;

        public static final int mtrl_edittext_rectangle_top_offset = 0x145e;

        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x145f;

        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x1460;

        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x1461;

        public static final int mtrl_extended_fab_bottom_padding = 0x1462;

        public static final int mtrl_extended_fab_corner_radius = 0x1463;

        public static final int mtrl_extended_fab_disabled_elevation = 0x1464;

        public static final int mtrl_extended_fab_disabled_translation_z = 0x1465;

        public static final int mtrl_extended_fab_elevation = 0x1466;

        public static final int mtrl_extended_fab_end_padding = 0x1467;

        public static final int mtrl_extended_fab_end_padding_icon = 0x1468;

        public static final int mtrl_extended_fab_icon_size = 0x1469;

        public static final int mtrl_extended_fab_icon_text_spacing = 0x146a;

        public static final int mtrl_extended_fab_min_height = 0x146b;

        public static final int mtrl_extended_fab_min_width = 0x146c;

        public static final int mtrl_extended_fab_start_padding = 0x146d;

        public static final int mtrl_extended_fab_start_padding_icon = 0x146e;

        public static final int mtrl_extended_fab_top_padding = 0x146f;

        public static final int mtrl_extended_fab_translation_z_base = 0x1470;

        public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x1471;

        public static final int mtrl_extended_fab_translation_z_pressed = 0x1472;

        public static final int mtrl_fab_elevation = 0x1473;

        public static final int mtrl_fab_min_touch_target = 0x1474;

        public static final int mtrl_fab_translation_z_hovered_focused = 0x1475;

        public static final int mtrl_fab_translation_z_pressed = 0x1476;

        public static final int mtrl_high_ripple_default_alpha = 0x1477;

        public static final int mtrl_high_ripple_focused_alpha = 0x1478;

        public static final int mtrl_high_ripple_hovered_alpha = 0x1479;

        public static final int mtrl_high_ripple_pressed_alpha = 0x147a;

        public static final int mtrl_large_touch_target = 0x147b;

        public static final int mtrl_low_ripple_default_alpha = 0x147c;

        public static final int mtrl_low_ripple_focused_alpha = 0x147d;

        public static final int mtrl_low_ripple_hovered_alpha = 0x147e;

        public static final int mtrl_low_ripple_pressed_alpha = 0x147f;

        public static final int mtrl_min_touch_target_size = 0x1480;

        public static final int mtrl_navigation_bar_item_default_icon_size = 0x1481;

        public static final int mtrl_navigation_bar_item_default_margin = 0x1482;

        public static final int mtrl_navigation_elevation = 0x1483;

        public static final int mtrl_navigation_item_horizontal_padding = 0x1484;

        public static final int mtrl_navigation_item_icon_padding = 0x1485;

        public static final int mtrl_navigation_item_icon_size = 0x1486;

        public static final int mtrl_navigation_item_shape_horizontal_margin = 0x1487;

        public static final int mtrl_navigation_item_shape_vertical_margin = 0x1488;

        public static final int mtrl_navigation_rail_active_text_size = 0x1489;

        public static final int mtrl_navigation_rail_compact_width = 0x148a;

        public static final int mtrl_navigation_rail_default_width = 0x148b;

        public static final int mtrl_navigation_rail_elevation = 0x148c;

        public static final int mtrl_navigation_rail_icon_margin = 0x148d;

        public static final int mtrl_navigation_rail_icon_size = 0x148e;

        public static final int mtrl_navigation_rail_margin = 0x148f;

        public static final int mtrl_navigation_rail_text_bottom_margin = 0x1490;

        public static final int mtrl_navigation_rail_text_size = 0x1491;

        public static final int mtrl_progress_circular_inset = 0x1492;

        public static final int mtrl_progress_circular_inset_extra_small = 0x1493;

        public static final int mtrl_progress_circular_inset_medium = 0x1494;

        public static final int mtrl_progress_circular_inset_small = 0x1495;

        public static final int mtrl_progress_circular_radius = 0x1496;

        public static final int mtrl_progress_circular_size = 0x1497;

        public static final int mtrl_progress_circular_size_extra_small = 0x1498;

        public static final int mtrl_progress_circular_size_medium = 0x1499;

        public static final int mtrl_progress_circular_size_small = 0x149a;

        public static final int mtrl_progress_circular_track_thickness_extra_small = 0x149b;

        public static final int mtrl_progress_circular_track_thickness_medium = 0x149c;

        public static final int mtrl_progress_circular_track_thickness_small = 0x149d;

        public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x149e;

        public static final int mtrl_progress_track_thickness = 0x149f;

        public static final int mtrl_shape_corner_size_large_component = 0x14a0;

        public static final int mtrl_shape_corner_size_medium_component = 0x14a1;

        public static final int mtrl_shape_corner_size_small_component = 0x14a2;

        public static final int mtrl_slider_halo_radius = 0x14a3;

        public static final int mtrl_slider_label_padding = 0x14a4;

        public static final int mtrl_slider_label_radius = 0x14a5;

        public static final int mtrl_slider_label_square_side = 0x14a6;

        public static final int mtrl_slider_thumb_elevation = 0x14a7;

        public static final int mtrl_slider_thumb_radius = 0x14a8;

        public static final int mtrl_slider_track_height = 0x14a9;

        public static final int mtrl_slider_track_side_padding = 0x14aa;

        public static final int mtrl_slider_track_top = 0x14ab;

        public static final int mtrl_slider_widget_height = 0x14ac;

        public static final int mtrl_snackbar_action_text_color_alpha = 0x14ad;

        public static final int mtrl_snackbar_background_corner_radius = 0x14ae;

        public static final int mtrl_snackbar_background_overlay_color_alpha = 0x14af;

        public static final int mtrl_snackbar_margin = 0x14b0;

        public static final int mtrl_snackbar_message_margin_horizontal = 0x14b1;

        public static final int mtrl_snackbar_padding_horizontal = 0x14b2;

        public static final int mtrl_switch_thumb_elevation = 0x14b3;

        public static final int mtrl_textinput_box_bottom_offset = 0x14b4;

        public static final int mtrl_textinput_box_corner_radius_medium = 0x14b5;

        public static final int mtrl_textinput_box_corner_radius_small = 0x14b6;

        public static final int mtrl_textinput_box_label_cutout_padding = 0x14b7;

        public static final int mtrl_textinput_box_padding_end = 0x14b8;

        public static final int mtrl_textinput_box_stroke_width_default = 0x14b9;

        public static final int mtrl_textinput_box_stroke_width_focused = 0x14ba;

        public static final int mtrl_textinput_counter_margin_start = 0x14bb;

        public static final int mtrl_textinput_end_icon_margin_start = 0x14bc;

        public static final int mtrl_textinput_outline_box_expanded_padding = 0x14bd;

        public static final int mtrl_textinput_start_icon_margin_end = 0x14be;

        public static final int mtrl_toolbar_default_height = 0x14bf;

        public static final int mtrl_tooltip_arrowSize = 0x14c0;

        public static final int mtrl_tooltip_cornerSize = 0x14c1;

        public static final int mtrl_tooltip_minHeight = 0x14c2;

        public static final int mtrl_tooltip_minWidth = 0x14c3;

        public static final int mtrl_tooltip_padding = 0x14c4;

        public static final int mtrl_transition_shared_axis_slide_distance = 0x14c5;

        public static final int navigation_bar_height = 0x14c6;

        public static final int navigation_bar_width = 0x14c7;

        public static final int notification_action_icon_size = 0x14c8;

        public static final int notification_action_text_size = 0x14c9;

        public static final int notification_big_circle_margin = 0x14ca;

        public static final int notification_content_margin_start = 0x14cb;

        public static final int notification_large_icon_height = 0x14cc;

        public static final int notification_large_icon_width = 0x14cd;

        public static final int notification_main_column_padding_top = 0x14ce;

        public static final int notification_media_narrow_margin = 0x14cf;

        public static final int notification_right_icon_size = 0x14d0;

        public static final int notification_right_side_padding_top = 0x14d1;

        public static final int notification_small_icon_background_padding = 0x14d2;

        public static final int notification_small_icon_size_as_large = 0x14d3;

        public static final int notification_subtext_size = 0x14d4;

        public static final int notification_top_pad = 0x14d5;

        public static final int notification_top_pad_large_text = 0x14d6;

        public static final int onscreen_exposure_indicator_text_size = 0x14d7;

        public static final int onscreen_exposure_indicator_text_size_xlarge = 0x14d8;

        public static final int onscreen_indicators_height = 0x14d9;

        public static final int onscreen_indicators_height_large = 0x14da;

        public static final int onscreen_indicators_height_xlarge = 0x14db;

        public static final int padding_top = 0x14dc;

        public static final int pano_mosaic_surface_height = 0x14dd;

        public static final int pano_mosaic_surface_height_xlarge = 0x14de;

        public static final int pano_review_button_height = 0x14df;

        public static final int pano_review_button_height_xlarge = 0x14e0;

        public static final int pano_review_button_width = 0x14e1;

        public static final int pano_review_button_width_xlarge = 0x14e2;

        public static final int phone_button_height = 0x14e3;

        public static final int phone_button_margin_left = 0x14e4;

        public static final int phone_button_margin_right = 0x14e5;

        public static final int phone_button_margin_top = 0x14e6;

        public static final int phone_button_padding_left = 0x14e7;

        public static final int phone_button_text_size = 0x14e8;

        public static final int pie_anglezone_width = 0x14e9;

        public static final int pie_arc_offset = 0x14ea;

        public static final int pie_arc_radius = 0x14eb;

        public static final int pie_deadzone_width = 0x14ec;

        public static final int pie_item_radius = 0x14ed;

        public static final int pie_progress_radius = 0x14ee;

        public static final int pie_progress_width = 0x14ef;

        public static final int pie_radius_increment = 0x14f0;

        public static final int pie_radius_start = 0x14f1;

        public static final int pie_touch_offset = 0x14f2;

        public static final int pie_touch_slop = 0x14f3;

        public static final int pie_view_size = 0x14f4;

        public static final int place_autocomplete_button_padding = 0x14f5;

        public static final int place_autocomplete_powered_by_google_height = 0x14f6;

        public static final int place_autocomplete_powered_by_google_start = 0x14f7;

        public static final int place_autocomplete_prediction_height = 0x14f8;

        public static final int place_autocomplete_prediction_horizontal_margin = 0x14f9;

        public static final int place_autocomplete_prediction_primary_text = 0x14fa;

        public static final int place_autocomplete_prediction_secondary_text = 0x14fb;

        public static final int place_autocomplete_progress_horizontal_margin = 0x14fc;

        public static final int place_autocomplete_progress_size = 0x14fd;

        public static final int place_autocomplete_separator_start = 0x14fe;

        public static final int popup_title_frame_min_height = 0x14ff;

        public static final int popup_title_frame_min_height_xlarge = 0x1500;

        public static final int popup_title_text_size = 0x1501;

        public static final int popup_title_text_size_xlarge = 0x1502;

        /**
         * preview_margin = 0x1503 is the last field in the source but not the largest value. The
         * range continues at rippleRadius (0x1504) near the top of the class.
         */
        public static final int preview_margin = 0x1503;
    }

}
