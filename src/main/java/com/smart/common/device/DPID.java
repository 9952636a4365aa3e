/*
 * Collects the shared vocabulary for talking to robot vacuums: string data-point ids grouped by
 * robot model, int command codes, operation and mode words, and status strings. It also holds five
 * enums that pair a device-side state or fault with a built-in label string and an Android string
 * resource id from R. Nothing here holds logic or state beyond those pairs. Each enum constant is
 * read through value() for its label and getValueId() for its resource id. Data-point ids are
 * reused across model groups, so the meaning of a key depends on which model's constants the
 * caller uses.
 */
package com.smart.common.device;

import com.smart.common.R;

/**
 * Only static constants and nested enums are declared, so callers use DPID.X directly and never
 * need an instance.
 */
public class DPID {

    /**
     * The OPERATE_* values below are case-sensitive map and area operation words: OPERATE_SET_MAP
     * is camel-cased while split, merge, save and delete are lowercase, so matches must use the
     * exact text.
     */
    public final static String OPERATE = "operate";
    public final static String OPERATE_SPLIT_AREA = "split";
    public final static String OPERATE_MERGE_AREA = "merge";
    public final static String OPERATE_SAVE_MAP = "save";
    public final static String OPERATE_SET_MAP = "setMap";
    public final static String OPERATE_DEL_MAP = "delete";

    //set
    public final static String CMD_MOVE_STOP = "stop";
    /**
     * Movement words here use capitalised camel case while the stop word is lowercase; they differ
     * from the lowercase s31_* direction words further down, apart from "stop", which both sets
     * share.
     */
    public final static String CMD_MOVE_LEFT = "MoveLeft";
    public final static String CMD_MOVE_FORWARD = "MoveForward";
    public final static String CMD_MOVE_RIGHT = "MoveRight";
    public final static String CMD_MOVE_BACKWORD = "MoveBackward";

    /**
     * Consumable request and reset words, all lowercase with no separators.
     */
    public final static String CONSUMABLES_GET_TIME = "gettime";
    public final static String RESET_FILTER = "resetfilter";
    public final static String RESET_MAIN_BRUSH = "resetmainbrush";
    public final static String RESET_SIDE_BRUSH = "resetsidebrush";


    /**
     * Four plain lowercase message words; MESSAGE_OK and MESSAGE_FAIL are the text "ok" and
     * "fail", not booleans.
     */
    public final static String MESSAGE_INFO = "info";
    public final static String MESSAGE_OK = "ok";
    public final static String MESSAGE_FAIL = "fail";
    public final static String MESSAGE_CODE = "code";


    /**
     * Unlike every other constant in this class these are ints; 21001/21002 and 21003/21004 form
     * consecutive set/get pairs, then 21030, 21031 and 30000 stand apart.
     */
    public final static int CMD_SET_SCHEDULE = 21001;
    public final static int CMD_GET_SCHEDULE = 21002;
    public final static int CMD_SET_AREA_INFO = 21003;
    public final static int CMD_REQUEST_AREA_INFO = 21004;
    public final static int CMD_EDIT_AREA_DATA = 21030;
    public final static int CMD_MAP_OPERATE = 21031;
    public final static int CMD_COMBINATION = 30000;


    /**
     * CLEAN_FINF_STA is lowercase "find_sta" while FIND_STA is uppercase; String.equals is
     * case-sensitive, so they never match each other. CLEAN_NULL is the four-letter text "null",
     * not a Java null reference.
     */
    public final static String SLEEP = "SLEEP";
    public final static String CLEAN_FINF_STA = "find_sta";
    public final static String CLEAN_NULL = "null";

    /**
     * Uppercase status words; compare them with equals, since none of them match a lowercase
     * variant in this class.
     */
    public final static String HALTING = "HALTING";
    public final static String FIND_STA = "FIND_STA";

    public final static String CHARG_COMP = "CHARG_COMP";

    public final static String CLEANING = "CLEANING";
    public final static String CHARGING_DC = "CHARGING_DC";
    public final static String CHARGING_STA = "CHARGING_STA";
    public final static String CLEAN_COMP = "CLEAN_COMP";


