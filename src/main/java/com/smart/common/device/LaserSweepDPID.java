/*
 * Holds the vocabulary used to talk to a laser sweeper: String keys that identify data points such
 * as status, battery, suction, water level or direction, the String values those points carry, and
 * int codes for map and area operations. It also holds enums that turn fault and state codes into
 * a Chinese label plus an Android string resource. The class has no behaviour; every top-level
 * field is a static constant, so callers compare incoming keys and values against these names and
 * use the enums to choose display text. Most names carry the s32 prefix, while FaultL30Code and
 * L30_set_zone_clean carry L30 instead.
 */
package com.smart.common.device;

import com.smart.common.R;

/**
 * The numbered keys are Strings while the map and area codes are ints, and the two numberings
 * overlap: "21" is filter life but 21 is select-room, and "37" and "45" likewise clash with 37 and
 * 45. A value must therefore be matched by its type as well as its number.
 */
public class LaserSweepDPID {

    //开始清扫
    public static final String s32_switch_go = "1";
    //暂停
    public static final String s32_pause = "2";
    //回充开关
    public static final String s32_switch_charge = "3";
    //清扫时间
    public static final String s32_clean_time = "6";
    //清扫面积
    public static final String s32_clean_area = "7";
    //电量
    public static final String s32_battery_percentage = "8";
    //寻找机器
    public static final String s32_seek = "11";
    //故障码
    public static final String s32_fault = "28";

    //设备状态
    public static final String s32_status = "5";

    /**
     * 扫地机状态
     */
    //故障
    public static final String s32_status_fault = "fault";
    //待机
    public static final String s32_status_standby = "standby";
    //区域清扫
    public static final String s32_status_select_room = "select_room";
    /**
     * Each status string in this group equals the name of a DevState constant, so a value read
     * under key "5" can become a DevState through DevState.valueOf. An unlisted string makes
     * valueOf throw IllegalArgumentException. DevState also has wall_follow and seek_dust_bucket,
     * which have no status constant here.
     */
    public static final String s32_status_charge_done = "charge_done";
    public static final String s32_status_charging = "charging";
    public static final String s32_status_cleaning = "cleaning";
    public static final String s32_status_collecting_dust = "collecting_dust";
    public static final String s32_status_direction_control = "direction_control";
    public static final String s32_status_goto_charge = "goto_charge";
    public static final String s32_status_goto_pos = "goto_pos";
    public static final String s32_status_in_trouble = "in_trouble";
    public static final String s32_status_part_clean = "part_clean";
    public static final String s32_status_paused = "paused";
    public static final String s32_status_pos_arrived = "pos_arrived";
    public static final String s32_status_pos_unarrive = "pos_unarrive";
    public static final String s32_status_repostinge = "reposting";
    public static final String s32_status_sleep = "sleep";
    /**
     * "smart" is also the value of s32_mode_smart, so the same string can sit under the status key
     * "5" or the mode key "4", and only the key gives its meaning.
     */
    public static final String s32_status_smart = "smart";
    public static final String s32_status_zone_clean = "zone_clean";
    //删除地图
    public static final int s32_del_map = 45;



    //拆分区域
    public static final int s32_set_room_divide = 29;
    //合并区域
    public static final int s32_set_room_merge = 31;
    //房间命名
    public static final int s32_set_room_name = 37;
    //选区清扫
    public static final int s32_set_select_room = 21;
    //指哪扫哪
    public static final int s32_set_point_clean = 23;
    //划区清扫
    public static final int s32_set_zone_clean = 41;
    //保存地图
    public static final int s32_save_map = 43;
    //设备信息
    public static final String s32_device_info = "34";

    //使用地图
    public static final int s32_use_map = 47;
    //地图复位
    public static final String s32_map_reset = "13";

