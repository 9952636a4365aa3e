/*
 * Drives the personal info screen. Each action shows a loading dialog and hands the work to a
 * PersonalInfoModel built with this presenter's handler. Its result returns later as a Message,
 * which handleMessage dispatches by its what code. Each result hides the dialog and goes to the
 * listener registered for that action, so the view must set the rename, logout and upload
 * listeners before starting those actions. Nickname and mobile lookups go straight to the model
 * without the dialog.
 */
package com.smart.app.persional.presenter;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.smart.app.persional.Iview.LogoutListener;
import com.smart.app.persional.Iview.ReNickNameListener;
import com.smart.app.persional.Iview.UploadAvatarListener;
import com.smart.app.persional.model.PersonalInfoModel;
import com.smart.app.utils.ProgressUtil;
import com.smart.common.net.ResultCode;
import com.smart.common.utils.ToastUtil;
import com.calverex.smart.android.mvp.bean.Result;
import com.calverex.smart.android.mvp.presenter.BasePresenter;
import com.calverex.smart.home.sdk.ThingHomeSdk;

import java.io.File;

public class PersonalInfoPresenter extends BasePresenter {

    /**
     * Message codes for rename and logout results; avatar upload results use the literal codes 5
     * and 6 in handleMessage.
     */
    public static final int RENAME_NICKNAME_ERROR = 1;
    public static final int RENAME_NICKNAME_SUCCESS = 2;
    public static final int WHAT_SETTING_LOGOUT_ERROR = 3;
    public static final int WHAT_SETTING_LOGOUT_SUCCESS = 4;
    private final Activity mActivity;
    private ReNickNameListener mReNickNameListener;
    private LogoutListener mLogoutListener;
    private ResultCode resultCode;
    private UploadAvatarListener mUploadAvatarListener;

    private PersonalInfoModel mPersonalInfoModel;

    public PersonalInfoPresenter(Activity activity) {
        super(activity);
        this.mActivity = activity;
        // ResultCode maps logout error codes to readable text in handleMessage.
        resultCode = new ResultCode(activity);
        mPersonalInfoModel = new PersonalInfoModel(mActivity,mHandler);

    }

    public void setReNickNameListener(ReNickNameListener mReNickNameListener) {
        this.mReNickNameListener = mReNickNameListener;
    }

    public void setUploadAvatarListener(UploadAvatarListener mUploadAvatarListener) {
        this.mUploadAvatarListener = mUploadAvatarListener;
    }

    public void setLogoutListener(LogoutListener mLogoutListener) {
        this.mLogoutListener = mLogoutListener;
    }

    public void reNickName(String newNickName) {
        ProgressUtil.showLoading(mActivity,"");
        mPersonalInfoModel.reNickName(newNickName);
    }


    public String getNickName() {
        return mPersonalInfoModel.getNickName();
    }

    public void logout() {
        ProgressUtil.showLoading(mActivity,"");
        mPersonalInfoModel.logout();
    }

    public String getMobile(){
        return  mPersonalInfoModel.getMobile();
    }

    public void uploadUserAvatar(File file) {
        ProgressUtil.showLoading(mActivity,"");
        mPersonalInfoModel.uploadUserAvatar(file);

    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case RENAME_NICKNAME_ERROR:{
                String error = ((Result) msg.obj).error;
                mReNickNameListener.reNickNameFailed(error);
                ProgressUtil.hideLoading();
            }break;
            case RENAME_NICKNAME_SUCCESS:{
                ProgressUtil.hideLoading();
                String newNickName = (String) ((Result)msg.obj).getObj();
                // Updates the SDK's cached user first, so later nickname reads return the new name
                // before the listener is told.
                ThingHomeSdk.getUserInstance().getUser().setNickName(newNickName);
                mReNickNameListener.reNickNameSuccess(newNickName);

            }break;
            case WHAT_SETTING_LOGOUT_ERROR:{
                ProgressUtil.hideLoading();
                String errMsg = ((Result) msg.obj).error;
                String errCode = ((Result) msg.obj).errorCode;
                Log.i("error", "errCode:" + errCode + ",errMsg:" + errMsg);
                // A lost session means the user is already signed out, so it is reported as a
                // successful logout rather than an error.
                if ("USER_SESSION_LOSS".equals(errCode)) {
                    mLogoutListener.logoutSuccess();
                } else {
                    // Without mapped text, falls back to the server message with the code in
                    // brackets: errMsg "timeout" with errCode "E1" gives "timeout[E1]", and an
                    // empty errMsg gives "[E1]".
                    String failMsg = resultCode.getMsg(errCode);
                    if (TextUtils.isEmpty(failMsg)) {
                        failMsg = (TextUtils.isEmpty(errMsg) ? "" : errMsg) + "[" + errCode + "]";
                    }

                    mLogoutListener.logoutFailed(failMsg);
                }
            }break;
            case WHAT_SETTING_LOGOUT_SUCCESS:{
                ProgressUtil.hideLoading();
                mLogoutListener.logoutSuccess();

            }break;
            // Upload failure tells the listener without details, while the error text is shown as
            // a toast.
            case 5:{
                ProgressUtil.hideLoading();
                mUploadAvatarListener.uploadAvatarError();
                String failInfo = ((Result) msg.obj).error;
                ToastUtil.showToast(mActivity,failInfo);

            }break;
            case 6:{
                ProgressUtil.hideLoading();
                // Upload success carries the avatar File in the Result's obj.
                File userAvatarFile = (File) ((Result) msg.obj).obj;
                mUploadAvatarListener.uploadAvatarSuccess(userAvatarFile);

            }break;
        }
        return super.handleMessage(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the model after the base presenter's teardown.
        mPersonalInfoModel.onDestroy();
    }

}
