/*
 * Validates the Wi-Fi name and password the user entered and fetches a Tuya pairing token for the
 * current home. Each outcome is published through its own LiveData: onConnect posts a
 * GetTokenState, and getToken posts a GetTokenResult when the SDK answers. The two calls are
 * independent here.
 */
package com.zenrenor.fryer.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.zenrenor.fryer.data.model.GetTokenResult;
import com.zenrenor.fryer.data.model.GetTokenState;
import com.zenrenor.kyvol.family.FamilyManager;

public class AddFryerDeviceViewModel extends ViewModel {

    private MutableLiveData<GetTokenResult> getTokenResult = new MutableLiveData<>();

    private MutableLiveData<GetTokenState> getTokenState = new MutableLiveData<>();

    public MutableLiveData<GetTokenResult> getGetTokenResult() {
        return getTokenResult;
    }

    public MutableLiveData<GetTokenState> getGetTokenState() {
        return getTokenState;
    }

    /**
     * Checks run in a fixed order and stop at the first failure: an empty SSID gives 0, an SSID
     * containing "5G" (case-sensitive) gives 2, an empty password gives 1, and anything else gives
     * 3 with the valid flag set. An empty SSID together with an empty password therefore yields 0.
     */
    public void onConnect(String ssid, String password) {
        if (TextUtils.isEmpty(ssid)){
            getTokenState.setValue(new GetTokenState(0, false, ssid, password));
            return;
        }

        if (ssid.contains("5G")){
            getTokenState.setValue(new GetTokenState(2, false, ssid, password));
            return;
        }

        if (TextUtils.isEmpty(password)){
            getTokenState.setValue(new GetTokenState(1, false, ssid, password));
            return;
        }

        getTokenState.setValue(new GetTokenState(3, true, ssid, password));
    }

    public void getToken() {
        final long homeId = FamilyManager.getInstance().getCurrentHomeId();
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, new ITuyaActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                getTokenResult.setValue(new GetTokenResult(true, token, homeId));
            }

            @Override
            public void onFailure(String s, String s1) {
                // On failure the two SDK strings are passed in place of the token and the home id.
                getTokenResult.setValue(new GetTokenResult(false, s, s1));
            }
        });
    }

    public void onDestroy() {

    }
}
