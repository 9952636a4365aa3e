/*
 * Process-wide holder for one ISmartTuya implementation: getInstance returns a lazily created
 * singleton, setSmartTuya stores the implementation, and getSmartTuya returns null before any set
 * or after reset.
 */
package com.smart.common.device;

public class SmartTuya {

    private ISmartTuya iSmartTuya;

    private SmartTuya() {}

    public static SmartTuya getInstance() {
        return SmartTuyaHolder.smartTuya;
    }

    private static final class SmartTuyaHolder {
        static final SmartTuya smartTuya = new SmartTuya();
    }

    public void setSmartTuya(ISmartTuya smartTuya) {
        this.iSmartTuya = smartTuya;
    }

    public ISmartTuya getSmartTuya() {
        return iSmartTuya;
    }

    /**
     * 重置
     */
    public void reset() {
        iSmartTuya = null;
    }

}