    //边刷寿命
    public static final String s32_edge_brush_life = "17";
    /**
     * Each consumable has a life key followed by a reset key one number higher: 17/18 for the edge
     * brush, 19/20 for the roll brush and 21/22 for the filter.
     */
    public static final String s32_edge_brush_reset = "18";
    //滚刷寿命
    public static final String s32_roll_brush_life = "19";
    public static final String s32_roll_brush_reset = "20";
    //滤网寿命
    public static final String s32_filter_life = "21";
    public static final String s32_filter_reset = "22";

    //勿扰模式
    public static final String s32_do_not_disturb = "25";
    //自动增压
    public static final String s32_auto_boost = "45";
    //语音数据
    public static final String s32_voice_data = "35";

    //集尘次数
    public static final String s32_dust_collection_num = "37";
    //立即集尘
    public static final String s32_dust_empty_now = "38";

    //拖布状态
    public static final String s32_mop_state = "40";
    /**
     * The two values defined for the mop-state key "40".
     */
    public static final String s32_mop_state_installed = "installed";
    public static final String s32_mop_state_none = "none";

    /**
     * Pairs each FaultL30Code fault with a Chinese label and a string resource. Constant faultN
     * has ordinal N-1. A valueId of 0 means no resource is assigned, and a caller can test for it
     * because generated Android resource ids are never 0.
     */
    public enum FaultL30Code {
        //低电回冲
        fault1("低电回充", R.string.device_low_battery_charging),
        //低电关机
        fault2("低电关机", R.string.alert_fault_low_battery_power_off),
        //主轮卡住
        fault3("方向轮卡主/左轮卡主/右轮卡主 ", R.string.alert_fault_main_wheel_stuck),
        //升级异常
        fault4("升级异常", 0),
        //碰撞
        fault5("碰撞卡住", R.string.alert_fault_wipe_front_anti_collision_sensor),
        //集尘宝已满
        fault6("集尘宝已满", 0),
        //倾斜
        fault7("机器倾斜无法启动", R.string.alert_fault_machine_tilted),
        //雷达卡住
        fault8("雷达卡住", R.string.alert_fault_top_radar_stall),
        //雷达保护盖被卡住
        fault9("雷达保护盖被卡", R.string.alert_fault_radar_cover_stuck),
        //被遮挡
        fault10("雷达被遮蔽", R.string.alert_fault_top_radar_blocked_or_stuck),

        //传感器异常
        fault11("前方防撞传感器异常", R.string.alert_fault_wipe_front_anti_collision_sensor),
        /**
         * Several faults share one resource, so a resource id alone cannot tell them apart. For
         * example, fault5 and fault11 both use alert_fault_wipe_front_anti_collision_sensor.
         */
        fault12("右侧沿墙传感器异常", R.string.device_sensor_abnormal),
        fault13("主刷卡住", R.string.alert_fault_main_brush_stuck),
        fault14("边刷卡住", R.string.alert_fault_edge_brush_stuck),
        fault15("风机卡主", R.string.alert_fault_fan_abnormal),
        /**
         * fault16 and fault19 share alert_fault_water_dust, and fault18 and fault22 share
         * alert_fault_dust_install_to_start.
         */
        fault16("尘盒被取出", R.string.alert_fault_water_dust),
        fault17("尘盒满", R.string.alert_fault_clean_surface_of_filter_and_dust_box_is_full),
        fault18("尘盒不在位", R.string.alert_fault_dust_install_to_start),
        fault19("尘满状态下尘盒取出", R.string.alert_fault_water_dust),
        //实际被困
        fault20("机器实际被困/规划被困", R.string.alert_fault_machine_trapped),
        fault21("机器离地", R.string.alert_fault_out_of_ground),
        fault22("带水箱的尘盒不在位", R.string.alert_fault_dust_install_to_start),

        //缺水
        fault23("水箱缺水", 0),

