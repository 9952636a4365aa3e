/*
 * Reads country.json from the app's assets and hands the parsed country list to a listener.
 * getInstance keeps the most recent Context in a static field that getFromAssets and the failure
 * message use, so it must be called with a context before getCountries. getCountries runs
 * synchronously: it reads the file, parses it with Gson into JSonBean, then calls onSuccess or
 * onFailed on the caller's thread.
 */
package com.smart.app.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.smart.app.R;
import com.smart.common.bean.CountryBean;
import com.smart.common.listener.GetCountriesListener;
import com.calverex.sdk.blelib.utils.StringUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

public class GetCountiesInfo {

    private static volatile GetCountiesInfo instance;
    private void GetCountiesInfo(){}
    public static Context mContext;

    /**
     * Each call replaces mContext, even when the instance already exists; the instance itself is
     * created once under double-checked locking on bytes.
     */
    public static GetCountiesInfo getInstance(Context context){
        mContext = context;
        if(instance == null){
            synchronized (bytes){
                if (instance == null){
                    instance = new GetCountiesInfo();
                }
            }
        }
        return instance;
    }

    private static final Byte[] bytes = new Byte[9];

    private GetCountriesListener getCountriesListener;

    public void setGetCountriesListener(GetCountriesListener getCountriesListener) {
        this.getCountriesListener = getCountriesListener;
    }

    /**
     * Lines are joined with no separator between them; an empty file gives "", and a failure to
     * open or read gives null.
     */
    public String getFromAssets(String fileName) {
        String result = "";
        try (InputStreamReader inputReader = new InputStreamReader(mContext.getResources().getAssets().open(fileName));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line = "";
            while ((line = bufReader.readLine()) != null) {
                result += line;
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public void getCountries(){
        String countriesJson = getFromAssets("country.json");

        // Null or blank text leads to onFailed with code E003; nothing is reported when no
        // listener is set.
        if(StringUtils.isNotBlank(countriesJson)){
            JSonBean jsonMsg = new Gson().fromJson(countriesJson, JSonBean.class);
            List<CountryBean> countryBeans = jsonMsg.getData();
            if (getCountriesListener != null){
                getCountriesListener.onSuccess(countryBeans);
            }
        } else {
            if (getCountriesListener != null){
                getCountriesListener.onFailed("E003",mContext.getResources().getString(R.string.register_send_failed_retry));
            }
        }

    }
}
