/*
 * Logs a user in through the Tuya user SDK and, on success, loads the home list before leaving the
 * login screen. The SDK callbacks do not touch the view; they post MSG_LOGIN_SUCCESS or
 * MSG_LOGIN_FAILURE to the inherited mHandler. handleMessage then routes them: success triggers
 * getHomeList, and failure hands the Result to the view. The view hears of success and the home
 * activity opens only after queryHomeList answers, so a home-list error reaches the view as a
 * login failure.
 */
package com.zenrenor.kyvol.login.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.tuya.smart.android.common.utils.ValidatorUtil;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.zenrenor.kyvol.KyvolApp;
import com.zenrenor.kyvol.family.FamilyManager;
import com.zenrenor.kyvol.login.iview.ILoginView;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.LoginHelper;
import com.zenrenor.kyvol.utils.MessageUtil;

import java.util.List;

public class LoginPresenter extends BasePresenter {

    protected Activity mContext;
    protected ILoginView mView;
    public static final int MSG_LOGIN_SUCCESS = 15;
    public static final int MSG_LOGIN_FAILURE = 16;


    public LoginPresenter(Context context, ILoginView view) {
        // The cast requires the caller to pass an Activity, because any other Context throws
        // ClassCastException here. The Activity is later used to open the home screen.
        mContext = (Activity) context;
        mView = view;
    }

    private ILoginCallback mLoginCallback = new ILoginCallback() {
        @Override
        public void onSuccess(User user) {
            mHandler.sendEmptyMessage(MSG_LOGIN_SUCCESS);
        }

        @Override
        public void onError(String code, String error) {
            Message msg = MessageUtil.getCallFailMessage(MSG_LOGIN_FAILURE, code, error);
            mHandler.sendMessage(msg);
        }
    };

    public void login(String account, String password, String countryCode) {
        // Anything ValidatorUtil does not accept as an email, a phone number included, goes to the
        // phone-password login. countryCode is sent on both paths.
        if (!ValidatorUtil.isEmail(account)) {
            TuyaHomeSdk.getUserInstance().loginWithPhonePassword(countryCode, account,
                    password, mLoginCallback);
        } else {
            TuyaHomeSdk.getUserInstance().loginWithEmail(countryCode, account,
                    password, mLoginCallback);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_LOGIN_SUCCESS:
                getHomeList();
                break;
            case MSG_LOGIN_FAILURE:
                mView.modelResult(msg.what, (Result) msg.obj);
                break;
        }
        // The base presenter's handling runs for every message after the switch, whatever the what
        // code.
        return super.handleMessage(msg);
    }

    private void getHomeList() {
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> homeBeans) {
                Log.i("0821", "queryHomeList onSuccess: " + homeBeans.size() + (homeBeans.isEmpty() ? "" : " " +
                        homeBeans.get(0).getName()+ "  " + homeBeans.get(0).getHomeId()) );
                // An empty list leaves the current home unset but still completes login. Otherwise
                // the first home returned becomes the current one.
                if (homeBeans.size() > 0) {
                    FamilyManager.getInstance()
                            .setCurrentHome(homeBeans.get(0));
                }
                mView.modelResult(MSG_LOGIN_SUCCESS, null);
                // The view is notified with a null Result before the activities are finished and
                // the home activity is started from mContext.
                KyvolApp.finishAllActivity();
                LoginHelper.afterLogin();
                ActivityUtils.gotoHomeActivity(mContext);
            }

            @Override
            public void onError(String s, String s1) {
                // On a home-list failure the view is told that login failed.
                Log.i("0821", "queryHomeList onError: " );
                mHandler.sendMessage(MessageUtil.getCallFailMessage(MSG_LOGIN_FAILURE, s, s1));
            }
        });
    }

}
