/*
 * Shared string keys for LiveEventBus channels, plus two enums for OTA upgrade states and dialog
 * kinds. Publishers and subscribers reach each other only when they pass the identical key string.
 * Each key is also paired with a value class at the get call, so both sides must use the same
 * constant and the same type. For example, LiveEventCommon posts Boolean values on
 * REFRESH_DEVICE_LIST. The keys are plain constants with no registry, so two constants holding the
 * same string would share one channel.
 */
package com.smart.common.liveevent;

public class LiveEventKey {
    /**
     * The string starts with a space, so this key only matches code that uses the constant or
     * reproduces the leading space exactly.
     */
    public static final String DEVICE_WARNING = " device_warning";

    public static final String DEVICE_OFFLINE = " device_offline";
    public static final String DEVICE_LIST_CHANGED = "device_list_changed";
    /**
     * The constant name and the key text differ; the channel string is
     * current_device_product_model.
     */
    public static final String CURRENT_DEVICE_MODEL = "current_device_product_model";
    public static final String CURRENT_DEVICE = "current_device";
    public static final String DEVICE_IS_SHARE = "device_is_share";

    /**
     * This string also starts with a space, like DEVICE_WARNING and DEVICE_OFFLINE.
     */
    public static final String DEVICE_REMOVED = " device_removed";

    /**
     * There is a leading space here too, so typing message_list without the space addresses a
     * different channel.
     */
    public static final String MESSAGE_LIST = " message_list";

    public static final String NOTICE_NEWS = "notice_news";

    public static final String UPGRADE_INFO = "upgrade_info";
    public static final String UPGRADE_CONFIG = "upgrade_config";

    public static final String SWEEPER_STA = "sweeper_sta";
    public static final String SWEEPER_BATTERY = "sweeper_battery";

    public static final String MAP_INFO = "map_info";

    public static final String COMMAND_RESULT = "command_result";
    public static final String SCHEDULE_GET_RESULT = "schedule_get_result";

    public static final String CLOUD_MAP_COUNT = "cloud_map_count";
    public static final String AUTO_MAX_SUCTION = "auto_max_suction";
    public static final String IS_UPDATE_MAP = "is_update_map";
    public static final String CREATE_TIMER = "create_timer";
    public static final String UPDATE_TIMER = "update_timer";
    public static final String REMOVE_TIMER = "remove_timer";

    public static final String FRYER_DP = "fryer_dp";
    /**
     * The FRYER_ strings carry no fryer prefix, so the channel names are recipe_category_list,
     * recipe__list, cook_history and recipe__detail.
     */
    public static final String FRYER_RECIPE_CATEGORY_LIST = "recipe_category_list";
    /**
     * The double underscore appears in both the name and the string, and the key must be used
     * exactly as written.
     */
    public static final String FRYER_RECIPE__LIST = "recipe__list";
    public static final String FRYER_COOK_HISTORY = "cook_history";
    public static final String FRYER_RECIPE__DETAIL = "recipe__detail";


    public static final String LANGUAGE_DOWNLOAD_PROGRESS = "language_download_progress";
    public static final String VOICE_DOWNLOAD_PROGRESS = "voice_download_progress";

    public static final String VOICE_LANGUAGE_INFO = "voice_language_info";
    public static final String OTA_UPGRADE = "ota_upgrade";
    public static final String TUYA_CLOUD_MESSAGE_REPORT = "tuya_cloud_message_report";
    /**
     * Upgrade states with fixed integer codes. Each code equals the constant's ordinal plus one,
     * so CHECK_UPGRADE_SUCCESS is 1 and UPGRADE_TIME_OUT is 9.
     */
    public enum OtaUpgrade{
        CHECK_UPGRADE_SUCCESS(1),
        CHECK_UPGRADE_FAILED(2),
        HAVE_NEW_VERSION(3),
        OTA_UPGRADING(4),
        UPGRADE_SUCCESS(5),
        UPGRADE_FAILED(6),
        UPGRADE_FAILED_WITH_TEXT(7),
        UPGRADE_PROGRESS(8),
        UPGRADE_TIME_OUT(9);
        /**
         * Assigned once in the constructor and exposed only through getCodd.
         */
        private int code;
        OtaUpgrade(int code) {
            this.code = code;
        }