    /**
     * D3 data-point ids are decimal numbers held as strings, so a lookup must use "17", not the
     * int 17. This group covers 1 to 14, then skips to 17 and 18.
     */
    public final static String D3_switch = "1";
    public final static String D3_switch_go = "2";
    public final static String D3_mode = "3";
    public final static String D3_direction_control = "4";
    public final static String D3_status = "5";
    public final static String D3_residual_electricity = "6";
    public final static String D3_edge_brush = "7";
    public final static String D3_roll_brush = "8";
    public final static String D3_filter = "9";
    public final static String D3_reset_edge_brush = "10";
    public final static String D3_reset_roll_brush = "11";
    public final static String D3_reset_filter = "12";
    public final static String D3_seek = "13";
    public final static String D3_suction = "14";
    public final static String D3_clean_time = "17";
    public final static String D3_fault = "18";


    /**
     * Cleaning mode words, lowercase with a clean_ prefix.
     */
    public final static String CLEAN_AUTO = "clean_auto";
    public final static String CLEAN_WALL = "clean_wall";
    public final static String CLEAN_SROOM = "clean_sroom";
    public final static String CLEAN_SPOT = "clean_spot";
    public final static String CLEAN_RANDOM = "clean_random";

    /**
     * Fan words in uppercase; they are separate strings from the lowercase s31_* and s60_* fan
     * words.
     */
    public final static String FANMAX = "FANMAX";
    public final static String FANNORAM = "FANNORAM";
    public final static String FANHALTING = "FANHALTING";

    //------------------d10机器------------------
    public final static String d10_water_status = "20";
    public final static String d10_rag_life = "21";
    public final static String d10_rag_life_reset = "22";
    public final static String d10_rag_check = "121";


    // ---------------E20机器---------------------
    public final static String e20_power = "1";
    public final static String e20_workstatus = "101";
    public final static String e20_cleanmode = "102";
    public final static String e20_fanstatus = "104";
    public final static String e20_movedirect = "105";
    public final static String e20_fault = "17";
    public final static String e20_cleanarea = "14";
    public final static String e20_cleantime = "107";
    public final static String e20_electricity = "108";
    public final static String e20_MaterialLife_Brush = "109";
    public final static String e20_MaterialLife_Rollbru = "110";
    public final static String e20_MaterialLife_HEPA = "111";
    public final static String e20_CleanSwtich = "112";
    public final static String e20_ResetBrush = "113";
    public final static String e20_ResetRollbrush = "114";
    public final static String e20_ResetHepa = "115";
    public final static String e20_FindRobot = "116";
    public final static String e20_unused = "117";
    public final static String e20_RobotModel = "118";
    public final static String e20_DataSample = "119";
    public final static String e20_g_waterlevel = "120";


    //------------- E30 ---------------------
    public final static String e30_power = "1";
    public final static String e30_power_go = "2";
    public final static String e30_mode = "3";
    public final static String e30_direction_control = "4";
    public final static String e30_status = "5";
    public final static String e30_clean_record = "15";
    public final static String e30_electricity_left = "6";
    public final static String e30_edge_brush = "7";
    public final static String e30_roll_brush = "8";
    public final static String e30_filter = "9";
    public final static String e30_reset_edge_brush = "10";
    public final static String e30_reset_roll_brush = "11";
    public final static String e30_reset_filter = "12";
    public final static String e30_seek = "13";
    public final static String e30_suction = "14";
    public final static String e30_clean_time = "17";
    public final static String e30_fault = "18";

    //------------- E25S --------------------------
    public final static String e25s_waterstatus = "20";
    public final static String e25s_dust_collection_num = "102";
    public final static String e25s_carpetadaptive = "104";
    public final static String e25s_dust_collection = "105";
    public final static String e25s_water_tank = "121";

