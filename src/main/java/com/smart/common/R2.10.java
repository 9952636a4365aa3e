package com.smart.common;

/**
 * Final and never extended; it holds only the nested class of int constants below.
 */
public final class R2 {
	/**
	 * Referenced as R2.string.name. Every field is a static final int with a constant initializer,
	 * so each is a compile-time constant. The compiler copies the number into every class that
	 * reads it, and the field can serve as a switch case label. Editing a value here therefore
	 * does not reach classes already compiled against it until they are rebuilt.
	 */
	public static final class string {
		/**
		 * Values start here at 0x000032a8 and rise by exactly one per field, with no gaps, up to
		 * 0x00003460: 0x3460 - 0x32a8 = 440, so there are 441 fields. Each value equals 0x32a8
		 * plus the field's zero-based position in the list, and no two fields share a value. The
		 * leading zeros only pad to eight hex digits, and every value is a small positive int.
		 */
		public static final int ty_add_share_tab2_note=0x000032a8;
		public static final int ty_add_smart=0x000032a9;
		public static final int ty_add_stop=0x000032aa;
		public static final int ty_add_touch_condition=0x000032ab;
		public static final int ty_add_wifi_ap=0x000032ac;
		public static final int ty_add_wifi_id=0x000032ad;
		public static final int ty_add_wifi_ok=0x000032ae;
		public static final int ty_agree=0x000032af;
		public static final int ty_alert_confirm=0x000032b0;
		public static final int ty_all_device=0x000032b1;
		/**
		 * Names are kept in plain character-code order, so a name sorts directly before any longer
		 * name it is a prefix of. Here ty_all_device takes 0x32b1 and ty_all_devices the next
		 * number, 0x32b2.
		 */
		public static final int ty_all_devices=0x000032b2;
		public static final int ty_android_app_share=0x000032b3;
		public static final int ty_android_share=0x000032b4;
		public static final int ty_android_share_url=0x000032b5;
		public static final int ty_ap_connect_description=0x000032b6;
		public static final int ty_ap_connect_go=0x000032b7;
		public static final int ty_ap_connect_help=0x000032b8;
		public static final int ty_ap_error_description=0x000032b9;
		public static final int ty_ap_error_title=0x000032ba;
		public static final int ty_app_upgrade_tips=0x000032bb;
		public static final int ty_automatic=0x000032bc;
		public static final int ty_bind_phone_num=0x000032bd;
		public static final int ty_bind_phone_num_now=0x000032be;
		public static final int ty_ble_device=0x000032bf;
		public static final int ty_ble_permission_tip=0x000032c0;
		public static final int ty_bluetooth_device=0x000032c1;
		public static final int ty_bluetooth_mesh_device=0x000032c2;
		public static final int ty_cache_cleaner=0x000032c3;
		public static final int ty_cache_cleaner_error=0x000032c4;
		public static final int ty_cache_cleaner_succ=0x000032c5;
		public static final int ty_cache_cleaning=0x000032c6;
		public static final int ty_camera_framework_bug=0x000032c7;
		public static final int ty_cancel=0x000032c8;
		public static final int ty_change_gesture=0x000032c9;
		public static final int ty_change_login_keyword=0x000032ca;
		public static final int ty_choose_action=0x000032cb;
		public static final int ty_choose_exe_secene=0x000032cc;
		public static final int ty_choose_touch_smart=0x000032cd;
		public static final int ty_click_get=0x000032ce;
		public static final int ty_config=0x000032cf;
		public static final int ty_config_device_init_tip=0x000032d0;
		public static final int ty_confirm=0x000032d1;
		public static final int ty_connect=0x000032d2;
		public static final int ty_connect_net_modules=0x000032d3;
		public static final int ty_connected=0x000032d4;
		public static final int ty_contact_manager=0x000032d5;
		public static final int ty_control_device=0x000032d6;
		public static final int ty_control_panel_factory_reset=0x000032d7;
		public static final int ty_control_panel_factory_reset_fail=0x000032d8;
		public static final int ty_control_panel_factory_reset_info=0x000032d9;
		public static final int ty_control_panel_factory_reset_succ=0x000032da;
		public static final int ty_control_panel_factory_reseting=0x000032db;
		public static final int ty_copied=0x000032dc;
		public static final int ty_copy=0x000032dd;
		public static final int ty_copy_share=0x000032de;
		public static final int ty_countdown_start=0x000032df;
		public static final int ty_country_region=0x000032e0;
		public static final int ty_creat_gesture=0x000032e1;
		public static final int ty_creat_gesture_again=0x000032e2;
		public static final int ty_creat_gesture_key=0x000032e3;
		public static final int ty_creat_gesture_key_info=0x000032e4;
		public static final int ty_creat_gesture_succ=0x000032e5;
		public static final int ty_create_new_account=0x000032e6;
		public static final int ty_create_scene_succ=0x000032e7;
		public static final int ty_current_bind_phone_tip=0x000032e8;
		public static final int ty_d_password=0x000032e9;
		public static final int ty_debug_dns=0x000032ea;
		public static final int ty_debug_network=0x000032eb;
		public static final int ty_debug_networkspeed=0x000032ec;
		public static final int ty_debug_networktest=0x000032ed;
		public static final int ty_debug_networktime=0x000032ee;
		public static final int ty_del_scene_succ=0x000032ef;
		public static final int ty_delete=0x000032f0;
		public static final int ty_delete_scene=0x000032f1;
		public static final int ty_delete_scene_task=0x000032f2;
		public static final int ty_delete_scene_tips=0x000032f3;
		public static final int ty_delete_share=0x000032f4;
		public static final int ty_delete_share_pop=0x000032f5;
		public static final int ty_delete_share_pop_android=0x000032f6;
		public static final int ty_delete_smart=0x000032f7;
		public static final int ty_device_control_modules=0x000032f8;
		public static final int ty_device_detail_detecting_finish=0x000032f9;
		public static final int ty_device_detail_section_control=0x000032fa;
		public static final int ty_device_detail_section_control_empty=0x000032fb;
		public static final int ty_device_detail_section_group=0x000032fc;
		public static final int ty_device_detail_section_name=0x000032fd;
		public static final int ty_device_detail_section_other=0x000032fe;
		public static final int ty_device_func_cant_emp=0x000032ff;
		/**
		 * Worked example of the position rule: ty_device_id sits 88 places after the first field,
		 * and 0x32a8 + 88 = 0x32a8 + 0x58 = 0x3300.
		 */
		public static final int ty_device_id=0x00003300;
		public static final int ty_device_network_check_immediately=0x00003301;
		public static final int ty_device_network_detect_pre_1=0x00003302;
		public static final int ty_device_network_detect_pre_2=0x00003303;
		public static final int ty_device_network_detect_pre_3=0x00003304;
		public static final int ty_device_network_detect_pre_4=0x00003305;
		public static final int ty_device_network_detect_result_bad=0x00003306;
		public static final int ty_device_network_detect_result_good=0x00003307;
		public static final int ty_device_network_detect_result_network_error=0x00003308;
		public static final int ty_device_network_detect_result_network_normal=0x00003309;
		public static final int ty_device_network_detect_retry=0x0000330a;
		public static final int ty_device_network_detecting=0x0000330b;
		public static final int ty_device_network_status_init=0x0000330c;
		public static final int ty_device_network_title=0x0000330d;
		public static final int ty_disable=0x0000330e;
		public static final int ty_disagree=0x0000330f;
		public static final int ty_dndr_bad=0x00003310;
		public static final int ty_dndr_good=0x00003311;
		public static final int ty_dndr_network_error=0x00003312;
		public static final int ty_dndr_network_error_suggest=0x00003313;
		public static final int ty_dndr_network_instability=0x00003314;
		public static final int ty_dndr_network_instability_suggest=0x00003315;
		public static final int ty_dndr_network_normal=0x00003316;
		public static final int ty_dndr_network_not_around_device=0x00003317;
		public static final int ty_dndr_network_not_around_device_suggest=0x00003318;
		public static final int ty_dndr_port_error=0x00003319;
		public static final int ty_dndr_port_error_suggest=0x0000331a;
		public static final int ty_dndr_port_normal=0x0000331b;
		public static final int ty_dndr_signal_error=0x0000331c;
		public static final int ty_dndr_signal_error_suggest=0x0000331d;
		public static final int ty_dndr_signal_normal=0x0000331e;
		public static final int ty_ec_find_add_device=0x0000331f;
		public static final int ty_ec_find_add_device_title=0x00003320;
		public static final int ty_edit_scene=0x00003321;
		public static final int ty_encourage_error_info=0x00003322;
		public static final int ty_enter=0x00003323;
		public static final int ty_enter_keyword_tip=0x00003324;
		public static final int ty_enter_scene_name=0x00003325;
		public static final int ty_equipment_information=0x00003326;
		public static final int ty_exe=0x00003327;
		public static final int ty_execute_action=0x00003328;
		public static final int ty_execute_secene=0x00003329;
		public static final int ty_ez_connecting_device_note2=0x0000332a;
		public static final int ty_ez_connecting_device_title=0x0000332b;
		/**
		 * The underscore (0x5f) sorts below every lowercase letter (0x61 and up). That is why
		 * ty_ez_connecting_device_note2 and ty_ez_connecting_device_title, at 0x332a and 0x332b,
		 * come before this name at 0x332c.
		 */
		public static final int ty_ez_connecting_devicei_note1=0x0000332c;
		public static final int ty_ez_current_no_wifi=0x0000332d;
		public static final int ty_ez_current_wifi=0x0000332e;
		public static final int ty_ez_current_wifi_android=0x0000332f;
		public static final int ty_ez_deselect=0x00003330;
		public static final int ty_ez_help=0x00003331;
		public static final int ty_ez_init_comfirm=0x00003332;
		public static final int ty_ez_init_descripton1=0x00003333;
		public static final int ty_ez_init_descripton2=0x00003334;
		public static final int ty_ez_init_descripton3=0x00003335;
		public static final int ty_ez_init_descripton_ap=0x00003336;
		public static final int ty_ez_init_help=0x00003337;
		public static final int ty_ez_init_title=0x00003338;
		public static final int ty_ez_select_all=0x00003339;
		public static final int ty_ez_status_failed=0x0000333a;
		public static final int ty_ez_status_failed_android=0x0000333b;
		public static final int ty_ez_status_share=0x0000333c;
		public static final int ty_ez_status_success=0x0000333d;
		public static final int ty_ez_wifi_title=0x0000333e;
		public static final int ty_family_manager=0x0000333f;
		public static final int ty_forget=0x00003340;
		public static final int ty_gateway=0x00003341;
		public static final int ty_gateway_choose_title=0x00003342;
		public static final int ty_gesture_not_correct=0x00003343;
		public static final int ty_gesture_not_correct_times=0x00003344;
		public static final int ty_gesture_not_matching=0x00003345;
		public static final int ty_gesture_not_set=0x00003346;
		public static final int ty_get_language_package=0x00003347;
		public static final int ty_get_language_package_fail=0x00003348;
		public static final int ty_get_validate_code=0x00003349;
		public static final int ty_go_on_accept=0x0000334a;
		public static final int ty_gprs_add=0x0000334b;
		public static final int ty_gprs_copywriter=0x0000334c;
		public static final int ty_gprs_enter=0x0000334d;
		public static final int ty_gprs_error=0x0000334e;
		public static final int ty_gprs_locate=0x0000334f;
		public static final int ty_gprs_scanning=0x00003350;
		public static final int ty_home_nav_family=0x00003351;
		public static final int ty_home_nav_mall=0x00003352;
		public static final int ty_home_nav_me=0x00003353;
		public static final int ty_home_nav_scene=0x00003354;
		public static final int ty_home_tip_add_all_device=0x00003355;
		public static final int ty_home_tip_add_device=0x00003356;
		public static final int ty_home_tip_none_device=0x00003357;
		public static final int ty_home_tip_refresh_over=0x00003358;
		public static final int ty_home_tip_refresh_release=0x00003359;
		public static final int ty_home_tip_refresh_start=0x0000335a;
		public static final int ty_home_tip_refreshing=0x0000335b;
		/**
		 * The ordering is case-sensitive, with uppercase letters below lowercase. So
		 * ty_iOS_app_share (0x335c) lands before ty_immediately_add_device (0x335e), where a
		 * case-blind sort would put it after.
		 */
		public static final int ty_iOS_app_share=0x0000335c;
		public static final int ty_iOS_share_url=0x0000335d;
		public static final int ty_immediately_add_device=0x0000335e;
		public static final int ty_input_name=0x0000335f;
		public static final int ty_input_old_keyword=0x00003360;
		public static final int ty_input_username=0x00003361;
		public static final int ty_input_validate_code=0x00003362;
		public static final int ty_ip_addr=0x00003363;
		public static final int ty_keep_power_working=0x00003364;
		public static final int ty_load_error=0x00003365;
		public static final int ty_loading=0x00003366;
		public static final int ty_login_fb=0x00003367;
		public static final int ty_login_forget_keyword=0x00003368;
		public static final int ty_login_forget_keyword_find=0x00003369;
		public static final int ty_login_ins=0x0000336a;
		public static final int ty_login_modify_password=0x0000336b;
		public static final int ty_login_phone_email=0x0000336c;
		public static final int ty_login_qq=0x0000336d;
		public static final int ty_login_register=0x0000336e;
		public static final int ty_login_register_noselect=0x0000336f;
		public static final int ty_login_register_nostate=0x00003370;
		public static final int ty_login_sms=0x00003371;
		public static final int ty_login_sms_confirm=0x00003372;
		public static final int ty_login_tw=0x00003373;
		public static final int ty_login_wechat=0x00003374;
		public static final int ty_login_weibo=0x00003375;
		public static final int ty_logout_loading=0x00003376;
		public static final int ty_mac_addr=0x00003377;
		public static final int ty_manager=0x00003378;
		public static final int ty_manual_tips=0x00003379;
		public static final int ty_member_not_operate=0x0000337a;
		public static final int ty_mesh_ble_add_device=0x0000337b;
		public static final int ty_mesh_ble_add_failure=0x0000337c;
		public static final int ty_mesh_ble_add_group_tip=0x0000337d;
		public static final int ty_mesh_ble_addgroup_full=0x0000337e;
		public static final int ty_mesh_ble_can_add=0x0000337f;
		public static final int ty_mesh_ble_deviceoffline_remind=0x00003380;
		public static final int ty_mesh_ble_discard=0x00003381;
		public static final int ty_mesh_ble_discover_device=0x00003382;
		public static final int ty_mesh_ble_discover_noconnect=0x00003383;
		public static final int ty_mesh_ble_disvocer_success=0x00003384;
		public static final int ty_mesh_ble_group_list_delete=0x00003385;
		public static final int ty_mesh_ble_group_list_failure=0x00003386;
		public static final int ty_mesh_ble_group_list_save=0x00003387;
		public static final int ty_mesh_ble_group_nodevice=0x00003388;
		public static final int ty_mesh_ble_group_retain=0x00003389;
		public static final int ty_mesh_ble_group_unadmin=0x0000338a;
		public static final int ty_mesh_ble_have_add=0x0000338b;
		public static final int ty_mesh_ble_light_full=0x0000338c;
		public static final int ty_mesh_ble_lowpower_state=0x0000338d;
		public static final int ty_mesh_ble_new_device=0x0000338e;
		public static final int ty_mesh_ble_new_gateway=0x0000338f;
		public static final int ty_mesh_ble_not_cnnct_gw=0x00003390;
		public static final int ty_mesh_ble_open_help=0x00003391;
		public static final int ty_mesh_ble_openble_detail=0x00003392;
		public static final int ty_mesh_ble_openble_no=0x00003393;
		public static final int ty_mesh_ble_openble_title=0x00003394;
		public static final int ty_mesh_ble_openble_yes=0x00003395;
		public static final int ty_mesh_ble_please_ble_connect=0x00003396;
		public static final int ty_mesh_ble_rescan=0x00003397;
		public static final int ty_mesh_ble_scan=0x00003398;
		public static final int ty_mesh_ble_scan_device=0x00003399;
		public static final int ty_mesh_ble_scan_newdevice=0x0000339a;
		public static final int ty_mesh_ble_scan_tip=0x0000339b;
		public static final int ty_mesh_ble_status_cloud_online=0x0000339c;
		public static final int ty_mesh_ble_status_local_online=0x0000339d;
		public static final int ty_mesh_ble_status_offline=0x0000339e;
		public static final int ty_mesh_ble_status_unadmin=0x0000339f;
		public static final int ty_mesh_ble_unable_alarm=0x000033a0;
		public static final int ty_mesh_ble_user_help_title=0x000033a1;
		public static final int ty_mesh_devicelist_offline_remind=0x000033a2;
		public static final int ty_mobile_binding_tip=0x000033a3;
		public static final int ty_mobile_change_button=0x000033a4;
		public static final int ty_mobile_change_phone=0x000033a5;
		public static final int ty_mobile_change_tip=0x000033a6;
		public static final int ty_mod_scene_succ=0x000033a7;
		public static final int ty_modify_device_name_length_limit=0x000033a8;
		public static final int ty_modify_group_name_length_limit=0x000033a9;
		public static final int ty_mqtt_connecting=0x000033aa;
		public static final int ty_net_useless_info=0x000033ab;
		public static final int ty_network_add=0x000033ac;
		public static final int ty_network_add_explanation=0x000033ad;
		public static final int ty_network_error=0x000033ae;
		public static final int ty_news_go=0x000033af;
		public static final int ty_no_data=0x000033b0;
		public static final int ty_no_device=0x000033b1;
		public static final int ty_no_manual=0x000033b2;
		public static final int ty_no_net_info=0x000033b3;
		public static final int ty_no_news=0x000033b4;
		public static final int ty_no_smart=0x000033b5;
		public static final int ty_not_bind_phone_num=0x000033b6;
		public static final int ty_offline_delete_share=0x000033b7;
		public static final int ty_offline_note=0x000033b8;
		public static final int ty_offline_subtitle=0x000033b9;
		public static final int ty_offline_title=0x000033ba;
		public static final int ty_other_login=0x000033bb;
		public static final int ty_panel_device_tz=0x000033bc;
		public static final int ty_permission_tip_contact=0x000033bd;
		public static final int ty_permission_tip_location=0x000033be;
		public static final int ty_permission_tip_phone_state=0x000033bf;
		public static final int ty_permission_tip_read_set=0x000033c0;
		public static final int ty_permission_tip_tail=0x000033c1;
		public static final int ty_permission_tip_title=0x000033c2;
		public static final int ty_permission_tip_write_storage=0x000033c3;
		public static final int ty_personal_data=0x000033c4;
		public static final int ty_personal_search_time_zone=0x000033c5;
		public static final int ty_personalcenter_time_zone=0x000033c6;
		public static final int ty_phone_email=0x000033c7;
		public static final int ty_phone_num_error=0x000033c8;
		public static final int ty_please_select_type=0x000033c9;
		public static final int ty_private_user_agree_tip=0x000033ca;
		public static final int ty_profile_gesture=0x000033cb;
		public static final int ty_profile_scan=0x000033cc;
		public static final int ty_profile_select_tz=0x000033cd;
		public static final int ty_register_phone_email=0x000033ce;
		public static final int ty_register_tip_title=0x000033cf;
		public static final int ty_remove_out_family=0x000033d0;
		public static final int ty_remove_out_family_subtitle=0x000033d1;
		public static final int ty_remove_out_family_title=0x000033d2;
		public static final int ty_request_fail_to_open=0x000033d3;
		public static final int ty_request_location_permission_fail=0x000033d4;
		public static final int ty_room_none_permission_tip=0x000033d5;
		public static final int ty_room_none_permission_title=0x000033d6;
		public static final int ty_save_room_suc=0x000033d7;
		public static final int ty_scanning_fail=0x000033d8;
		public static final int ty_scanning_remind=0x000033d9;
		public static final int ty_scanning_skip=0x000033da;
		public static final int ty_scene=0x000033db;
		public static final int ty_scene_list_edit_condition=0x000033dc;
		public static final int ty_send_veri_code=0x000033dd;
		public static final int ty_set_cover=0x000033de;
		public static final int ty_set_mobile=0x000033df;
		public static final int ty_set_password=0x000033e0;
		public static final int ty_set_photo=0x000033e1;
		public static final int ty_set_photoalbum=0x000033e2;
		public static final int ty_share_add=0x000033e3;
		public static final int ty_share_add_device=0x000033e4;
		public static final int ty_share_add_device_nodevice=0x000033e5;
		public static final int ty_share_add_device_setting=0x000033e6;
		public static final int ty_share_add_newdevice=0x000033e7;
		public static final int ty_share_add_no=0x000033e8;
		public static final int ty_share_add_remove=0x000033e9;
		public static final int ty_share_add_select=0x000033ea;
		public static final int ty_share_add_shared=0x000033eb;
		public static final int ty_share_add_succeed=0x000033ec;
		public static final int ty_share_beshared=0x000033ed;
		public static final int ty_share_default_info=0x000033ee;
		public static final int ty_share_delete=0x000033ef;
		public static final int ty_share_details=0x000033f0;
		public static final int ty_share_edit_account=0x000033f1;
		public static final int ty_share_edit_alias=0x000033f2;
		public static final int ty_share_empty_device=0x000033f3;
		public static final int ty_share_empty_device_content=0x000033f4;
		public static final int ty_share_fail=0x000033f5;
		public static final int ty_share_succeed=0x000033f6;
		public static final int ty_simple_confirm_title=0x000033f7;
		public static final int ty_smart=0x000033f8;
		public static final int ty_smart_city=0x000033f9;
		public static final int ty_smart_no=0x000033fa;
		public static final int ty_smart_nopositioning=0x000033fb;
		public static final int ty_smart_positioning=0x000033fc;
		public static final int ty_smart_positioning_address=0x000033fd;
		public static final int ty_smart_positioning_city=0x000033fe;
		public static final int ty_smart_positioning_selectcity=0x000033ff;
		/**
		 * Second check of the position rule: ty_smart_scene sits 344 places after the first field,
		 * and 0x32a8 + 344 = 0x32a8 + 0x158 = 0x3400.
		 */
		public static final int ty_smart_scene=0x00003400;
		public static final int ty_smart_scene_add=0x00003401;
		public static final int ty_smart_scene_add_condition=0x00003402;
		public static final int ty_smart_scene_add_new_scene=0x00003403;
		public static final int ty_smart_scene_add_newwork=0x00003404;
		public static final int ty_smart_scene_add_notadded=0x00003405;
		public static final int ty_smart_scene_add_notaddedwork=0x00003406;
		public static final int ty_smart_scene_all_device_abnor=0x00003407;
		public static final int ty_smart_scene_all_device_offline=0x00003408;
		public static final int ty_smart_scene_all_device_remove=0x00003409;
		public static final int ty_smart_scene_choose_device=0x0000340a;
		public static final int ty_smart_scene_choose_func=0x0000340b;
		public static final int ty_smart_scene_condition=0x0000340c;
		public static final int ty_smart_scene_del_info_cont=0x0000340d;
		public static final int ty_smart_scene_del_info_title=0x0000340e;
		public static final int ty_smart_scene_delete_condition=0x0000340f;
		public static final int ty_smart_scene_device=0x00003410;
		public static final int ty_smart_scene_device_error=0x00003411;
		public static final int ty_smart_scene_device_fail=0x00003412;
		public static final int ty_smart_scene_device_null=0x00003413;
		public static final int ty_smart_scene_device_offline=0x00003414;
		public static final int ty_smart_scene_device_online=0x00003415;
		public static final int ty_smart_scene_edit_equal=0x00003416;
		public static final int ty_smart_scene_edit_explain=0x00003417;
		public static final int ty_smart_scene_edit_lessthan=0x00003418;
		public static final int ty_smart_scene_edit_morethan=0x00003419;
		public static final int ty_smart_scene_edit_quit_pop_info=0x0000341a;
		public static final int ty_smart_scene_edit_quit_pop_title=0x0000341b;
		public static final int ty_smart_scene_edit_title=0x0000341c;
		public static final int ty_smart_scene_edit_title2=0x0000341d;
		public static final int ty_smart_scene_empty=0x0000341e;
		public static final int ty_smart_scene_error_add_work=0x0000341f;
		public static final int ty_smart_scene_error_enter_name=0x00003420;
		public static final int ty_smart_scene_error_no_device=0x00003421;
		public static final int ty_smart_scene_feedback_no_respond=0x00003422;
		public static final int ty_smart_scene_feedback_offline=0x00003423;
		public static final int ty_smart_scene_name_enter=0x00003424;
		public static final int ty_smart_scene_nocity=0x00003425;
		public static final int ty_smart_scene_pop_know=0x00003426;
		public static final int ty_smart_scene_save=0x00003427;
		public static final int ty_smart_scene_select_condition=0x00003428;
		public static final int ty_smart_scene_start=0x00003429;
		public static final int ty_smart_scene_start_succ=0x0000342a;
		public static final int ty_smart_scene_titile_demo=0x0000342b;
		public static final int ty_smart_search_city=0x0000342c;
		public static final int ty_smart_setting=0x0000342d;
		public static final int ty_sms=0x0000342e;
		public static final int ty_sort_fail=0x0000342f;
		public static final int ty_sort_suc=0x00003430;
		public static final int ty_sure_delete_scene=0x00003431;
		public static final int ty_thanks=0x00003432;
		public static final int ty_time_correct=0x00003433;
		public static final int ty_time_error=0x00003434;
		public static final int ty_timer_repeat=0x00003435;
		public static final int ty_tool_integration_tip=0x00003436;
		public static final int ty_touch=0x00003437;
		public static final int ty_touch_smart=0x00003438;
		public static final int ty_touch_start=0x00003439;
		public static final int ty_touch_stop=0x0000343a;
		public static final int ty_tp_timer_zone_remian=0x0000343b;
		public static final int ty_update_cover=0x0000343c;
		public static final int ty_update_name=0x0000343d;
		public static final int ty_update_scene=0x0000343e;
		public static final int ty_update_smart=0x0000343f;
		public static final int ty_use_exists_account=0x00003440;
		public static final int ty_useful_tool=0x00003441;
		public static final int ty_user_agreement=0x00003442;
		public static final int ty_virtual_device_add_fail=0x00003443;
		public static final int ty_virtual_device_add_succ=0x00003444;
		public static final int ty_wifi_name=0x00003445;
		public static final int ty_wifi_remind_step1=0x00003446;
		public static final int ty_wifi_remind_step2=0x00003447;
		public static final int ty_wifi_remind_title=0x00003448;
		public static final int ty_wifi_strength=0x00003449;
		public static final int ty_will_exe=0x0000344a;
		public static final int ty_will_remove=0x0000344b;
		public static final int ty_will_touch=0x0000344c;
		public static final int ty_zigbee_gateway_connect=0x0000344d;
		public static final int ty_zigbee_gateway_connecting=0x0000344e;
		/**
		 * The sequence runs on unbroken across the change of prefix. Since 't' sorts below 'u',
		 * every ty_ name comes first, and uispecs_switch_close takes 0x344f, one past
		 * ty_zigbee_gateway_connecting at 0x344e.
		 */
		public static final int uispecs_switch_close=0x0000344f;
		public static final int uispecs_switch_open=0x00003450;
		public static final int update_data_finish=0x00003451;
		public static final int update_data_wait=0x00003452;
		public static final int update_download_later_hint=0x00003453;
		public static final int update_download_now_hint=0x00003454;
		public static final int update_downloading=0x00003455;
		public static final int update_failed=0x00003456;
		public static final int update_failure=0x00003457;
		public static final int update_install_later_hint=0x00003458;
		public static final int update_install_now_hint=0x00003459;
		public static final int update_no_new_version=0x0000345a;
		public static final int update_notify_desc=0x0000345b;
		public static final int update_notify_install_desc=0x0000345c;
		public static final int update_notify_title=0x0000345d;
		public static final int update_ready_download_title=0x0000345e;
		public static final int update_ready_install_title=0x0000345f;
		/**
		 * Last and highest value. A new field appended after this one keeps every existing number
		 * but breaks the sorted order unless its name sorts last. A new field inserted at its
		 * sorted position keeps the order but shifts every later value up by one. Classes compiled
		 * against the old numbers keep them until rebuilt, so after such a shift they may hold a
		 * number now assigned to a different field.
		 */
		public static final int update_success=0x00003460;
	}
}
