package com.smart.app.family;

import com.smart.common.base.BaseApplication;
import com.smart.common.utils.SharedPreferencesUtil;
import com.calverex.smart.home.sdk.bean.HomeBean;

/**
 * Keeps the current home in the shared preferences, so FamilyManager can restore it after a
 * restart. getCurrentHome returns null when no home was saved.
 */
public class FamilySpHelper {
    private static final String KEY_CURRENT_HOME = "current_home";

    public void putCurrentHome(HomeBean homeBean) {
        SharedPreferencesUtil.putBean(BaseApplication.getAppContext(), KEY_CURRENT_HOME, homeBean);
    }

    public HomeBean getCurrentHome() {
        return SharedPreferencesUtil.getBean(BaseApplication.getAppContext(), KEY_CURRENT_HOME, HomeBean.class);
    }
}