    // ------------- S31 ---------------------------
    public final static String s31_power = "1";
    public final static String s31_switch_go = "2";
    public final static String s31_mode = "3";
    public final static String s31_status = "5";
    public final static String s31_seek = "13";
    public final static String s31_clean_switch = "101";
    public final static String s31_pause_switch = "102";
    public final static String s31_charge_switch = "103";
    public final static String s31_robot_state = "105";
    public final static String s31_cur_clean_time = "107";
    public final static String s31_cur_clean_area = "108";
    public final static String s31_fan_mode = "109";
    public final static String s31_water_level = "110";
    public final static String s31_remote_ctrl = "111";
    public final static String s31_seek_robot = "112";
    public final static String s31_disturb_switch = "113";
    public final static String s31_volume = "114";
    public final static String s31_material_reset = "115";
    public final static String s31_total_clean_time = "116";
    public final static String s31_total_clean_area = "117";
    public final static String s31_total_clean_count = "118";
    public final static String s31_side_brush_time = "119";
    public final static String s31_main_brush_time = "120";
    public final static String s31_filter_time = "121";
    public final static String s31_robot_fault = "122";
    public final static String s31_path_comm = "123";
    public final static String s31_cmd_comm = "124";
    public final static String s31_request_data = "125";
    public final static String s31_comm_flag = "126";
    public final static String s31_comm_raw = "127";
    public final static String s31_message_report = "128";
    public final static String sn = "130";
    public final static String s31_uuid = "131";
    public final static String s31_device_info = "132";
    public final static String s31_voice_id = "133";
    public final static String s31_voice_link = "134";
    public final static String s31_dust_collection = "135";
    public final static String s31_dust_collection_num = "136";
    public final static String s31_yu_liu0 = "137";
    public final static String s31_reset_map = "129";
    public final static String s31_mop_installed = "138";
    public final static String s31_y_mop = "139";
    public final static String s31_only_mop_mode = "141";
    public final static String s31_depth_clean_switch = "142";
    public final static String s31_along_wall_clean = "143";
    public final static String s31_find_chg_mode = "145";
    public final static String s31_multiple_map = "146";
    public final static String s31_newmap_sta = "147";

    /**
     * Lowercase direction words for S31; s31_stop has the same text as CMD_MOVE_STOP.
     */
    public final static String s31_forward = "forward";
    public final static String s31_backward = "backward";
    public final static String s31_left = "left";
    public final static String s31_right = "right";
    public final static String s31_stop = "stop";

    /**
     * S31 fan words; s60_auto, s60_quiet and s60_max hold the same text as s31_auto, s31_quiet and
     * s31_max.
     */
    public final static String s31_max = "max";
    public final static String s31_auto = "auto";
    public final static String s31_silence = "silence";
    public final static String s31_quiet = "quiet";

    /**
     * Water level words; s31_mop is declared in the same group.
     */
    public final static String s31_water_level_high = "high";
    public final static String s31_water_level_mid = "mid";
    public final static String s31_water_level_low = "low";
    public final static String s31_mop = "mop";

    // ------------- E30 ----------------------
    public final static String e30_waterstatus = "101";
    public final static String e30_robotmodel = "102";
    public final static String e30_timer_cleanmode = "104";
    public final static String e30_timecalibration = "106";
    public final static String e30_dataalarm = "103";
    public final static String e30_datadebug = "105";
    public final static String e30_carpetadaptive = "107";
    public final static String e30_clean_area = "16";

    /**
     * Map configuration id "19", next to the E30 ids 17 and 18 in the first block.
     */
    public final static String e30_map_config = "19";


    // -------------- S60 ---------------------------
    public final static String s60_auto = "auto";
    public final static String s60_avoid_carpet = "163";
    public final static String s60_wash = "167";
    public final static String s60_base_station_fault = "168";
    public final static String s60_base_station_state = "154";
    public final static String s60_base_station_control = "169";
    public final static String s60_find_wash_time = "162";
    public final static String s60_quiet = "quiet";
    public final static String s60_strong = "strong";
    public final static String s60_max = "max";

    /**
     * Base station update ids run 170 to 172, straight after s60_base_station_control at "169".
     */
    public final static String s60_base_ota_status = "170";
    public final static String s60_base_ota_update = "171";
    public final static String s60_base_ota_progress = "172";

    /**
     * Four base station states, each with a label and a resource id. valueOf("washing") resolves
     * by constant name; an unknown name throws IllegalArgumentException.
     */
    public static enum BaseStationState {
        idle("待机中", R.string.device_standby),
        dusting("集尘中", R.string.device_base_status_collecting),
        washing("清洗拖布中", R.string.device_base_status_cleaning_mops),
        airing("烘干中", R.string.device_base_status_drying_mops);

