/*
 * Holds the state for a Wi-Fi pairing screen. onConnect validates the entered network name and
 * password and posts a state code; getToken asks the home SDK for an activation token for the
 * current home and posts the result. Both publish through LiveData the screen observes, and
 * onConnect uses setValue, so it must run on the main thread.
 */
package com.smart.fryer.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.smart.app.family.FamilyManager;
import com.smart.fryer.data.model.GetTokenResult;
import com.smart.fryer.data.model.GetTokenState;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IThingActivatorGetToken;

public class AddFryerDeviceViewModel extends ViewModel {
    private MutableLiveData<GetTokenResult> getTokenResult = new MutableLiveData<>();
    private MutableLiveData<GetTokenState> getTokenState = new MutableLiveData<>();


    public MutableLiveData<GetTokenResult> getGetTokenResult() {
        return getTokenResult;
    }

    public MutableLiveData<GetTokenState> getGetTokenState() {
        return getTokenState;
    }

    public void onConnect(String ssid, String pwd) {

        // The checks run in order and stop at the first failure: an empty ssid posts code 0, an
        // ssid containing "5G" posts 2, and an empty password posts 1. Only a pair that passes all
        // three posts 3 with the ready flag true.
        if (TextUtils.isEmpty(ssid)) {
            getTokenState.setValue(new GetTokenState(0,false,ssid,pwd));
            return;
        }
        if (ssid.contains("5G")) {
            getTokenState.setValue(new GetTokenState(2,false,ssid,pwd));
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            getTokenState.setValue(new GetTokenState(1,false,ssid,pwd));
            return;
        }
        getTokenState.setValue(new GetTokenState(3,true,ssid,pwd));
    }

    public void getToken() {
        // The home id is read before the asynchronous request, so a success reports the home the
        // token was requested for.
        long homeId = FamilyManager.getInstance().getCurrentHomeId();
        ThingHomeSdk.getActivatorInstance().getActivatorToken(homeId, new IThingActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                getTokenResult.setValue(new GetTokenResult(true, token, homeId));
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                getTokenResult.setValue(new GetTokenResult(false, errorCode, errorMsg));
            }
        });
    }
    public void onDestroy(){

    }

}
