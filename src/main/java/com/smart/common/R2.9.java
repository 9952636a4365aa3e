package com.smart.common;

/**
 * Holds nothing but int constants grouped in a nested class, with no state or behavior. Every
 * field is static final with a literal initializer, so each one is a compile-time constant. javac
 * copies the number into every class that reads it, and those classes keep the old number until
 * they are recompiled against the changed value.
 */
public final class R2 {
  /**
   * Each entry maps one name to its own int. The names run in ascending character order and the
   * values rise by exactly one from each entry to the next, so a name's place in the list fixes
   * its value. Inserting or removing a name in the middle shifts the value of every later name by
   * one. Because the values are compile-time constants they can serve as switch case labels, and
   * two names sharing a value would make such a switch fail to compile with a duplicate label.
   */
  public static final class string {
    /**
     * First and lowest value of the run. There are 465 entries, from 0x2b8b (11147) to 0x2d5b
     * (11611): 11611 minus 11147 is 464, plus one for this first entry.
     */
    public static final int device_schedules_alert=0x2b8b;
    public static final int device_schedules_cleaning=0x2b8c;
    public static final int device_schedules_never=0x2b8d;
    public static final int device_schedules_repeat=0x2b8e;
    public static final int device_schedules_setting=0x2b8f;
    public static final int device_schedules_setting_exist=0x2b90;
    public static final int device_schedules_start=0x2b91;
    public static final int device_schedules_update=0x2b92;
    public static final int device_select_spot=0x2b93;
    public static final int device_select_spot_clean=0x2b94;
    public static final int device_select_spot_cleaning_end=0x2b95;
    public static final int device_select_spot_mopping=0x2b96;
    public static final int device_select_spot_vacuuming=0x2b97;
    public static final int device_select_spot_vacuuming_mopping=0x2b98;
    public static final int device_selection=0x2b99;
    public static final int device_sensor_abnormal=0x2b9a;
    public static final int device_setting_brightness=0x2b9b;
    public static final int device_setting_color=0x2b9c;
    public static final int device_setting_detergent_reminder=0x2b9d;
    public static final int device_setting_detergent_reminder_tip=0x2b9e;
    public static final int device_setting_header=0x2b9f;
    public static final int device_setting_music=0x2ba0;
    public static final int device_setting_remove_device=0x2ba1;
    public static final int device_setting_sound=0x2ba2;
    public static final int device_setting_temperature=0x2ba3;
    public static final int device_settings=0x2ba4;
    public static final int device_setup_failed=0x2ba5;
    public static final int device_share=0x2ba6;
    public static final int device_share_account_to_self=0x2ba7;
    public static final int device_share_addition=0x2ba8;
    public static final int device_share_des=0x2ba9;
    public static final int device_share_different_region=0x2baa;
    public static final int device_share_list=0x2bab;
    public static final int device_share_note_title=0x2bac;
    public static final int device_share_placeholder_email=0x2bad;
    public static final int device_share_placeholder_phone=0x2bae;
    public static final int device_share_success=0x2baf;
    public static final int device_share_tab_note=0x2bb0;
    public static final int device_share_to=0x2bb1;
    public static final int device_sharing=0x2bb2;
    public static final int device_spot_clean_complete=0x2bb3;
    public static final int device_standby=0x2bb4;
    public static final int device_start=0x2bb5;
    public static final int device_start_area_clean=0x2bb6;
    public static final int device_start_return_charging=0x2bb7;
    public static final int device_start_select_spot_clean=0x2bb8;
    public static final int device_start_select_spot_cleaning=0x2bb9;
    public static final int device_status_charging=0x2bba;
    public static final int device_status_charging_to_base=0x2bbb;
    public static final int device_status_charging_to_base_now=0x2bbc;
    public static final int device_status_deep_clean=0x2bbd;
    public static final int device_status_deep_mopping=0x2bbe;
    public static final int device_status_deep_vacuuming_mopping=0x2bbf;
    public static final int device_status_edge_clean=0x2bc0;
    public static final int device_status_edge_mopping=0x2bc1;
    public static final int device_status_edge_vacuuming_mopping=0x2bc2;
    public static final int device_status_fault=0x2bc3;
    public static final int device_status_mopping=0x2bc4;
    public static final int device_status_reached2point=0x2bc5;
    public static final int device_status_reaching2point=0x2bc6;
    public static final int device_status_ready_clean=0x2bc7;
    public static final int device_status_relocating=0x2bc8;
    public static final int device_status_remoting=0x2bc9;
    public static final int device_status_sleeping=0x2bca;
    public static final int device_status_spot_mopping=0x2bcb;
    public static final int device_status_spot_vacuuming=0x2bcc;
    public static final int device_status_spot_vacuuming_mopping=0x2bcd;
    public static final int device_status_unreach2point=0x2bce;
    public static final int device_status_vacuuming=0x2bcf;
    public static final int device_status_vacuuming_mopping=0x2bd0;
    public static final int device_stop_clean_and_charge=0x2bd1;
    public static final int device_suction_type_gentle=0x2bd2;
    public static final int device_suction_type_silent=0x2bd3;
    public static final int device_suction_type_standard=0x2bd4;
    public static final int device_suction_type_strong=0x2bd5;
    public static final int device_support_muti_map_off=0x2bd6;
    public static final int device_support_muti_map_on=0x2bd7;
    public static final int device_switch_map=0x2bd8;
    public static final int device_switch_map_failed=0x2bd9;
    public static final int device_syncing=0x2bda;
    public static final int device_tip_load_map_failed=0x2bdb;
    public static final int device_tips_mopping_no_support_dust=0x2bdc;
    public static final int device_tips_once=0x2bdd;
    public static final int device_title_consumables=0x2bde;
    public static final int device_title_deep_clean=0x2bdf;
    public static final int device_title_deep_clean_toast=0x2be0;
    public static final int device_title_detail=0x2be1;
    public static final int device_title_device_delete=0x2be2;
    public static final int device_title_device_reset=0x2be3;
    public static final int device_title_dust_empty_frequency=0x2be4;
    public static final int device_title_edge_clean=0x2be5;
    public static final int device_title_edge_clean_toast=0x2be6;
    public static final int device_title_edition_save=0x2be7;
    public static final int device_title_factory_reset=0x2be8;
    public static final int device_title_find_robot=0x2be9;
    public static final int device_title_information=0x2bea;
    public static final int device_title_name=0x2beb;
    public static final int device_title_schedules=0x2bec;
    public static final int device_title_select_spot=0x2bed;
    public static final int device_title_select_spot_clean=0x2bee;
    public static final int device_title_share=0x2bef;
    public static final int device_title_stop_cleaning=0x2bf0;
    public static final int device_title_suction=0x2bf1;
    public static final int device_title_suction_setting=0x2bf2;
    public static final int device_title_version_check=0x2bf3;
    public static final int device_title_voice_prompt=0x2bf4;
    public static final int device_title_volume=0x2bf5;
    public static final int device_to_replace=0x2bf6;
    public static final int device_toast_account_not_exist=0x2bf7;
    public static final int device_toast_area_divide_schedules_change=0x2bf8;
    public static final int device_toast_area_divide_schedules_invalid=0x2bf9;
    public static final int device_toast_area_forbid_maximum=0x2bfa;
    public static final int device_toast_area_merge_schedules_change=0x2bfb;
    public static final int device_toast_area_merge_schedules_invalid=0x2bfc;
    public static final int device_toast_delete_schedules_invalid=0x2bfd;
    public static final int device_toast_email_wrong_format=0x2bfe;
    public static final int device_toast_exchange_map_schedules_invalid=0x2bff;
    /**
     * The step from 0x2bff to 0x2c00 is still plus one (11263 to 11264). The carry into the next
     * hex digit does not break the sequence.
     */
    public static final int device_toast_map_maximum=0x2c00;
    public static final int device_toast_name_empty=0x2c01;
    public static final int device_toast_replace_schedules_invalid=0x2c02;
    public static final int device_toast_schedules_failed=0x2c03;
    public static final int device_toast_schedules_invalid_in_not_current_map=0x2c04;
    public static final int device_toast_schedules_maximum=0x2c05;
    public static final int device_toast_share_exist=0x2c06;
    public static final int device_toast_switch_schedules_invalid=0x2c07;
    public static final int device_toast_unstable_network_continue=0x2c08;
    public static final int device_toast_unstable_network_retry=0x2c09;
    public static final int device_unknow_device=0x2c0a;
    public static final int device_unsaved_map=0x2c0b;
    public static final int device_upgrade_canel=0x2c0c;
    public static final int device_upgrade_completed=0x2c0d;
    public static final int device_upgrade_condition=0x2c0e;
    public static final int device_upgrade_condition_flexible=0x2c0f;
    public static final int device_upgrade_failed=0x2c10;
    public static final int device_upgrade_failed_battery_50=0x2c11;
    public static final int device_upgrade_failed_go_charge=0x2c12;
    public static final int device_upgrade_machine_on_charge_base=0x2c13;
    public static final int device_upgrade_start=0x2c14;
    public static final int device_upgrade_success=0x2c15;
    public static final int device_upgrade_whether_or_not=0x2c16;
    public static final int device_upgrading_do_not_operate=0x2c17;
    public static final int device_upgrading_percent=0x2c18;
    public static final int device_upgrading_wait=0x2c19;
    public static final int device_virtual_wall_addition=0x2c1a;
    public static final int device_virtual_wall_addition_maximum=0x2c1b;
    public static final int device_virtual_wall_close_to_base=0x2c1c;
    public static final int device_virtual_zones_setting=0x2c1d;
    public static final int device_voice_download=0x2c1e;
    public static final int device_voice_in_use=0x2c1f;
    public static final int device_voice_promots_turn_off_do_not_disturb_on=0x2c20;
    public static final int device_volume_language=0x2c21;
    public static final int device_water_output=0x2c22;
    public static final int device_zone_mopping=0x2c23;
    public static final int device_zone_vacuuming=0x2c24;
    public static final int device_zone_vacuuming_mopping=0x2c25;
    /**
     * The devicelist_ names come after every device_ name because '_' sorts before 'l'. The run
     * carries on unbroken, from 0x2c25 on the line above to 0x2c26 here.
     */
    public static final int devicelist_morning=0x2c26;
    public static final int devicelist_myscene=0x2c27;
    public static final int devicelist_myscene_describe=0x2c28;
    public static final int devicelist_myscene_describe2=0x2c29;
    public static final int devicelist_myscene_explain=0x2c2a;
    public static final int devicelist_night=0x2c2b;
    public static final int devicelist_nodevice=0x2c2c;
    public static final int devicelist_noon=0x2c2d;
    public static final int devicelist_noopen=0x2c2e;
    public static final int devicelist_offline=0x2c2f;
    public static final int devicelist_offline_remind=0x2c30;
    public static final int devicelist_remind=0x2c31;
    public static final int devicelist_scene_goset=0x2c32;
    public static final int devicelist_scene_noset=0x2c33;
    public static final int devicelist_scene_set=0x2c34;
    public static final int devicelist_title=0x2c35;
    public static final int devicelist_title2=0x2c36;
    /**
     * The devie_ names come after the devicelist_ names because 'c' sorts before 'e' at the fourth
     * character.
     */
    public static final int devie_title_select_spot_on_map=0x2c37;
    public static final int devie_title_select_spot_tap_start=0x2c38;
    public static final int direct_login=0x2c39;
    public static final int discover_choose_pic_source=0x2c3a;
    public static final int discover_new_devices=0x2c3b;
    public static final int dishwasher_guide_location=0x2c3c;
    public static final int disturb_mode_no_scheduled=0x2c3d;
    public static final int done=0x2c3e;
    public static final int download_error_with_md5_unrectify=0x2c3f;
    public static final int download_unzip_error=0x2c40;
    public static final int drawer_closed=0x2c41;
    public static final int drawer_open=0x2c42;
    public static final int echo_use=0x2c43;
    public static final int echo_use_equipment=0x2c44;
    public static final int echo_use_next=0x2c45;
    public static final int echo_use_nodevice=0x2c46;
    public static final int echo_use_nodevice_describe=0x2c47;
    public static final int echo_use_packup=0x2c48;
    public static final int echo_use_support=0x2c49;
    public static final int echo_use_unfold=0x2c4a;
    public static final int edit=0x2c4b;
    public static final int edit_alarm=0x2c4c;
    public static final int edit_nickname=0x2c4d;
    public static final int edit_timer=0x2c4e;
    public static final int enable_permissions=0x2c4f;
    public static final int enter_account_tips=0x2c50;
    public static final int env_preview=0x2c51;
    public static final int env_wrong_tip=0x2c52;
    public static final int equipment_network_error=0x2c53;
    public static final int equipment_offline=0x2c54;
    public static final int error_icon_content_description=0x2c55;
    public static final int everyday=0x2c56;
    public static final int experience_center=0x2c57;
    public static final int experience_center_content=0x2c58;
    public static final int experience_center_enter=0x2c59;
    public static final int experience_center_title=0x2c5a;
    public static final int exposed_dropdown_menu_content_description=0x2c5b;
    public static final int ez_mode=0x2c5c;
    public static final int ez_notSupport_5G=0x2c5d;
    public static final int ez_notSupport_5G_change=0x2c5e;
    public static final int ez_notSupport_5G_continue=0x2c5f;
    public static final int ez_notSupport_5G_tip=0x2c60;
    public static final int fab_transformation_scrim_behavior=0x2c61;
    public static final int fab_transformation_sheet_behavior=0x2c62;
    public static final int fail=0x2c63;
    public static final int family_create_suc=0x2c64;
    public static final int family_leave=0x2c65;
    public static final int family_location=0x2c66;
    public static final int family_manage=0x2c67;
    public static final int family_member=0x2c68;
    public static final int family_name=0x2c69;
    public static final int family_name_not_empty=0x2c6a;
    public static final int family_remove=0x2c6b;
    public static final int family_setting=0x2c6c;
    public static final int fcm_fallback_notification_channel_label=0x2c6d;
    /**
     * This name sorts ahead of the feed_back_ and feedback names because 'a' comes before 'e' at
     * the third character. In the same way, feed_back_ sorts ahead of feedback because '_' comes
     * before 'b'.
     */
    public static final int feaadback_is_null=0x2c6e;
    public static final int feed_back_add_hint=0x2c6f;
    public static final int feed_back_no_content=0x2c70;
    public static final int feed_back_nocontent=0x2c71;
    public static final int feed_back_submiting=0x2c72;
    public static final int feedback=0x2c73;
    public static final int feedback_add=0x2c74;
    public static final int feedback_app_log=0x2c75;
    public static final int feedback_content=0x2c76;
    public static final int feedback_content_length_maximum=0x2c77;
    public static final int feedback_content_type=0x2c78;
    public static final int feedback_default_content=0x2c79;
    public static final int feedback_device_issues=0x2c7a;
    public static final int feedback_device_selection=0x2c7b;
    public static final int feedback_edit_title=0x2c7c;
    public static final int feedback_exit_editing=0x2c7d;
    public static final int feedback_exit_editing_alert=0x2c7e;
    public static final int feedback_failed_retry=0x2c7f;
    public static final int feedback_faq=0x2c80;
    public static final int feedback_leave_message=0x2c81;
    public static final int feedback_log_upload=0x2c82;
    public static final int feedback_log_upload_tips=0x2c83;
    public static final int feedback_others=0x2c84;
    public static final int feedback_out_of_range=0x2c85;
    public static final int feedback_photo_upload=0x2c86;
    public static final int feedback_photo_upload_tips=0x2c87;
    public static final int feedback_problem_detail=0x2c88;
    public static final int feedback_submit=0x2c89;
    public static final int feedback_success_result=0x2c8a;
    public static final int feedback_suggestions=0x2c8b;
    public static final int feedback_title=0x2c8c;
    public static final int feedback_title_des=0x2c8d;
    public static final int feedback_title_email=0x2c8e;
    public static final int feedback_title_email_hint=0x2c8f;
    public static final int feedback_toast_success=0x2c90;
    public static final int feedback_type=0x2c91;
    public static final int fgh_mask_bottom=0x2c92;
    public static final int fgh_mask_top_pull=0x2c93;
    public static final int fgh_mask_top_release=0x2c94;
    public static final int fgh_text_game_over=0x2c95;
    public static final int fgh_text_loading=0x2c96;
    public static final int fgh_text_loading_failed=0x2c97;
    public static final int fgh_text_loading_finish=0x2c98;
    public static final int finish=0x2c99;
    public static final int firmware_device_updating=0x2c9a;
    public static final int firmware_gw_updating=0x2c9b;
    public static final int firmware_has_upgrade_title=0x2c9c;
    public static final int firmware_no_update=0x2c9d;
    public static final int firmware_no_update_one=0x2c9e;
    public static final int firmware_no_update_title=0x2c9f;
    public static final int firmware_upgrade_dev=0x2ca0;
    public static final int firmware_upgrade_exception_check=0x2ca1;
    public static final int firmware_upgrade_exception_msg=0x2ca2;
    public static final int firmware_upgrade_exception_tip=0x2ca3;
    public static final int firmware_upgrade_failure=0x2ca4;
    public static final int firmware_upgrade_failure_description=0x2ca5;
    public static final int firmware_upgrade_gw=0x2ca6;
    public static final int firmware_upgrade_now=0x2ca7;
    public static final int firmware_upgrade_success=0x2ca8;
    public static final int firmware_upgrading=0x2ca9;
    public static final int frequently_add=0x2caa;
    public static final int friday=0x2cab;
    public static final int friend=0x2cac;
    public static final int fy_db_add_airfryer_device_dsc=0x2cad;
    public static final int fy_db_boiler1_mode_value=0x2cae;
    public static final int fy_db_boiler2_mode_value=0x2caf;
    public static final int fy_db_boiler_all_mode_value=0x2cb0;
    public static final int fy_db_boiler_change_config_tip1=0x2cb1;
    public static final int fy_db_boiler_change_config_tip2=0x2cb2;
    public static final int fy_db_boiler_choose_mode=0x2cb3;
    public static final int fy_db_boiler_high_warning=0x2cb4;
    public static final int fy_db_boiler_sensor_warning=0x2cb5;
    public static final int fy_db_boiler_status_insulation=0x2cb6;
    public static final int fy_db_boiler_status_waiting=0x2cb7;
    public static final int fy_db_cake_mode=0x2cb8;
    public static final int fy_db_choose_menu=0x2cb9;
    public static final int fy_db_config_value_c=0x2cba;
    public static final int fy_db_config_value_f=0x2cbb;
    public static final int fy_db_current_temperature=0x2cbc;
    public static final int fy_db_end=0x2cbd;
    public static final int fy_db_insulation=0x2cbe;
    public static final int fy_db_insulation_text=0x2cbf;
    public static final int fy_db_mode_text=0x2cc0;
    public static final int fy_db_sync_copy=0x2cc1;
    public static final int fy_db_sync_end=0x2cc2;
    public static final int gcm_fallback_notification_channel_label=0x2cc3;
    public static final int gesture_password_forget=0x2cc4;
    public static final int gesture_password_input_limit=0x2cc5;
    public static final int gesture_password_input_new=0x2cc6;
    public static final int gesture_password_input_original=0x2cc7;
    public static final int gesture_password_reset=0x2cc8;
    public static final int gesture_password_set_successful=0x2cc9;
    public static final int get_the_latest_ui_version=0x2cca;
    public static final int getting_location=0x2ccb;
    public static final int go_download=0x2ccc;
    public static final int go_next=0x2ccd;
    public static final int google_flip_auth_info=0x2cce;
    public static final int google_flip_bind_info=0x2ccf;
    public static final int google_flip_binded=0x2cd0;
    public static final int google_flip_client_id=0x2cd1;
    public static final int google_flip_confirm=0x2cd2;
    public static final int google_flip_how_to_remove_link=0x2cd3;
    public static final int google_flip_info=0x2cd4;
    public static final int google_flip_link=0x2cd5;
    public static final int google_flip_link_google_info=0x2cd6;
    public static final int google_flip_permission=0x2cd7;
    public static final int google_flip_refuse_auth=0x2cd8;
    public static final int google_flip_success_tip_content=0x2cd9;
    public static final int google_flip_unbind_info=0x2cda;
    public static final int google_flip_unbind_info_goto_app=0x2cdb;
    public static final int google_robot_home=0x2cdc;
    public static final int google_robot_turn_off=0x2cdd;
    public static final int google_robot_turn_on=0x2cde;
    public static final int google_robot_where=0x2cdf;
    public static final int googlehome_use_no=0x2ce0;
    public static final int googlehome_use_noenquipment=0x2ce1;
    public static final int group_add_default_name=0x2ce2;
    public static final int group_add_name_empty=0x2ce3;
    public static final int group_add_no_devices_selected=0x2ce4;
    public static final int group_control_tip=0x2ce5;
    public static final int group_create=0x2ce6;
    public static final int group_device_name=0x2ce7;
    public static final int group_dismiss=0x2ce8;
    public static final int group_dismiss_dialog_title=0x2ce9;
    public static final int group_dismiss_success=0x2cea;
    public static final int group_edit_devices=0x2ceb;
    public static final int group_group_list_empty=0x2cec;
    public static final int group_item_flag=0x2ced;
    public static final int group_list_header=0x2cee;
    public static final int group_list_off=0x2cef;
    public static final int group_list_on=0x2cf0;
    public static final int group_no_device=0x2cf1;
    public static final int group_no_device_dismiss=0x2cf2;
    public static final int group_no_device_manage=0x2cf3;
    public static final int group_no_online_device=0x2cf4;
    public static final int group_offline=0x2cf5;
    public static final int group_position=0x2cf6;
    public static final int group_rename=0x2cf7;
    public static final int group_rename_dialog_title=0x2cf8;
    public static final int group_setting_header=0x2cf9;
    public static final int group_title_select_device=0x2cfa;
    public static final int has_update=0x2cfb;
    public static final int head_icon=0x2cfc;
    public static final int header_account=0x2cfd;
    public static final int header_description=0x2cfe;
    public static final int header_devices=0x2cff;
    /**
     * Another carry into the next hex digit: 0x2cff + 1 = 0x2d00, that is 11519 + 1 = 11520.
     */
    public static final int header_groups=0x2d00;
    public static final int headportrait_change_photograph=0x2d01;
    public static final int headportrait_change_select=0x2d02;
    public static final int heart=0x2d03;
    public static final int help_center_feedback=0x2d04;
    public static final int help_center_manuals=0x2d05;
    public static final int help_center_model=0x2d06;
    public static final int hide_bottom_view_on_scroll_behavior=0x2d07;
    public static final int home_add_device=0x2d08;
    public static final int home_device_addition=0x2d09;
    public static final int home_device_selection=0x2d0a;
    public static final int home_find_version=0x2d0b;
    public static final int home_my_device=0x2d0c;
    public static final int home_personal_center=0x2d0d;
    public static final int home_welcome=0x2d0e;
    public static final int homepage_conn_timeout=0x2d0f;
    public static final int homepage_newdevice_found=0x2d10;
    public static final int hy_toolbar_navigation_desc=0x2d11;
    public static final int icon_content_description=0x2d12;
    public static final int ifttt_use_nodevice_describe=0x2d13;
    public static final int ifttt_use_noenquipment=0x2d14;
    public static final int ignore=0x2d15;
    public static final int image_button_description=0x2d16;
    public static final int image_description=0x2d17;
    public static final int image_load_failure=0x2d18;
    public static final int image_select_all_image=0x2d19;
    public static final int image_select_image_num=0x2d1a;
    public static final int image_select_photo=0x2d1b;
    public static final int image_select_request_permission_tips=0x2d1c;
    public static final int image_select_this_month=0x2d1d;
    public static final int image_select_this_today=0x2d1e;
    public static final int image_select_this_week=0x2d1f;
    /**
     * This name sorts after the image_select_this_ names because '_' comes before 's' right after
     * "image_select".
     */
    public static final int image_selectselect_label=0x2d20;
    public static final int immediate_updates=0x2d21;
    public static final int incomplete_account=0x2d22;
    public static final int info_unselected=0x2d23;
    public static final int input_family_name=0x2d24;
    public static final int input_login_password=0x2d25;
    public static final int input_new_password=0x2d26;
    public static final int input_password=0x2d27;
    public static final int input_password_again=0x2d28;
    public static final int input_telephone_number=0x2d29;
    public static final int input_verification_code=0x2d2a;
    public static final int integration=0x2d2b;
    public static final int ipc_basic_batterylock=0x2d2c;
    public static final int ipc_basic_calibration=0x2d2d;
    public static final int ipc_basic_calibration_text=0x2d2e;
    public static final int ipc_basic_feature_list=0x2d2f;
    public static final int ipc_basic_hibernate=0x2d30;
    public static final int ipc_basic_night_vision=0x2d31;
    public static final int ipc_basic_night_vision_auto=0x2d32;
    public static final int ipc_basic_night_vision_off=0x2d33;
    public static final int ipc_basic_night_vision_on=0x2d34;
    public static final int ipc_basic_osd_watermark=0x2d35;
    public static final int ipc_basic_picture_flip=0x2d36;
    public static final int ipc_basic_status_indicator=0x2d37;
    public static final int ipc_basic_talkmode=0x2d38;
    public static final int ipc_basic_talkmode_one=0x2d39;
    public static final int ipc_basic_talkmode_two=0x2d3a;
    public static final int ipc_basic_talkmode_txt=0x2d3b;
    public static final int ipc_basic_wdr=0x2d3c;
    public static final int ipc_cloudstorage_amount=0x2d3d;
    public static final int ipc_cloudstorage_annually=0x2d3e;
    public static final int ipc_cloudstorage_billed=0x2d3f;
    public static final int ipc_cloudstorage_buy_alipay=0x2d40;
    public static final int ipc_cloudstorage_buy_button=0x2d41;
    public static final int ipc_cloudstorage_buy_confirm=0x2d42;
    public static final int ipc_cloudstorage_buy_method=0x2d43;
    public static final int ipc_cloudstorage_buy_paypal=0x2d44;
    public static final int ipc_cloudstorage_buy_wechat=0x2d45;
    public static final int ipc_cloudstorage_entry=0x2d46;
    public static final int ipc_cloudstorage_monthly=0x2d47;
    public static final int ipc_cloudstorage_orderlist_amount=0x2d48;
    public static final int ipc_cloudstorage_orderlist_billed=0x2d49;
    /**
     * A name that extends another name sorts right after it. Here ..._billed (0x2d49) comes before
     * ..._billed_m (0x2d4a) and ..._billed_y (0x2d4b).
     */
    public static final int ipc_cloudstorage_orderlist_billed_m=0x2d4a;
    public static final int ipc_cloudstorage_orderlist_billed_y=0x2d4b;
    public static final int ipc_cloudstorage_orderlist_cancel=0x2d4c;
    public static final int ipc_cloudstorage_orderlist_cost=0x2d4d;
    public static final int ipc_cloudstorage_orderlist_devname=0x2d4e;
    public static final int ipc_cloudstorage_orderlist_empty=0x2d4f;
    public static final int ipc_cloudstorage_orderlist_expire=0x2d50;
    public static final int ipc_cloudstorage_orderlist_ordernumber=0x2d51;
    public static final int ipc_cloudstorage_orderlist_payment=0x2d52;
    public static final int ipc_cloudstorage_orderlist_start=0x2d53;
    public static final int ipc_cloudstorage_orderlist_status=0x2d54;
    public static final int ipc_cloudstorage_orderlist_status_1=0x2d55;
    public static final int ipc_cloudstorage_orderlist_status_2=0x2d56;
    public static final int ipc_cloudstorage_orderlist_status_3=0x2d57;
    public static final int ipc_cloudstorage_orderlist_tbd=0x2d58;
    public static final int ipc_cloudstorage_orderlist_title=0x2d59;
    public static final int ipc_cloudstorage_plan=0x2d5a;
    /**
     * Last and highest value. A name that sorts after this one could be appended as 0x2d5c without
     * changing any earlier value.
     */
    public static final int ipc_cloudstorage_plan_explain=0x2d5b;
  }
}
