/*
 * Static lookup tables for device products: model display strings, series labels, product-id
 * constants, and a mapping from product id to model string. getRobotBean instead parses a JSON
 * device list and picks the entry for a product id.
 */
package com.melvotix.common.product;

import com.google.gson.Gson;
import com.melvotix.common.base.BaseApplication;
import com.melvotix.common.bean.KyvolRobot;
import com.melvotix.common.utils.Utils;

public class ProductInfo {
    public static final String BRAND_KYVOL = "KYVOL";

    public static final String M_E20_MAX = "E20 MAX";
    public static final String M_E20 = "E20";
    public static final String M_E25 = "E25";
    public static final String M_E25S = "E25S";
    public static final String M_E30 = "E30";
    public static final String M_E30_PRO = "E30 Pro";
    public static final String M_E31 = "E31";
    public static final String M_E31_PRO = "E31 Pro";
    public static final String M_E10 = "E10";

    public static final String M_L20 = "L20";

    public static final String M_D2 = "D2";
    public static final String M_D3 = "D3";
    public static final String M_D5S = "D5S";
    public static final String M_D6 = "D6";
    public static final String M_D7 = "D7";

    public static final String M_S31 = "S31";

    public static final String M_R9 = "R9";

    public static final String M_HUMIDIFIER = "EA200(WIFI)";

    public static final String M_F2W = "F2W";
    public static final String M_F6W = "F6W";

    public static final String M_AF600 = "AF600";
    public static final String M_AF200W = "AF200W";

    //Series
    public static final String SERIES_E = "E";
    public static final String SERIES_L = "L";
    public static final String SERIES_D = "D";
    public static final String SERIES_S = "S";
    public static final String SERIES_R = "R";
    public static final String SERIES_FRYER = "Fryer";
    public static final String SERIES_HUMIDIFIER = "Humidifier";

    //Pid
    public static final String E20_PID = "i6hyjg3af7doaswm";
    public static final String E25_PID = "ybbtfmef1aa4hpap";
    public static final String E25S_PID = "509vkqyku4sefkzt";
    public static final String E30_PID = "qv442aix6nlsktmi";
    public static final String E30_MAX_PID = "kanudyfpupcoakrx";
    public static final String E30_PRO_PID = "gil4ccmtkhpdldtg";
    public static final String E31_PID = "modhla03lopnmad8";
    public static final String E31_MAX_PID = "ocp0lg7kfgy4b24a";
    public static final String E31_PRO_PID = "wbphpijbss29ydcn";
    public static final String E20MAX_PID = "0ldlkg6bgbyzldic";
    public static final String E10_PID = "kbjtfaoibmfjttrc";

    public static final String L20_PID = "7ujcc2gm6ohahxp4";

    public static final String D2_PID = "ci4wgjwr4yefdmyx";
    public static final String D3_PID_H = "xeselnauytaabjt6";
    public static final String D3_PID = "6gtbjctdjwutg1zf";
    public static final String D5S_PID = "a7slqrvbwh9mdxm5";
    public static final String D6_PID = "gjmw1vx08fqhhpds";
    public static final String D7_PID = "3fwhg8loa4nd7sja";


    public static final String S31_PID = "mdqiqgtpolsuxo30";

    public static final String R9_PID = "rjnrh8b6dmful5dy";

    public static final String HUMIDIFIER_PID = "x3cvflysbneknu0e";


    public static final String F2W_PID_C = "jjt0dv3rhhsqqja4";
    public static final String F2W_PID_F = "vicbw2mztyqzobkn";
    public static final String F6W_PID = "8bwtxrosfqif7oql";
    public static final String F6W_PID_C = "kewud7e4y8zfudxo";
    public static final String F6W_PID_F = "pov4wziubhnthuog";

    public static final String AF200W_PID_C = "vsy08ig8jrppvaik";
    public static final String AF200W_PID_F = "piflqnrzzhw6g3gm";
    public static final String AF600_PID = "cgajqrvmix3mkli1";
    public static final String AF600_PID_C = "igavdxz7dfiiqd7p";
    public static final String AF600_PID_F = "zzucuhbfhtdqgyok";

    /**
     * Walks a fixed chain of equals checks. Several ids share one model: E30_MAX_PID gives "E30",
     * E31_MAX_PID gives "E31", both D3 ids give "D3", and each _C/_F id family collapses to its
     * base model, e.g. AF600_PID_F gives "AF600". Any id not listed returns the literal "UNKNOW
     * MODEL". pid must be non-null, since the first step calls pid.equals.
     */
    public static String getModelByPid(String pid) {
        if (pid.equals(E20_PID)) {
            return M_E20;
        } else if (pid.equals(E30_PID) || pid.equals(E30_MAX_PID)) {
            return M_E30;
        } else if (pid.equals(E31_PID) || pid.equals(E31_MAX_PID)) {
            return M_E31;
        } else if (pid.equals(D3_PID)) {
            return M_D3;
        } else if (pid.equals(D3_PID_H)) {
            return M_D3;
        } else if (pid.equals(D6_PID)) {
            return M_D6;
        } else if (pid.equals(S31_PID)) {
            return M_S31;
        } else if (pid.equals(E20MAX_PID)) {
            return M_E20_MAX;
        } else if (pid.equals(E25_PID)) {
            return M_E25;
        } else if (pid.equals(L20_PID)) {
            return M_L20;
        } else if (pid.equals(AF600_PID) || pid.equals(AF600_PID_C) || pid.equals(AF600_PID_F)) {
            return M_AF600;
        } else if (pid.equals(F6W_PID) || pid.equals(F6W_PID_C) || pid.equals(F6W_PID_F)) {
            return M_F6W;
        } else if (pid.equals(AF200W_PID_C) || pid.equals(AF200W_PID_F)) {
            return M_AF200W;
        } else if (pid.equals(F2W_PID_C) || pid.equals(F2W_PID_F)) {
            return M_F2W;
        } else if (pid.equals(E30_PRO_PID)) {
            return M_E30_PRO;
        } else if (pid.equals(E31_PRO_PID)) {
            return M_E31_PRO;
        } else if (pid.equals(E10_PID)) {
            return M_E10;
        } else if (pid.equals(D2_PID)) {
            return M_D2;
        } else if (pid.equals(D7_PID)) {
            return M_D7;
        } else if (pid.equals(R9_PID)) {
            return M_R9;
        } else if (pid.equals(HUMIDIFIER_PID)) {
            return M_HUMIDIFIER;
        } else if (pid.equals(E25S_PID)) {
            return M_E25S;
        } else if (pid.equals(D5S_PID)) {
            return M_D5S;
        }

        return "UNKNOW MODEL";
    }

    public static
    final String getSeriesByPid(String pid) {
        return "";
    }


    /**
     * Parses the JSON text from Utils.getJson into a fresh KyvolRobot on every call, with no
     * caching, then returns the first device whose pid equals the argument.
     */
    public static KyvolRobot.RobotBean getRobotBean(String pid) {
        KyvolRobot robotBean = new Gson().fromJson(Utils.getJson("kyvol.json", BaseApplication.getAppContext()), KyvolRobot.class);
        for (KyvolRobot.RobotBean bean : robotBean.getDevice()
        ) {
            if (bean.getPid().equals(pid)) {
                return bean;
            }
        }
        // With no match, the first device in the list is returned, so the list must hold at least
        // one entry or get(0) throws.
        return robotBean.getDevice().get(0);
    }

}