        public final String value;
        /**
         * Unlike value, valueId is public and not final, so assigning to it changes the id for
         * every holder of that constant, because each enum constant is a single shared instance.
         */
        public int valueId;

        BaseStationState(String value, int id) {
            this.value = value;
            this.valueId = id;
        }

        /**
         * Returns the same label as the public value field.
         */
        public String value() {
            return value;
        }

        public int getValueId() {
            return valueId;
        }
    }

    /**
     * Seventeen base station faults named fault1 to fault17. Because ordinals start at 0,
     * fault1.ordinal() is 0, so a device code n is reached by valueOf("fault" + n) or values()[n -
     * 1]; values()[17] would throw ArrayIndexOutOfBoundsException.
     */
    public static enum BaseStationFaultCode {
        fault1("尘袋未安装", R.string.device_no_dust_bag),
        /**
         * This resource id is also used by S60FaultCode.fault17, so the same text can come from a
         * base station fault or a robot fault.
         */
        fault2("尘袋已满", R.string.alert_fault_clean_surface_of_filter_and_dust_box_is_full),
        fault3("风机异常", R.string.alert_fault_fan_abnormal),
        fault4("污水堵住", R.string.alert_fault_base_clogged_cleaning_tray),
        fault5("烘干加热故障", R.string.alert_fault_base_drying_fan_issue),
        fault6("集尘顶盖未关闭", R.string.alert_fault_base_cover_not_closed),
        fault7("加热棒温度过低", R.string.alert_fault_base_low_temp),
        fault8("主机不在充电位置", R.string.alert_fault_base_not_on_base),
        fault9("拖布不在位无法清洗", R.string.alert_fault_base_no_mops_installed),
        fault10("清洁托盘没放好", R.string.alert_fault_base_no_cleaning_tray),
        fault11("清水箱缺水", R.string.alert_fault_base_no_enough_clean_water),
        fault12("污水箱满", R.string.alert_fault_base_full_waste_water),
        fault13("清水泵故障", R.string.alert_fault_base_clean_water_pump_issue),
        fault14("污水泵故障", R.string.alert_fault_base_waste_water_pump_issue),
        fault15("清水箱不在位", R.string.alert_fault_base_no_clean_water_tank),
        fault16("污水箱不在位", R.string.alert_fault_base_no_waste_water_tank),
        fault17("热水加热棒故障", R.string.alert_fault_base_heating_pump_issue);

        public final String value;
        public final int valueId;

        BaseStationFaultCode(String value, int valueId) {
            this.value = value;
            this.valueId = valueId;
        }

        public String value() {
            return value;
        }

        public int getValueId() {
            return valueId;
        }
    }

    /**
     * Thirty robot faults for S60. Several codes share one resource id, for example fault8 and
     * fault10, fault7 and fault21, fault11 and fault12, so a resource id cannot be mapped back to
     * a single code.
     */
    public static enum S60FaultCode {
        fault1("电量低，开始回充", R.string.alert_fault_charging),
        fault2("电量低，关机", R.string.device_low_battery_power_off),
        fault3("主动轮异常", R.string.device_main_wheel_abnormal),
        fault4("不满足升级条件，请充电", R.string.device_upgrade_machine_on_charge_base),
        fault5("碰撞传感器异常", R.string.alert_fault_wipe_front_anti_collision_sensor),
        fault6("指定区域无法到达", R.string.device_alert_unreachable_area),
        fault7("机器倾斜", R.string.alert_fault_machine_tilted),
        fault8("雷达上盖被卡", R.string.alert_fault_top_radar_stall),
        fault9("雷达速度异常", R.string.alert_fault_top_radar_blocked_or_stuck),
        fault10("雷达数据异常", R.string.alert_fault_top_radar_stall),
        fault11("墙检传感器异常", R.string.device_sensor_abnormal),
        fault12("沿墙传感器异常", R.string.device_sensor_abnormal),
        fault13("中刷异常", R.string.alert_fault_main_brush),
        fault14("边刷异常", R.string.alert_fault_side_brush),
        fault15("风机异常", R.string.alert_fault_suction_inlet),
        fault16("尘盒被取出", R.string.alert_fault_dust_bin_remove),
        fault17("尘盒已满", R.string.alert_fault_clean_surface_of_filter_and_dust_box_is_full),
        fault18("尘盒被取出时无法工作", R.string.alert_fault_dust_install_to_start),
        fault19("尘满状态下尘盒被取出", R.string.device_dust_bag_uninstalled),
        fault20("机器被困,建议在机器易被卡住的地方设置禁区", R.string.alert_fault_machine_trapped),
        fault21("工作中被抱起", R.string.alert_fault_machine_tilted),
        fault22("水箱不见了", R.string.alert_fault_water_tank_out),
        fault23("水量不足请加水", R.string.device_low_water),
        fault24("请搬离禁区后再启动", R.string.device_alert_forbid_away_restart),
        fault25("请主人擦拭悬崖传感器，并远离悬崖后启动", R.string.alert_fault_cliff_sensor),
        fault26("回充失败", R.string.alert_fault_charge_base),
        fault27("充电失败", R.string.alert_fault_error_in_charging),
        fault28("主轮异常", R.string.device_main_wheel_abnormal),
        fault29("雷达异常", R.string.device_radar_abnormal),
        fault30("水泵异常", R.string.alert_fault_water_pump_abnormal);

