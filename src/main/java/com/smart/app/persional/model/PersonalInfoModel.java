/*
 * Each account call is asynchronous: the method returns at once, and a later callback posts one
 * Result to the presenter's handler with either the value or the error code and message. The
 * getters answer at once from the cloud SDK's current user and give an empty string when no user
 * is signed in. The avatar upload reads the whole file into memory and sends it Base64-encoded
 * inside a data URI string.
 */
package com.smart.app.persional.model;

import android.content.Context;
import android.util.Base64;

import com.smart.app.persional.presenter.PersonalInfoPresenter;
import com.smart.common.listener.SetNickNameListener;
import com.smart.common.listener.SetProfileListener;
import com.smart.common.user.UserHelper;
import com.calverex.smart.android.common.utils.SafeHandler;
import com.calverex.smart.android.mvp.bean.Result;
import com.calverex.smart.android.mvp.model.BaseModel;
import com.calverex.smart.android.user.api.ILogoutCallback;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.home.sdk.ThingHomeSdk;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Runs the account operations of the personal pages and posts each outcome to the presenter's
 * handler: the nickname and avatar go to the app server through UserHelper, the logout ends the
 * cloud session. Messages 5 and 6 end an avatar upload, as PersonalInfoPresenter reads them.
 */
public class PersonalInfoModel extends BaseModel implements IPersonalInfoModel {

    public PersonalInfoModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    @Override
    public void reNickName(final String newNickName) {
        // The listener's onError gets the message first and the code second.
        UserHelper.getInstance().SetNickName(newNickName, new SetNickNameListener() {
            @Override
            public void onSuccess() {
                // The new name travels as the Result's obj, so the presenter can show it without
                // reading the user again.
                sendResult(PersonalInfoPresenter.RENAME_NICKNAME_SUCCESS, newNickName, null, null);
            }

            @Override
            public void onError(String message, String code) {
                sendResult(PersonalInfoPresenter.RENAME_NICKNAME_ERROR, null, code, message);
            }
        });
    }

    @Override
    public String getNickName() {
        User user = ThingHomeSdk.getUserInstance().getUser();
        // With no signed-in user this returns an empty string rather than null.
        return user == null ? "" : user.getNickName();
    }

    @Override
    public void logout() {
        ThingHomeSdk.getUserInstance().logout(new ILogoutCallback() {
            @Override
            public void onSuccess() {
                sendResult(PersonalInfoPresenter.WHAT_SETTING_LOGOUT_SUCCESS, null, null, null);
            }

            @Override
            public void onError(String code, String error) {
                // ILogoutCallback hands over the code first, unlike the nickname listener, so both
                // calls fill the same Result fields.
                sendResult(PersonalInfoPresenter.WHAT_SETTING_LOGOUT_ERROR, null, code, error);
            }
        });
    }

    @Override
    public String getMobile() {
        User user = ThingHomeSdk.getUserInstance().getUser();
        return user == null ? "" : user.getMobile();
    }

    @Override
    public void uploadUserAvatar(final File file) {
        // The buffer has the file's size; readFully throws an IOException if fewer bytes can be
        // read, and that is reported as message 5 with only the message set.
        byte[] bytes = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(bytes);
        } catch (IOException e) {
            sendResult(5, null, null, e.getMessage());
            return;
        }
        // Sent the way UserInfoActivity sends a picked picture: a JPEG data URI.
        String head = "data:image/jpg;base64," + Base64.encodeToString(bytes, Base64.DEFAULT);
        // Base64.DEFAULT breaks the encoded text into lines; the whole string goes to the server
        // as the new profile picture.
        UserHelper.getInstance().setProfile(head, new SetProfileListener() {
            @Override
            public void onSuccess(String url) {
                // The returned url is not passed on; the Result carries the local file instead.
                sendResult(6, file, null, null);
            }

            @Override
            public void onError(String message, String code) {
                sendResult(5, null, code, message);
            }
        });
    }

    private void sendResult(int what, Object obj, String errorCode, String error) {
        Result result = new Result();
        result.obj = obj;
        result.errorCode = errorCode;
        result.error = error;
        mHandler.obtainMessage(what, result).sendToTarget();
    }

    /**
     * The model holds no resource of its own, so there is nothing to release.
     */
    @Override
    public void onDestroy() {

    }
}
