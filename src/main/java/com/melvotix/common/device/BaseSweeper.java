/*
 * Gives ISweeper implementations a base whose command and request methods do nothing, plus public
 * string fields that hold data point ids. setSweeperModel fills those ids only for "E20". For
 * "E30" or any other model the ids stay null, and cleanrecord stays null in every case.
 */
package com.melvotix.common.device;

import com.smart.common.device.ISweeper;

import java.util.List;

public abstract class BaseSweeper implements ISweeper {

    public String power;
    public String powerleft;
    public String workstatus;
    public String workmode;
    public String cleanarea;
    public String cleantime;
    public String cleanrecord;
    public String edgebrush;
    public String roll_brush;
    public String filter_brush;

    public String SuctionMode;
    public String FindRobot;
    public String ResetEdgeBrush;
    public String ResetRollBrush;
    public String ResetFilterBrush;


    /**
     * Empty override; a subclass that needs to send commands must override it, and the same goes
     * for both requestData methods.
     */
    @Override
    public void sendCmd(String key, Object value) {

    }

    @Override
    public void requestData(String key) {

    }

    @Override
    public void requestData(List<String> keys) {

    }

    /**
     * sweeperModel must be non-null, since equals is called on it. Calling this again with another
     * model does not clear ids set by an earlier "E20" call.
     */
    public void setSweeperModel(String sweeperModel) {
        if (sweeperModel.equals("E20")) {
            power = "1";
            powerleft = "108";
            workstatus = "101";
            workmode = "102";
            cleantime = "107";
            cleanarea = "14";
            edgebrush = "109";
            roll_brush = "110";
            filter_brush = "111";
            ResetEdgeBrush = "113";
            ResetRollBrush = "114";
            ResetFilterBrush = "115";
            SuctionMode = "104";
            FindRobot = "116";
        } else if (sweeperModel.equals("E30")) {

        }
    }

}