        /**
         * Both fields are final, so each constant's label and id stay fixed.
         */
        public final String value;
        public final int valueId;

        S60FaultCode(String value, int valueId) {
            this.value = value;
            this.valueId = valueId;
        }

        public String value() {
            return value;
        }

        public int getValueId() {
            return valueId;
        }
    }

    /**
     * Same fault1 to fault30 names as S60FaultCode but with different labels and often different
     * resource ids for the same number, e.g. fault1 uses device_low_battery_charging here and
     * alert_fault_charging there; the caller must choose the enum that matches the device.
     */
    public static enum FaultCode {
        fault1("电量不足，开始回充", R.string.device_low_battery_charging),
        fault2("电量过低，自动关机", R.string.device_low_battery_power_off),
        fault3("边轮卡住", R.string.alert_fault_main_wheel_stuck),
        fault4("固件升级失败", R.string.device_upgrade_failed),
        fault5("边缘卡住", R.string.alert_fault_edge_stuck),
        fault6("指定区域无法到达", R.string.device_alert_unreachable_area),
        /**
         * fault7 and fault21 share both the label and the resource id, so they show the same text.
         */
        fault7("请将机器放到水平地面启动", R.string.alert_fault_machine_tilted),
        fault8("雷达上盖被挤压", R.string.alert_fault_radar_cover_stuck),
        fault9("请检查雷达是否卡住（雷达无数据）", R.string.alert_fault_top_radar_stall),
        fault10("请检查雷达是否被遮蔽并移到新位置启动（雷达有效数据少）", R.string.alert_fault_top_radar_blocked_or_stuck),
        fault11("碰撞传感器卡住", R.string.alert_fault_wipe_front_anti_collision_sensor),
        fault12("沿墙传感器异常", R.string.device_sensor_abnormal),
        fault13("主刷卡住", R.string.alert_fault_main_brush_stuck),
        fault14("边刷卡住", R.string.alert_fault_edge_brush_stuck),
        fault15("风机异常", R.string.alert_fault_fan_abnormal),
        fault16("尘盒取出", R.string.alert_fault_dust_bin_remove),
        fault17("您好，您的集尘袋已满，请及时更换集尘袋", R.string.alert_fault_dust_full),
        fault18("请装回尘盒再启动", R.string.alert_fault_dust_install_to_start),
        fault19("清理尘盒和滤网", R.string.alert_fault_clean_surface_of_filter_and_dust_box),
        fault20("机器被困", R.string.alert_fault_machine_trapped),
        fault21("请将机器放到水平地面启动", R.string.alert_fault_machine_tilted),
        fault22("请装上水箱再启动", R.string.alert_fault_water_tank_out),
        fault23("水量不足", R.string.device_low_water),
        fault24("请远离禁区再启动", R.string.device_alert_forbid_away_restart),
        fault25("请擦拭悬崖传感器并远离危险区域启动", R.string.alert_fault_cliff_sensor),
        fault26("回充失败，未找到充电桩", R.string.device_return_base_failed),
        fault27("充电中电池异常", R.string.alert_fault_error_in_charging),
        fault28("边轮好像出了问题", R.string.alert_fault_side_wheel_error_similar),
        fault29("雷达好像出了问题", R.string.alert_fault_radar_error_similar),
        /**
         * The last constant is fault30, so valueOf("fault31") throws IllegalArgumentException.
         */
        fault30("水泵异常", R.string.alert_fault_water_pump_abnormal);

