package com.smart.common;

/**
 * Holder for integer constants only, kept in the nested class below. Being final, it cannot be
 * subclassed. It has no explicit constructor, so the default public one exists, but an instance
 * would carry nothing because every member is static.
 */
public final class R2 {
    /**
     * The lowercase name is legal and does not clash with java.lang.String, since Java names are
     * case-sensitive. Callers write R2.string.name.
     */
    public static final class string {
        /**
         * Every field here is a compile-time constant, so javac copies the value into each class
         * that reads it. Changing a value here does not reach already-compiled callers until they
         * are rebuilt. Reading one also never triggers initialization of this class. Because these
         * are constant expressions, they can serve as switch case labels and annotation values.
         * Two fields with the same value would make such a switch fail to compile, and no two
         * values below are equal.
         */
        public static final int connection_wifi_placeholder_password=0x000029c8;
        public static final int consumables_alert_check=0x000029c9;
        public static final int consumables_alert_needed=0x000029ca;
        public static final int consumables_alert_reset_confirm=0x000029cb;
        public static final int consumables_hepa_filter=0x000029cc;
        public static final int consumables_main_brush=0x000029cd;
        public static final int consumables_mopping_pad=0x000029ce;
        public static final int consumables_reset_success=0x000029cf;
        public static final int consumables_side_brush=0x000029d0;
        public static final int content_device_offline=0x000029d1;
        public static final int control_your_device=0x000029d2;
        public static final int copy_right=0x000029d3;
        public static final int correct_wifi=0x000029d4;
        public static final int create_family=0x000029d5;
        public static final int create_mesh_fail=0x000029d6;
        public static final int crop=0x000029d7;
        public static final int current_version=0x000029d8;
        public static final int current_version_tip=0x000029d9;
        public static final int custom_day=0x000029da;
        public static final int data_updating=0x000029db;
        public static final int data_upgrade=0x000029dc;
        public static final int date_mon_to_fri=0x000029dd;
        public static final int debugging=0x000029de;
        public static final int degrees_celsius_unit_c=0x000029df;
        public static final int degrees_celsius_unit_f=0x000029e0;
        public static final int delete=0x000029e1;
        public static final int delete_member_msg=0x000029e2;
        public static final int delete_member_tips=0x000029e3;
        /**
         * Names sort by character code. devcie_ comes before device_ because 'c' precedes 'v', so
         * these three sit ahead of every device_ entry.
         */
        public static final int devcie_upgrading=0x000029e4;
        public static final int devcie_upgrading_do_not_exit=0x000029e5;
        public static final int devcie_upgrading_do_not_operate=0x000029e6;
        public static final int device_add=0x000029e7;
        public static final int device_add_auto_search=0x000029e8;
        public static final int device_add_ble_search_fail_tips=0x000029e9;
        public static final int device_add_bluetooth_search=0x000029ea;
        public static final int device_add_bluetooth_search_fail_tips=0x000029eb;
        public static final int device_add_check_ble_permission_tips=0x000029ec;
        public static final int device_add_connect=0x000029ed;
        public static final int device_add_connect_24g_tips=0x000029ee;
        public static final int device_add_connection_tutorial=0x000029ef;
        public static final int device_add_continue_wifi=0x000029f0;
        public static final int device_add_dishwasher_operation_step_tips=0x000029f1;
        public static final int device_add_dishwasher_operation_step_tips_plus=0x000029f2;
        public static final int device_add_equipment_near_tips=0x000029f3;
        public static final int device_add_failed_detail=0x000029f4;
        public static final int device_add_help=0x000029f5;
        public static final int device_add_humidifier_indacator_light_tips=0x000029f6;
        public static final int device_add_humidifier_location_permission=0x000029f7;
        public static final int device_add_humidifier_operation_step_tips=0x000029f8;
        public static final int device_add_indicator_light_flashing_tips=0x000029f9;
        public static final int device_add_location_permission_use_tips=0x000029fa;
        public static final int device_add_location_title_permission=0x000029fb;
        public static final int device_add_manually_mode=0x000029fc;
        public static final int device_add_no_mop_zone=0x000029fd;
        public static final int device_add_no_vacuum_zone=0x000029fe;
        public static final int device_add_open_permission_tips=0x000029ff;
        /**
         * The step carries across the hex digit: 0x29ff + 1 = 0x2a00. There is no gap at the
         * boundary.
         */
        public static final int device_add_permission_ble=0x00002a00;
        public static final int device_add_request_location_permission_tips=0x00002a01;
        public static final int device_add_request_permission_ble_tips=0x00002a02;
        public static final int device_add_request_permission_location_tips=0x00002a03;
        public static final int device_add_retry_check_tips=0x00002a04;
        public static final int device_add_search_air_fryer_af600=0x00002a05;
        public static final int device_add_search_time_out=0x00002a06;
        public static final int device_add_search_time_out_check_tips=0x00002a07;
        public static final int device_add_switch_wifi=0x00002a08;
        public static final int device_add_verify_permission_open_tips=0x00002a09;
        /**
         * Ordering compares characters, not numbers. wifi_24g precedes wifi_5g because '2'
         * precedes '5', not because 24 is smaller than 5.
         */
        public static final int device_add_wifi_24g=0x00002a0a;
        public static final int device_add_wifi_5g=0x00002a0b;
        public static final int device_add_wifi_notes=0x00002a0c;
        public static final int device_add_wifi_search=0x00002a0d;
        public static final int device_adjust_area=0x00002a0e;
        public static final int device_air_fryer=0x00002a0f;
        public static final int device_airpurifier=0x00002a10;
        public static final int device_alert_delete=0x00002a11;
        public static final int device_alert_forbid_away_restart=0x00002a12;
        public static final int device_alert_map_reset=0x00002a13;
        public static final int device_alert_map_save=0x00002a14;
        public static final int device_alert_reset_area=0x00002a15;
        public static final int device_alert_schedule_delete=0x00002a16;
        public static final int device_alert_set_on_map=0x00002a17;
        public static final int device_alert_share_delete=0x00002a18;
        public static final int device_alert_unreachable_area=0x00002a19;
        public static final int device_all_setting=0x00002a1a;
        public static final int device_area_addition=0x00002a1b;
        public static final int device_area_addition_maximum=0x00002a1c;
        public static final int device_area_bedroom=0x00002a1d;
        public static final int device_area_changing_schedule_invalid=0x00002a1e;
        public static final int device_area_cleaning=0x00002a1f;
        public static final int device_area_cleaning_first=0x00002a20;
        public static final int device_area_customize=0x00002a21;
        public static final int device_area_dining_room=0x00002a22;
        public static final int device_area_divide=0x00002a23;
        public static final int device_area_divide_at_least=0x00002a24;
        public static final int device_area_divide_error_retry=0x00002a25;
        public static final int device_area_divide_failed=0x00002a26;
        public static final int device_area_divide_success=0x00002a27;
        public static final int device_area_edit=0x00002a28;
        public static final int device_area_edit_discard=0x00002a29;
        public static final int device_area_hallway=0x00002a2a;
        public static final int device_area_living_room=0x00002a2b;
        public static final int device_area_merge=0x00002a2c;
        public static final int device_area_merge_failed=0x00002a2d;
        public static final int device_area_merge_success=0x00002a2e;
        public static final int device_area_merge_tips=0x00002a2f;
        public static final int device_area_mopping=0x00002a30;
        public static final int device_area_rename=0x00002a31;
        public static final int device_area_rename_failed=0x00002a32;
        public static final int device_area_rename_failed_retry=0x00002a33;
        public static final int device_area_rename_maximum=0x00002a34;
        public static final int device_area_rename_setting=0x00002a35;
        public static final int device_area_rename_success=0x00002a36;
        public static final int device_area_room=0x00002a37;
        public static final int device_area_room_rename=0x00002a38;
        public static final int device_area_save=0x00002a39;
        public static final int device_area_select_maximum=0x00002a3a;
        public static final int device_area_select_to_clean=0x00002a3b;
        public static final int device_area_vacuuming=0x00002a3c;
        public static final int device_area_vacuuming_mopping=0x00002a3d;
        public static final int device_auto_boost=0x00002a3e;
        public static final int device_auto_cleaning=0x00002a3f;
        public static final int device_avoid_carpet=0x00002a40;
        public static final int device_base_mop_cleaning_time=0x00002a41;
        public static final int device_base_mop_drying=0x00002a42;
        public static final int device_base_mop_drying_quick=0x00002a43;
        public static final int device_base_mop_drying_silent=0x00002a44;
        public static final int device_base_setting=0x00002a45;
        public static final int device_base_status_cleaning_mops=0x00002a46;
        public static final int device_base_status_collecting=0x00002a47;
        public static final int device_base_status_drying_mops=0x00002a48;
        public static final int device_base_status_getting_back=0x00002a49;
        public static final int device_battert_percentage=0x00002a4a;
        public static final int device_battery_abnormal=0x00002a4b;
        public static final int device_bluetooth_offline=0x00002a4c;
        public static final int device_btn_charge=0x00002a4d;
        public static final int device_btn_clean=0x00002a4e;
        public static final int device_btn_clean_edge=0x00002a4f;
        public static final int device_btn_clean_spot=0x00002a50;
        public static final int device_btn_divide=0x00002a51;
        public static final int device_btn_frequency=0x00002a52;
        public static final int device_btn_merge=0x00002a53;
        public static final int device_btn_pause=0x00002a54;
        public static final int device_btn_reset=0x00002a55;
        public static final int device_btn_schedules=0x00002a56;
        public static final int device_btn_sequency=0x00002a57;
        public static final int device_btn_upgrade=0x00002a58;
        public static final int device_can_not_off_on_base=0x00002a59;
        public static final int device_change_map_success=0x00002a5a;
        public static final int device_choose_map=0x00002a5b;
        public static final int device_clean_area=0x00002a5c;
        public static final int device_clean_area_ft=0x00002a5d;
        public static final int device_clean_area_m=0x00002a5e;
        public static final int device_clean_breakpoint_continue_while_do_not_disturb=0x00002a5f;
        public static final int device_clean_complete=0x00002a60;
        public static final int device_clean_complete_charging=0x00002a61;
        public static final int device_clean_info=0x00002a62;
        public static final int device_clean_map=0x00002a63;
        public static final int device_clean_map_delete=0x00002a64;
        public static final int device_clean_map_detail=0x00002a65;
        public static final int device_clean_once=0x00002a66;
        public static final int device_clean_range=0x00002a67;
        public static final int device_clean_records=0x00002a68;
        public static final int device_clean_records_delete_all=0x00002a69;
        public static final int device_clean_time=0x00002a6a;
        public static final int device_clean_time_at_least_1min=0x00002a6b;
        /**
         * A name sorts right after any name that is its exact prefix. at_least_1min is one below
         * at_least_1min_dust_emptying: 0x2a6b then 0x2a6c.
         */
        public static final int device_clean_time_at_least_1min_dust_emptying=0x00002a6c;
        public static final int device_clean_twice=0x00002a6d;
        public static final int device_cleaning=0x00002a6e;
        public static final int device_confirm_remove=0x00002a6f;
        public static final int device_confirm_removeshare=0x00002a70;
        public static final int device_connect=0x00002a71;
        public static final int device_continue=0x00002a72;
        public static final int device_continue_clean_fully_charge=0x00002a73;
        public static final int device_control_bake=0x00002a74;
        public static final int device_control_bake_again=0x00002a75;
        public static final int device_control_bake_details=0x00002a76;
        public static final int device_control_bake_history=0x00002a77;
        public static final int device_control_baked_time=0x00002a78;
        public static final int device_control_baking_and_power_off_tips=0x00002a79;
        public static final int device_control_baking_mode=0x00002a7a;
        public static final int device_control_baking_temperature=0x00002a7b;
        public static final int device_control_baking_time=0x00002a7c;
        public static final int device_control_baking_tips=0x00002a7d;
        public static final int device_control_basket_please_remove_tips=0x00002a7e;
        public static final int device_control_basket_remove_tips=0x00002a7f;
        public static final int device_control_booking_long_time_tips=0x00002a80;
        public static final int device_control_booking_start_new_task_tips=0x00002a81;
        public static final int device_control_booking_time_tips=0x00002a82;
        public static final int device_control_booking_tips=0x00002a83;
        public static final int device_control_counting_down=0x00002a84;
        public static final int device_control_early_stop=0x00002a85;
        public static final int device_control_finish_baking=0x00002a86;
        public static final int device_control_has_quick_recipe_tips=0x00002a87;
        public static final int device_control_has_scheduled_cooking_tips=0x00002a88;
        public static final int device_control_humidifier_hydropenia=0x00002a89;
        public static final int device_control_humidifier_powered_off=0x00002a8a;
        public static final int device_control_humidifier_spray_gears=0x00002a8b;
        public static final int device_control_idle=0x00002a8c;
        public static final int device_control_in_baking=0x00002a8d;
        public static final int device_control_in_fault=0x00002a8e;
        public static final int device_control_in_heat=0x00002a8f;
        public static final int device_control_in_standby=0x00002a90;
        public static final int device_control_no_bake_history=0x00002a91;
        public static final int device_control_pause_bake_tips=0x00002a92;
        public static final int device_control_power_on_and_start_new_task_tips=0x00002a93;
        public static final int device_control_quick_recipe=0x00002a94;
        public static final int device_control_recipes=0x00002a95;
        public static final int device_control_remaining_time=0x00002a96;
        public static final int device_control_safety_reminder_tips=0x00002a97;
        public static final int device_control_select_temperature_tips=0x00002a98;
        public static final int device_control_select_time_360_tips=0x00002a99;
        public static final int device_control_select_time_60_tips=0x00002a9a;
        public static final int device_control_set_quick_recipe=0x00002a9b;
        public static final int device_control_setup_cooking_temperature=0x00002a9c;
        public static final int device_control_setup_quick_recipe_tips=0x00002a9d;
        public static final int device_control_setup_volume_switch=0x00002a9e;
        public static final int device_control_show_bake_history_day7=0x00002a9f;
        public static final int device_control_start_new_task=0x00002aa0;
        public static final int device_control_stop_and_set_booking_tips=0x00002aa1;
        public static final int device_control_stop_and_start_new_task_tips=0x00002aa2;
        public static final int device_control_temperature_high_tips=0x00002aa3;
        public static final int device_control_unlock_content_tips=0x00002aa4;
        public static final int device_current_map=0x00002aa5;
        public static final int device_current_scheduled_invalid_while_cleaning=0x00002aa6;
        public static final int device_current_version_base=0x00002aa7;
        public static final int device_current_version_mcu=0x00002aa8;
        public static final int device_current_version_wifi=0x00002aa9;
        public static final int device_delete_area=0x00002aaa;
        public static final int device_delete_failed=0x00002aab;
        public static final int device_delete_success=0x00002aac;
        public static final int device_detail_ip=0x00002aad;
        public static final int device_detail_mac=0x00002aae;
        public static final int device_detail_model=0x00002aaf;
        public static final int device_detail_pid=0x00002ab0;
        /**
         * The dishwasher entries follow alphabetical order, not the order in which popups or
         * states occur. Comparing these IDs says nothing about which comes first on the device.
         */
        public static final int device_dishwasher_clean_time_popup=0x00002ab1;
        public static final int device_dishwasher_communication_popup=0x00002ab2;
        public static final int device_dishwasher_communication_popup_title=0x00002ab3;
        public static final int device_dishwasher_detergent_popup_no_ask=0x00002ab4;
        public static final int device_dishwasher_detergent_popup_no_ask_toast=0x00002ab5;
        public static final int device_dishwasher_detergent_popup_tip=0x00002ab6;
        public static final int device_dishwasher_detergent_popup_yes=0x00002ab7;
        public static final int device_dishwasher_door_open_popup=0x00002ab8;
        public static final int device_dishwasher_door_open_popup_title=0x00002ab9;
        public static final int device_dishwasher_drying_time_popup=0x00002aba;
        public static final int device_dishwasher_drying_tip=0x00002abb;
        public static final int device_dishwasher_heating_issue_popup=0x00002abc;
        public static final int device_dishwasher_heating_issue_popup_title=0x00002abd;
        public static final int device_dishwasher_max_temp_popup=0x00002abe;
        public static final int device_dishwasher_no_water_popup=0x00002abf;
        public static final int device_dishwasher_no_water_popup_title=0x00002ac0;
        public static final int device_dishwasher_on_or_off_btn=0x00002ac1;
        public static final int device_dishwasher_overflow_popup=0x00002ac2;
        public static final int device_dishwasher_overflow_popup_title=0x00002ac3;
        public static final int device_dishwasher_popup_highlight=0x00002ac4;
        public static final int device_dishwasher_popup_tip_title=0x00002ac5;
        public static final int device_dishwasher_power_off_tip=0x00002ac6;
        public static final int device_dishwasher_power_on_tip=0x00002ac7;
        public static final int device_dishwasher_pressure_switch_issue_popup=0x00002ac8;
        public static final int device_dishwasher_pressure_switch_issue_popup_title=0x00002ac9;
        public static final int device_dishwasher_program=0x00002aca;
        public static final int device_dishwasher_program_change_tip=0x00002acb;
        public static final int device_dishwasher_program_detail_popup_title=0x00002acc;
        public static final int device_dishwasher_program_dry=0x00002acd;
        public static final int device_dishwasher_program_dry_tip=0x00002ace;
        public static final int device_dishwasher_program_eco=0x00002acf;
        public static final int device_dishwasher_program_extra_dry=0x00002ad0;
        public static final int device_dishwasher_program_extra_dry_tip=0x00002ad1;
        public static final int device_dishwasher_program_fruit=0x00002ad2;
        public static final int device_dishwasher_program_heavy=0x00002ad3;
        public static final int device_dishwasher_program_normal=0x00002ad4;
        public static final int device_dishwasher_program_quick=0x00002ad5;
        public static final int device_dishwasher_program_storing_tip=0x00002ad6;
        public static final int device_dishwasher_realtime_temp=0x00002ad7;
        public static final int device_dishwasher_remaining_time=0x00002ad8;
        public static final int device_dishwasher_schedule=0x00002ad9;
        public static final int device_dishwasher_schedule_program=0x00002ada;
        public static final int device_dishwasher_schedule_repeat=0x00002adb;
        public static final int device_dishwasher_schedule_starttime=0x00002adc;
        public static final int device_dishwasher_start_or_pause_btn=0x00002add;
        /**
         * The states from completed through washing are numbered alphabetically, 0x2ade to 0x2ae6.
         * A larger ID does not mean a later wash phase, so these values must not be used to order
         * states.
         */
        public static final int device_dishwasher_state_completed=0x00002ade;
        public static final int device_dishwasher_state_draining=0x00002adf;
        public static final int device_dishwasher_state_drying=0x00002ae0;
        public static final int device_dishwasher_state_off=0x00002ae1;
        public static final int device_dishwasher_state_pause=0x00002ae2;
        public static final int device_dishwasher_state_rinsing=0x00002ae3;
        public static final int device_dishwasher_state_standby=0x00002ae4;
        public static final int device_dishwasher_state_storing=0x00002ae5;
        public static final int device_dishwasher_state_washing=0x00002ae6;
        public static final int device_dishwasher_storing_tip=0x00002ae7;
        public static final int device_dishwasher_temp_sensor_issue_popup=0x00002ae8;
        public static final int device_dishwasher_temp_sensor_issue_popup_title=0x00002ae9;
        public static final int device_dishwasher_water_drain_popup=0x00002aea;
        public static final int device_dishwasher_water_drain_popup_title=0x00002aeb;
        public static final int device_divide_failed_larger_area=0x00002aec;
        public static final int device_divide_selected_area=0x00002aed;
        public static final int device_do_not_disturb=0x00002aee;
        public static final int device_do_not_disturb_begining=0x00002aef;
        public static final int device_do_not_disturb_describe=0x00002af0;
        public static final int device_do_not_disturb_period_setting=0x00002af1;
        public static final int device_do_not_disturb_start=0x00002af2;
        public static final int device_drag_rotate_area=0x00002af3;
        public static final int device_dust_bag_full=0x00002af4;
        public static final int device_dust_bag_issue=0x00002af5;
        public static final int device_dust_bag_uninstall=0x00002af6;
        public static final int device_dust_bag_uninstalled=0x00002af7;
        public static final int device_dust_empty_begin=0x00002af8;
        public static final int device_dust_empty_clean=0x00002af9;
        public static final int device_dust_empty_cleaning=0x00002afa;
        public static final int device_dust_empty_complete=0x00002afb;
        public static final int device_dust_empty_error=0x00002afc;
        public static final int device_dust_empty_failed_can_not_resume=0x00002afd;
        public static final int device_dust_empty_now=0x00002afe;
        public static final int device_dust_emptying_settings=0x00002aff;
        /**
         * Another carry with no gap: 0x2aff + 1 = 0x2b00.
         */
        public static final int device_e20=0x00002b00;
        /**
         * Entries _1, _2 and _3 take 0x2b01 to 0x2b03, and after_1min and never follow only
         * because of character order. The IDs do not encode any interval length.
         */
        public static final int device_empty_dust_1=0x00002b01;
        public static final int device_empty_dust_2=0x00002b02;
        public static final int device_empty_dust_3=0x00002b03;
        public static final int device_empty_dust_after_1min=0x00002b04;
        public static final int device_empty_dust_never=0x00002b05;
        public static final int device_enter_mopping=0x00002b06;
        public static final int device_exit_mopping=0x00002b07;
        public static final int device_firmware_too_low_please_upgrade=0x00002b08;
        public static final int device_firmware_version=0x00002b09;
        public static final int device_firmware_version_low_wait=0x00002b0a;
        public static final int device_forbid_addition=0x00002b0b;
        public static final int device_forbid_breakpoint_resume_in_do_not_disturb=0x00002b0c;
        public static final int device_forbid_setting=0x00002b0d;
        public static final int device_forbid_setting_guide=0x00002b0e;
        public static final int device_fully_charge_ready=0x00002b0f;
        public static final int device_fully_charged=0x00002b10;
        public static final int device_function_setting=0x00002b11;
        public static final int device_functions_off=0x00002b12;
        public static final int device_functions_on=0x00002b13;
        public static final int device_gear=0x00002b14;
        public static final int device_general_setting=0x00002b15;
        public static final int device_geomagnetic_abnormal=0x00002b16;
        public static final int device_grouping_header=0x00002b17;
        public static final int device_has_unbinded=0x00002b18;
        public static final int device_humidifier=0x00002b19;
        public static final int device_indicator_light=0x00002b1a;
        public static final int device_input_virtual_wall_name=0x00002b1b;
        public static final int device_laser_clean_area=0x00002b1c;
        /**
         * The level names are numbered alphabetically: 1, 2, 3, then high, low, medium. low
         * (0x2b21) sits between high (0x2b20) and medium (0x2b22), so the IDs cannot rank levels
         * by magnitude.
         */
        public static final int device_level_1=0x00002b1d;
        public static final int device_level_2=0x00002b1e;
        public static final int device_level_3=0x00002b1f;
        public static final int device_level_high=0x00002b20;
        public static final int device_level_low=0x00002b21;
        public static final int device_level_medium=0x00002b22;
        /**
         * Uppercase sorts before lowercase ('S' is 0x53, 'a' is 0x61). That places the Scene
         * entries ahead of all_off and all_on, and a lookup or rename must keep this exact casing.
         */
        public static final int device_list_Scene=0x00002b23;
        public static final int device_list_Scene_night=0x00002b24;
        public static final int device_list_Scene_sleep=0x00002b25;
        public static final int device_list_all_off=0x00002b26;
        public static final int device_list_all_on=0x00002b27;
        public static final int device_list_header=0x00002b28;
        public static final int device_list_menu_left=0x00002b29;
        public static final int device_locate_failed_charge_end=0x00002b2a;
        public static final int device_locate_failed_clean_end=0x00002b2b;
        public static final int device_locate_failed_clean_restart=0x00002b2c;
        public static final int device_locate_failed_rebuild_map=0x00002b2d;
        public static final int device_long_press_2_delete=0x00002b2e;
        public static final int device_long_press_2_delete_tips=0x00002b2f;
        public static final int device_lost_map_data_and_rebuild=0x00002b30;
        public static final int device_low_battery_charging=0x00002b31;
        public static final int device_low_battery_power_off=0x00002b32;
        public static final int device_low_battery_retry_later=0x00002b33;
        public static final int device_low_battery_suggest_charge=0x00002b34;
        public static final int device_low_water=0x00002b35;
        public static final int device_machine_is_charing=0x00002b36;
        public static final int device_machine_is_runing=0x00002b37;
        public static final int device_machine_runing_will_stop_clean_session=0x00002b38;
        public static final int device_main_wheel_abnormal=0x00002b39;
        public static final int device_map_delete_failed_retry=0x00002b3a;
        public static final int device_map_load_failed_retry=0x00002b3b;
        public static final int device_map_rename_setting=0x00002b3c;
        public static final int device_map_reset=0x00002b3d;
        public static final int device_map_reset_failed=0x00002b3e;
        public static final int device_map_save_failed_retry=0x00002b3f;
        public static final int device_map_save_maximum=0x00002b40;
        public static final int device_map_switch=0x00002b41;
        public static final int device_map_switch_failed_retry=0x00002b42;
        public static final int device_map_update_at=0x00002b43;
        /**
         * The single-letter suffixes are numbered in letter order, d, e, l, r, s, from 0x2b44 to
         * 0x2b48. Nothing here ties a letter to a particular mode.
         */
        public static final int device_mode_d=0x00002b44;
        public static final int device_mode_e=0x00002b45;
        public static final int device_mode_l=0x00002b46;
        public static final int device_mode_r=0x00002b47;
        public static final int device_mode_s=0x00002b48;
        public static final int device_mopping=0x00002b49;
        public static final int device_mopping_mode=0x00002b4a;
        public static final int device_mopping_start=0x00002b4b;
        public static final int device_mops_cleaning=0x00002b4c;
        public static final int device_muti_map=0x00002b4d;
        public static final int device_my_maps=0x00002b4e;
        public static final int device_name_change=0x00002b4f;
        public static final int device_name_change_please=0x00002b50;
        public static final int device_name_edit_failure=0x00002b51;
        public static final int device_name_edition=0x00002b52;
        public static final int device_name_empty_toast=0x00002b53;
        public static final int device_name_is_null=0x00002b54;
        public static final int device_name_length_maximum=0x00002b55;
        public static final int device_name_placeholder=0x00002b56;
        public static final int device_name_update_failed_retry=0x00002b57;
        public static final int device_new_version_base=0x00002b58;
        public static final int device_new_version_mcu=0x00002b59;
        public static final int device_new_version_wifi=0x00002b5a;
        public static final int device_no_clean_records=0x00002b5b;
        public static final int device_no_complete_map_alert=0x00002b5c;
        public static final int device_no_dust_bag=0x00002b5d;
        public static final int device_no_go_zones=0x00002b5e;
        public static final int device_no_map_clean_first=0x00002b5f;
        public static final int device_no_mop_zone=0x00002b60;
        public static final int device_no_schedules=0x00002b61;
        public static final int device_no_vacuum_zone=0x00002b62;
        public static final int device_not_current_map=0x00002b63;
        public static final int device_obe_oven=0x00002b64;
        public static final int device_off=0x00002b65;
        /**
         * offline, offline_reason, on, on_off and online are neighbours purely by spelling. on
         * (0x2b68) falls between offline_reason and on_off because a shorter prefix sorts first.
         */
        public static final int device_offline=0x00002b66;
        public static final int device_offline_reason=0x00002b67;
        public static final int device_on=0x00002b68;
        public static final int device_on_off=0x00002b69;
        public static final int device_online=0x00002b6a;
        public static final int device_online_zero=0x00002b6b;
        public static final int device_operate_failed_retry=0x00002b6c;
        public static final int device_pause_return_charging=0x00002b6d;
        public static final int device_period_endtime=0x00002b6e;
        public static final int device_period_starttime=0x00002b6f;
        public static final int device_position=0x00002b70;
        public static final int device_radar_abnormal=0x00002b71;
        public static final int device_range=0x00002b72;
        public static final int device_ready_mopping=0x00002b73;
        public static final int device_ready_mopping_vacuuming=0x00002b74;
        public static final int device_ready_vacuuming=0x00002b75;
        public static final int device_reconnect_after_delete=0x00002b76;
        public static final int device_records_delete_failed=0x00002b77;
        public static final int device_remain_battery=0x00002b78;
        public static final int device_remote_control=0x00002b79;
        public static final int device_remote_exit=0x00002b7a;
        public static final int device_remote_start=0x00002b7b;
        public static final int device_replace=0x00002b7c;
        public static final int device_reset_failed_retry=0x00002b7d;
        public static final int device_restore_failed_retry=0x00002b7e;
        public static final int device_resume_clean_breakpoint=0x00002b7f;
        public static final int device_return_base_failed=0x00002b80;
        /**
         * device_s31 (0x2b82) sorts after device_robot_vacuum because 's' follows 'r'. The digits
         * play no part in its position.
         */
        public static final int device_robot_vacuum=0x00002b81;
        public static final int device_s31=0x00002b82;
        public static final int device_save_failed_clean_first=0x00002b83;
        public static final int device_save_success=0x00002b84;
        public static final int device_saved_maps=0x00002b85;
        public static final int device_scan_add=0x00002b86;
        public static final int device_scan_header=0x00002b87;
        public static final int device_scan_scan=0x00002b88;
        public static final int device_schedules_addition=0x00002b89;
        /**
         * This is the highest value in the class, 0x2b8a. A new name sorting after it would take
         * 0x2b8b without disturbing any existing value, while one sorting earlier shifts
         * everything after its slot.
         */
        public static final int device_schedules_addition_failed_retry=0x00002b8a;
    }
}
