/*
 * Maps device product ids to model names and looks up device descriptors in the SmartRobot catalog
 * held by DataHolder. getModelByPid is a fixed chain of string comparisons against the constants
 * here. getRobotBean, checkRobotBean and getRobotBeanList scan the device list from
 * DataHolder.getInstance().getSmartRobotBean() on each call, so they reflect whatever catalog is
 * stored there at that moment. The pid constants are the keys compared; the model constants are
 * the values returned.
 */
package com.smart.common.product;

import com.smart.common.bean.SmartRobot;
import com.smart.common.config.DataHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static members and keeps no state between calls; the catalog lives in DataHolder.
 */
public class ProductInfo {


    public static final String PRODUCT_CATEGORY_PURIFIER = "PURIFIER";
    public static final String PRODUCT_CATEGORY_CLOCK = "CLOCK";
    public static final String PRODUCT_CATEGORY_HUMIDIFIER = "HUMIDIFIER";
    public static final String PRODUCT_CATEGORY_SWEEPER = "SWEEPER";
    public static final String PRODUCT_CATEGORY_DISHWASHER = "DISHWASHER";
    public static final String PRODUCT_CATEGORY_FRYER = "FRYER";
    public static final String PRODUCT_CATEGORY_OVEN = "OVEN";
    public static final String PRODUCT_CATEGORY_FRYER_DB = "FRYER_DB";


    //品牌type
    public static final String SERIES_E = "E";
    public static final String SERIES_S = "S";
    public static final String SERIES_L = "L";
    public static final String SERIES_D = "D";
    public static final String SERIES_R = "R";
    public static final String BRAND_KINDERGARTEN = "Kindergarten";
    public static final String SERIES_PURIFIER = "AirPurifier";
    public static final String SERIES_HUMIDIFIER = "Humidifier";
    public static final String SERIES_DISHWASHER = "Dishwasher";
    public static final String SERIES_FRYER = "Fryer";
    public static final String SERIES_OVEN = "Oven";


    //model
    public static final String M_E20 = "E20";
    /**
     * getModelByPid returns these model names. Some contain spaces, such as "E20 MAX", so
     * comparisons against them must match exactly.
     */
    public static final String M_E20_MAX = "E20 MAX";
    public static final String M_E25 = "E25";
    public static final String M_E25S = "E25S";
    public static final String M_E10 = "E10";
    public static final String M_E30 = "E30";
    public static final String M_E30_PRO = "E30 Pro";
    public static final String M_E31 = "E31";
    public static final String M_E31_PRO = "E31 Pro";
    public static final String M_E80S = "E80S";
    public static final String M_D2 = "D2";
    public static final String M_D3 = "D3";
    public static final String M_D5S = "D5S";
    public static final String M_D6 = "D6";
    public static final String M_D7 = "D7";
    public static final String M_D9 = "D9";
    public static final String M_D10 = "D10";
    public static final String M_L20 = "L20";
    public static final String M_L20S = "L20S";
    public static final String M_L30 = "L30";
    public static final String M_S31 = "S31";
    public static final String M_S60 = "S60";
    public static final String M_S32 = "S32";