        public final String value;
        public final int valueId;

        FaultCode(String value, int valueId) {
            this.value = value;
            this.valueId = valueId;
        }

        public String value() {
            return value;
        }

        public int getValueId() {
            return valueId;
        }
    }

    /**
     * Device states in two naming styles: short run-together names first, then snake_case names
     * from direction_control on. Many pairs carry the same label and resource id, for example idle
     * and standby, chargring and charging, tocharge, seek_dust_bucket and goto_charge, so one
     * displayed text may come from several constants.
     */
    public enum DevState {
        idle("待机中", R.string.device_standby),
        pointing("指哪扫那扫地中", R.string.device_status_spot_vacuuming),
        areaing("划区扫地中", R.string.device_zone_vacuuming),
        totaling("全局清扫中", R.string.device_status_vacuuming),
        /**
         * sweep, dormant and sleep all share the same label and device_status_sleeping.
         */
        sweep("休眠中", R.string.device_status_sleeping),
        mop("mop", R.string.device_mopping),
        fault("故障", R.string.device_status_fault),
        pause("暂停清扫", R.string.device_btn_pause),
        chargring("充电中", R.string.device_status_charging),
        tocharge("正在回冲中", R.string.device_status_charging_to_base_now),
        fullcharge("充电完成", R.string.device_fully_charged),
        remotectl("遥控中", R.string.device_status_remoting),
        dormant("休眠中", R.string.device_status_sleeping),
        curpointing("重点清扫中", R.string.device_select_spot_vacuuming),
        selectroom("区域清扫中", R.string.device_area_vacuuming),
        dustCenter("集尘续扫中", R.string.device_dust_empty_cleaning),
        /**
         * wall_follow uses the general device_cleaning id rather than one of the vacuuming ids.
         */
        wall_follow("延边清扫中", R.string.device_cleaning),

        /**
         * The second naming group starts here; valueOf matches the exact constant name, so
         * "selectroom" and "select_room" resolve to two separate constants.
         */
        direction_control("遥控中", R.string.device_status_remoting),
        collecting_dust("集尘续扫中", R.string.device_dust_empty_cleaning),
        seek_dust_bucket("正在回冲中", R.string.device_status_charging_to_base_now),
        select_room("区域清扫中", R.string.device_area_vacuuming),
        goto_charge("正在回冲中", R.string.device_status_charging_to_base_now),
        charging("充电中", R.string.device_status_charging),
        charge_done("充电完成", R.string.device_fully_charged),
        sleep("休眠中", R.string.device_status_sleeping),
        standby("待机中", R.string.device_standby),
        smart("全局清扫中", R.string.device_status_vacuuming),
        zone_clean("划区扫地中", R.string.device_zone_vacuuming),
        part_clean("指哪扫哪中", R.string.device_status_spot_vacuuming),
        cleaning("全局清扫中", R.string.device_status_vacuuming),
        paused("暂停清扫", R.string.device_btn_pause),
        reposting("重定位中", R.string.device_status_relocating),
        goto_pos("前往目标点中", R.string.device_status_reaching2point),
        pos_arrived("目标点已到达", R.string.device_status_reached2point),
        pos_unarrive("目标点不可达", R.string.device_status_unreach2point),
        backtowashmop("清洗拖布中", R.string.device_base_status_getting_back),
        /**
         * basestationworking has its own label but reuses device_standby, the same id as idle and
         * standby.
         */
        basestationworking("基站工作中", R.string.device_standby),
        /**
         * other carries an empty label, so value() returns "" for it.
         */
        other("", 1);

        public final String value;
        /**
         * Not final, like BaseStationState.valueId, so a write here is visible to every user of
         * that constant.
         */
        public int valueId;

        DevState(String value, int id) {
            this.value = value;
            this.valueId = id;
        }

        public String value() {
            return value;
        }

        public int getValueId() {
            return valueId;
        }
    }

}