        //在禁区内
        fault24("在禁区内启动清扫", R.string.alert_fault_remove_machine_to_start),
        fault25("地检传感器触发", R.string.alert_fault_land_check),
        fault26("回充失败", R.string.alert_fault_charge_base),
        fault27("电池连接异常", R.string.device_battery_abnormal),
        fault28("左轮/右轮异常", R.string.alert_fault_side_wheel),
        fault29("雷达异常",R.string.device_radar_abnormal),
        fault30("水泵异常",R.string.alert_fault_water_pump_abnormal);

        /**
         * Chinese label kept as a literal; the localized text comes through valueId.
         */
        public final String value;

        /**
         * Android string resource id for display, or 0 for fault4, fault6 and fault23, which have
         * none.
         */
        public final int valueId;

        /**
         * Runs once per constant when the enum class is first initialized.
         */
        FaultL30Code(String value, int valueId) {
            this.value = value;
            this.valueId = valueId;
        }

    }

    /**
     * The same label-plus-resource pairing for the s32 fault set. It has 29 constants against 30
     * in FaultL30Code, and one faultN name means different faults in the two enums: fault3 is a
     * stuck left wheel here but a stuck main wheel there.
     */
    public enum FaultS32Code {
        fault1("尘袋不在位", R.string.device_dust_bag_uninstall),
        fault2("集尘满", R.string.device_dust_bag_full),
        /**
         * fault3 and fault4 both map to alert_fault_side_wheel, so left and right wheel faults
         * show the same text.
         */
        fault3("左轮被卡住", R.string.alert_fault_side_wheel),
        fault4("右轮被卡住", R.string.alert_fault_side_wheel),
        fault5("中刷被卡住", R.string.alert_fault_main_brush),
        fault6("边刷被卡住", R.string.alert_fault_side_brush),
        //下视传感器异常
        fault7("下视传感器异常", R.string.alert_fault_anti_drop),
        //碰撞异常
        fault8("碰撞异常", R.string.alert_fault_bumper_issue),
        //尘盒未安装
        fault9("尘盒未安装", R.string.alert_fault_water_dust),
        //机器倾斜
        fault10("机器倾斜", 0),
        fault11("回充失败", R.string.device_return_base_failed),
        //吸尘电机堵转
        fault12("吸尘电机堵转", R.string.alert_fault_suction_inlet),
        //集尘风机异常
        fault13("集尘风机异常", R.string.device_dust_empty_error),
        //机器被抬起
        fault14("机器被抬起", R.string.alert_fault_pickup),

        /**
         * In this enum, fault10, fault15, fault16, fault20, fault24 and fault27 carry valueId 0,
         * meaning they have no display resource.
         */
        fault15("电池未安装",0),

        fault16("未打开开关充电",0),

        fault17("水箱未安装", R.string.alert_fault_water_tank_and_mopping_out),

        fault18("机器被困住", R.string.alert_fault_machine_trapped),

        fault19("机器被卡住", R.string.alert_fault_stuck),

        fault20("水泵电流过大", 0),

        fault21("激光头被卡住", R.string.alert_fault_top_radar_stall),

        fault22("激光传感器错误", R.string.alert_fault_top_radar_blocked_or_stuck),

        fault23("陀螺仪错误", R.string.alert_fault_gyro),

        fault24("机器没校准", 0),

        fault25("沿墙传感器异常", R.string.device_sensor_abnormal),

        fault26("机器在虚拟墙或禁区内", R.string.alert_fault_remove_machine_to_start),

        fault27("硬件失效", 0),

        fault28("主轮异常", R.string.device_main_wheel_abnormal),

        /**
         * Carries the unknown-fault text, under the label "other".
         */
        fault29("其他", R.string.alert_fault_unknow);

        public final String value;

        public final int valueId;

        FaultS32Code(String value, int valueId) {
            this.value = value;
            this.valueId = valueId;
        }

    }