        /**
         * Returns the fixed code; for example, UPGRADE_PROGRESS gives 8. Use this rather than
         * ordinal(), which starts at 0 and shifts if the constants are reordered.
         */
        public int getCodd() {
            return code;
        }
    }

    /**
     * Two dialog kinds with no attached data; only their name and ordinal tell them apart.
     */
    public enum DialogType{
        OTA_DIALOG,
        FAULT_TIP_DIALOG
    }

    /**
     * LiveEventCommon.refreshDeviceList posts Boolean true on this key, so observers must request
     * it with Boolean.class.
     */
    public static final String REFRESH_DEVICE_LIST="refresh_device_list";
    public static final String ONE_STEP_FEEDBACK_RESULT="one_step_feedback_result";
    public static final String NO_UPGRADE = "no_upgrade";
    public static final String WATER_LEVEL = "water_level";
    public static final String ONLY_MOP_MODE = "only_mop_mode";
    public static final String COLLECT_DUST_FREQUENCY = "collect_dust_frequency";
    public static final String AUTO_AREA_INFO = "auto_area_info";
    public static final String VOICE_VOLUME = "voice_volume";
    public static final String ALONG_WALL_CLEAN = "along_wall_clean";
    public static final String DEPTH_CLEAN = "depth_clean";

    public static final String COUNTRY_SELECT="country_select";
    public static final String ROOM_NAME_CUSTOMISE="room_name_customise";
    public static final String ROOM_NAME_SELECT="room_name_select";

    public static final String DEVICE_SERVER_CONNECT_SUCCESS = "device_server_connect_success";

    public static final String RESET_DEVICE_FACTORY = "reset_device_factory";
    public static final String DEVICE_RESET_SUCCESS = "device_reset_success";
    public static final String DEVICE_RESET_FAILED = "device_reset_failed";
    public static final String SCHEDULE_INFO_BEAN = "schedule_info_bean";
    public static final String MOP_INSTALLED = "mop_installed";


    /**
     * The constant name and the key text differ; the channel string is network_status_has_changed.
     */
    public static final String NET_WORK_STATUS = "network_status_has_changed";
    public static final String LIVE_DATA_MSG_EVENT = "live_data_msg_event";
    public static final String SHOW_SNACK_BAR = "show_snack_bar";

    public static final String AGREE_USER_PRIVACY = "agree_user_privacy";
    public static final String APP_UPDATE = "app_update";
    public static final String DELETE_ACCOUNT_RESULT = "delete_account_result";
    public static final String DELETE_DEVICE = "delete_device";
    public static final String DELETE_DEVICE_FAILED = "delete_device_failed";
    public static final String DIALOG_STATUS_CHANGE = "dialog_status_change";
    public static final String DISCOVER_NEW_BLE_DEVICE = "discover_new_ble_device";
    public static final String START_SCAN_BLE_DEVICE = "start_scan_ble_device";
    public static final String DO_NOT_DISTURB_SWITCH = "do_not_disturb_switch";
    public static final String HOME_DEVICE_DP = "home_device_dp";
    public static final String LASER_SWEEPER_CLEAN_RECORD_BEAN = "laser_sweeper_clean_record_bean";
    public static final String READ_CONFIG_FILE = "read_config_file";
    public static final String SELECT_PRODUCT = "select_product";
    public static final String SUPPORT_CONTACT_MESSAGE = "support_contact_message";
    public static final String SUPPORT_PRODUCT_LIST = "support_product_list";
    public static final String TOKEN_EXPIRED = "token_expired";
    public static final String UPDATE_POINT_LINE_VIEW = "update_point_line_view";

}