    //pid
    public static final String S31_PID = "mdqiqgtpolsuxo30";//S31
    /**
     * getModelByPid compares each product id with String.equals, and several ids can share one
     * model.
     */
    public static final String S60_PID = "apzkbc6qw08v8saf";//S60
    public static final String S32_PID = "3sacn3psbpioag5a";//S32
    public static final String D2_PID = "ci4wgjwr4yefdmyx";//D2
    public static final String D3_PID = "6gtbjctdjwutg1zf";//D3
    public static final String D3_PID_H = "xeselnauytaabjt6";//D3_H
    public static final String D6_PID = "gjmw1vx08fqhhpds";//D6
    public static final String D7_PID = "3fwhg8loa4nd7sja";//D7
    public static final String D9_PID = "knjesjj9lzg4rlpy";//D9
    public static final String D10_PID = "nmoafqn2uzneateg";//D10
    public static final String D5S_PID = "a7slqrvbwh9mdxm5";//D5S
    public static final String R9_PID = "rjnrh8b6dmful5dy";//R9
    public static final String E20_PID = "i6hyjg3af7doaswm";//E20
    public static final String E20MAX_PID = "0ldlkg6bgbyzldic";//E20 MAX
    public static final String E25_PID = "ybbtfmef1aa4hpap";//E25
    public static final String E25S_PID = "sbuznbacs3ibks8h";//E25s
    public static final String E10_PID = "kbjtfaoibmfjttrc";//E10
    public static final String E30_PID = "qv442aix6nlsktmi";//E30
    /**
     * E30_MAX_PID has no model constant of its own: getModelByPid reports it as "E30", and
     * E31_MAX_PID likewise as "E31".
     */
    public static final String E30_MAX_PID = "kanudyfpupcoakrx";//E30_max
    public static final String E31_PID = "modhla03lopnmad8";//E31
    public static final String E31_MAX_PID = "ocp0lg7kfgy4b24a";//E31_max
    public static final String E30_PRO_PID = "gil4ccmtkhpdldtg";//E30_pro
    public static final String E31_PRO_PID = "wbphpijbss29ydcn";//E31_pro
    public static final String L20_PID = "7ujcc2gm6ohahxp4";//L20
    public static final String L20S_PID = "z1yuxd3vantek7v6";//L20s
    public static final String L30_PID = "rqx9469lshdh66iw";//L30
    public static final String AF200W_PID_F = "piflqnrzzhw6g3gm";//F
    public static final String AF200W_PID_C = "vsy08ig8jrppvaik";//C
    public static final String F2W_PID_F = "vicbw2mztyqzobkn";//F
    public static final String F2W_PID_C = "jjt0dv3rhhsqqja4";//C
    public static final String F6W_PID = "8bwtxrosfqif7oql";//F6W
    public static final String F6W_PID_F = "pov4wziubhnthuog";//F
    public static final String F6W_PID_C = "kewud7e4y8zfudxo";//C
    /**
     * The F2W and F6W pid variants above, including the _F and _C ones, resolve to these two model
     * names.
     */
    public static final String M_F2W = "F2W";
    public static final String M_F6W = "F6W";
    public static final String HUMIDIFIER_PID = "x3cvflysbneknu0e";//加湿器
    public static final String M_HUMIDIFIER = "EA200(WIFI)";
    public static final String M_PURIFIER = "EA320WIFI";


    /**
     * All four AF600 ids (plain, _C, _F and _W) resolve to "AF600".
     */
    public static final String AF600_PID = "cgajqrvmix3mkli1";//af600
    public static final String AF600_PID_C = "igavdxz7dfiiqd7p";
    public static final String AF600_PID_F = "zzucuhbfhtdqgyok";
    public static final String AF600_PID_W = "9064pwbptzq1se0i";
    public static final String AF700_PID = "lfvdq6dquwg2sdaq";//af700
    public static final String AF800D_PID = "hcmib0xi93gpiycz";
    public static final String M_AF600 = "AF600";
    public static final String M_AF200W = "AF200W";
    public static final String M_AF700 = "AF700";
    public static final String M_AF800D = "AF800D";
    public static final String M_AF_CT600B = "AF-CT600B";
    public static final String M_CT200B = "CT200B";
    public static final String M_DW_CT200B = "DW-CT200B";
    /**
     * DW_CT200B is a pid even though it lacks the _PID suffix; getModelByPid maps it to
     * M_DW_CT200B, "DW-CT200B".
     */
    public static final String DW_CT200B = "igv6wwoahsllrwta";

    public static final String OVEN_140B_PID = "jaiqntcuowqvwnu9";
    public static final String M_OVEN140 = "AO-SS140B";
    /**
     * getModelByPid maps both OVEN_140B ids to "AO-SS140B".
     */
    public static final String OVEN_140B_V2_PID = "z9pbvar7mkblwkji";
    public static final String M_R9 = "R9";
    /**
     * Both EA320 ids resolve to M_PURIFIER, "EA320WIFI".
     */
    public static final String EA320_WIFI_PID = "gpatpnutkocwpfkf";
    public static final String EA320_Factory_PID = "zl2cg34hlmbke6f4";


