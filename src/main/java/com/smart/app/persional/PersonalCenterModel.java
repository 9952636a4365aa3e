/*
 * Reads profile fields from the home SDK's current user. Each getter fetches the user afresh and
 * returns an empty string when no user is loaded. It holds no state of its own, so onDestroy has
 * nothing to release.
 */
package com.smart.app.persional;

import android.content.Context;
import android.text.TextUtils;

import com.smart.app.utils.CommonUtil;
import com.calverex.smart.android.common.utils.SafeHandler;
import com.calverex.smart.android.mvp.model.BaseModel;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.home.sdk.ThingHomeSdk;

public class PersonalCenterModel extends BaseModel implements IPersonalCenterModel {

    public PersonalCenterModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    @Override
    public void onDestroy() {

    }


    @Override
    public String getNickName() {
        User user = ThingHomeSdk.getUserInstance().getUser();
        if (user == null){
            return "";
        }else {
            return user.getNickName();
        }
    }

    @Override
    public String getUserName() {
        User user = ThingHomeSdk.getUserInstance().getUser();
        if (user == null){
            return "";
        }else {
            String mobile = user.getMobile();
            if (TextUtils.isEmpty(mobile)){
                String username = user.getUsername();
                if (CommonUtil.isEmail(username)){
                    return username;
                }else {
                    return "";
                }
            }else {
                return mobile;
            }
        }
    }

    @Override
    public String getUserImg() {
        User user = ThingHomeSdk.getUserInstance().getUser();
        if (user == null){
            return "";
        }else {
            return user.getHeadPic();
        }
    }
}