    /**
     * Several states share display text. fault and in_trouble both use device_status_fault, smart
     * and cleaning both use device_status_vacuuming, and goto_charge and seek_dust_bucket share
     * the returning-to-base label and resource.
     */
    public enum DevState {
        fault("故障", R.string.device_status_fault),
        wall_follow("延边清扫中", R.string.device_cleaning),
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
        in_trouble("故障", R.string.device_status_fault),
        reposting("重定位中", R.string.device_status_relocating),
        goto_pos("前往目标点中", R.string.device_status_reaching2point),
        pos_arrived("目标点已到达", R.string.device_status_reached2point),
        pos_unarrive("目标点不可达", R.string.device_status_unreach2point);

        public final String value;
        /**
         * Unlike value, valueId is not final. Each enum constant is a single shared instance, so
         * assigning this field changes the text for that state everywhere in the process.
         */
        public int valueId;

        DevState(String value, int valueId) {
            this.value = value;
            this.valueId = valueId;
        }

        /**
         * Returns the same label as the public value field.
         */
        public String value() {
            return this.value;
        }

        /**
         * Every DevState constant passes an R.string id, so unlike the fault enums this id is
         * never 0.
         */
        public int getValueId() {
            return valueId;
        }
    }

    //吸力
    public static final String s32_suction_strong = "strong"; //强
    public static final String s32_suction_normal = "normal"; //普通
    public static final String s32_suction_max = "max"; //超强
    public static final String s32_suction_gentle = "gentle"; //轻柔
    public static final String s32_suction_closed = "closed"; //关闭
    /**
     * Key for the suction level, whose values are the five strings above. "closed" is identical to
     * s32_cistern_closed, so the key ("9" or "10") must be checked before the value.
     */
    public static final String s32_suction = "9";
    //水量
    public static final String s32_cistern_high = "high"; //大
    public static final String s32_cistern_middle = "middle"; //中
    public static final String s32_cistern_low = "low"; //小
    public static final String s32_cistern_closed = "closed"; //关闭
    /**
     * Key for the water level: high, middle, low or closed.
     */
    public static final String s32_cistern = "10";
    //清扫模式
    public static final String s32_mode_smart = "smart"; //全局扫地
    public static final String s32_mode_part = "part"; //点扫
    public static final String s32_mode_zone = "zone"; //区域扫地
    public static final String s32_mode_select_room = "selectroom"; //选区清扫
    public static final String s32_mode_pose = "pose"; //指哪扫哪
    public static final String s32_mode_chargego = "chargego"; //回充
    /**
     * chargego and goto_charge both mean returning to charge. goto_charge is also the value of
     * s32_status_goto_charge.
     */
    public static final String s32_mode_goto_charge = "goto_charge"; //回充
    /**
     * The only value in this group without the s32_mode_ prefix; its string matches
     * DevState.seek_dust_bucket.
     */
    public static final String s32_seek_dust_bucket = "seek_dust_bucket"; //寻找集尘桶

    /**
     * Key for the cleaning mode, whose values are the strings just above.
     */
    public static final String s32_mode = "4";

    //方向控制
    public static final String s32_forward = "forward"; //前进
    public static final String s32_backward = "backward"; //后退
    public static final String s32_left = "turn_left"; //左转
    public static final String s32_right = "turn_right"; //右转
    //退出
    public static final String s32_exit = "exit";
    //停止
    public static final String s32_stop = "stop";

    /**
     * Key for manual direction control, whose values are forward, backward, turn_left, turn_right,
     * stop and exit.
     */
    public static final String s32_direction_control = "12";

    //划区清扫
    public static final int L30_set_zone_clean = 59;

    //勿扰时间设置
    public static final String s32_disturb_time_set = "33";

    //音量设置
    public static final String s32_volume_set= "26";

    /**
     * Int codes in the same numbering as the map and room operations above, not the String key
     * space.
     */
    public static final int s32_set_virtual_wall = 19;
    public static final int s32_set_forbid_area = 27;
    public static final String s32_command_trans = "15";
    public static final String s32_device_timer = "32";
    public static final String s32_request = "16";
    public static final String s32_message_report = "128";


}