    //根据pid获取型号名称
    public static String getModelByPid(String pid) {
        String deviceType;
        // pid must be non-null, because equals is called on it. Branches are tried top to bottom
        // and the first match wins; for example, E31_MAX_PID fails the E20 and E30 tests and
        // returns "E31" from the third branch.
        if (pid.equals(E20_PID)) {
            deviceType = M_E20;
        } else if (pid.equals(E30_PID) || pid.equals(E30_MAX_PID)) {
            deviceType = M_E30;
        } else if (pid.equals(E31_PID) || pid.equals(E31_MAX_PID)) {
            deviceType = M_E31;
        } else if (pid.equals(D3_PID)) {
            // D3 has two ids, D3_PID and D3_PID_H, checked in separate branches that both return
            // "D3".
            deviceType = M_D3;
        } else if (pid.equals(D3_PID_H)) {
            deviceType = M_D3;
        } else if (pid.equals(D6_PID)) {
            deviceType = M_D6;
        } else if (pid.equals(S31_PID)) {
            deviceType = M_S31;
        } else if (pid.equals(S60_PID)) {
            deviceType = M_S60;
        } else if (pid.equals(S32_PID)) {
            deviceType = M_S32;
        } else if (pid.equals(L30_PID)) {
            deviceType = M_L30;
        } else if (pid.equals(E20MAX_PID)) {
            deviceType = M_E20_MAX;
        } else if (pid.equals(E25_PID)) {
            deviceType = M_E25;
        } else if (pid.equals(L20_PID)) {
            deviceType = M_L20;
        } else if (pid.equals(L20S_PID)) {
            deviceType = M_L20S;
        } else if (pid.equals(AF600_PID) || pid.equals(AF600_PID_C) || pid.equals(AF600_PID_F) || pid.equals(AF600_PID_W)) {
            deviceType = M_AF600;
        } else if (pid.equals(AF700_PID)) {
            deviceType = M_AF700;
        } else if (pid.equals(AF800D_PID)) {
            deviceType = M_AF800D;
        } else if (pid.equals(OVEN_140B_PID) || pid.equals(OVEN_140B_V2_PID)) {
            deviceType = M_OVEN140;
        } else if (pid.equals(F6W_PID) || pid.equals(F6W_PID_C) || pid.equals(F6W_PID_F)) {
            deviceType = M_F6W;
        } else if (pid.equals(AF200W_PID_C) || pid.equals(AF200W_PID_F)) {
            deviceType = M_AF200W;
        } else if (pid.equals(F2W_PID_C) || pid.equals(F2W_PID_F)) {
            deviceType = M_F2W;
        } else if (pid.equals(E30_PRO_PID)) {
            deviceType = M_E30_PRO;
        } else if (pid.equals(E31_PRO_PID)) {
            deviceType = M_E31_PRO;
        } else if (pid.equals(E10_PID)) {
            deviceType = M_E10;
        } else if (pid.equals(D2_PID)) {
            deviceType = M_D2;
        } else if (pid.equals(D7_PID)) {
            deviceType = M_D7;
        } else if (pid.equals(D9_PID)) {
            deviceType = M_D9;
        } else if (pid.equals(D10_PID)) {
            deviceType = M_D10;
        } else if (pid.equals(R9_PID)) {
            deviceType = M_R9;
        } else if (pid.equals(HUMIDIFIER_PID)) {
            deviceType = M_HUMIDIFIER;
        } else if (pid.equals(E25S_PID)) {
            deviceType = M_E25S;
        } else if (pid.equals(D5S_PID)) {
            deviceType = M_D5S;
        } else if (pid.equals(EA320_WIFI_PID) || pid.equals(EA320_Factory_PID)) {
            deviceType = M_PURIFIER;
        } else if (pid.equals(DW_CT200B)) {
            deviceType = M_DW_CT200B;
        } else {
            // An unknown pid falls through to this literal rather than null, so callers get a
            // string back for any non-null pid.
            deviceType = "UNKNOW MODEL";
        }

        return deviceType;
    }


    public static SmartRobot.RobotBean getRobotBean(String pid) {
        // Scans the device list in order and returns the first bean whose pid equals the argument.
        // With no match it falls back to the first device, so a non-empty list never yields null,
        // but an empty list makes get(0) throw IndexOutOfBoundsException.
        SmartRobot smartRobot = DataHolder.getInstance().getSmartRobotBean();
        for (SmartRobot.RobotBean bean : smartRobot.getDevice()) {
            // bean.getPid() is dereferenced, so a catalog entry with a null pid throws here; a
            // null argument simply never matches.
            if (bean.getPid().equals(pid)) {
                return bean;
            }
        }
        return smartRobot.getDevice().get(0);
    }

    public static SmartRobot.RobotBean checkRobotBean(String pid) {
        // Same scan as getRobotBean, but it returns null when no device has the pid, so callers
        // can tell a known id from an unknown one.
        SmartRobot smartRobot = DataHolder.getInstance().getSmartRobotBean();
        for (SmartRobot.RobotBean bean : smartRobot.getDevice()) {
            if (bean.getPid().equals(pid)) {
                return bean;
            }
        }
        return null;
    }


    public static List<SmartRobot.RobotBean> getRobotBeanList(int brandId) {
        // Each call returns a new list holding, in catalog order, the devices with the given
        // brandId whose isShow() is true. Hidden devices are dropped even when the brand matches,
        // and no match gives an empty list, not null.
        List<SmartRobot.RobotBean> list = new ArrayList<>();
        SmartRobot smartRobot = DataHolder.getInstance().getSmartRobotBean();
        for (SmartRobot.RobotBean bean : smartRobot.getDevice()) {
            if (bean.getBrandId() == brandId && bean.isShow()) {
                list.add(bean);
            }
        }
        return list;
    }

    public static List<SmartRobot.BrandInfo> getBrandInfo() {
        // Returns the catalog's brand list as SmartRobot gives it, with no filtering or copying
        // here.
        return DataHolder.getInstance().getSmartRobotBean().getBrandInfo();
    }

}
