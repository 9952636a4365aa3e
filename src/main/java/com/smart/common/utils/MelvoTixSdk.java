/*
 * A single lazily created instance fetches the country list from the backend and passes the
 * outcome to one registered listener. getCountries posts a JSON body to the Retrofit service on an
 * IO thread and delivers the reply on the Android main thread. A reply with code "A000" hands its
 * data to onSuccess. Any other reply code, or a request failure, goes to onFailed. The callbacks
 * call the listener field directly, so setGetCountriesListener has to be called before a reply
 * arrives.
 */
package com.smart.common.utils;

import com.google.gson.Gson;
import com.smart.common.bean.CountryBean;
import com.smart.common.listener.GetCountriesListener;
import com.smart.common.net.ApiCallback;
import com.smart.common.net.JsonMsg;
import com.smart.common.net.Observer2CallBack;
import com.smart.common.net.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MelvoTixSdk {

    /**
     * One listener is shared by every getCountries call, and the callbacks read this field when
     * they run, so replacing it redirects replies that are still in flight.
     */
    private GetCountriesListener getCountriesListener;

    private MelvoTixSdk() {

    }

    public static MelvoTixSdk getInstance() {
        return MelvoTixSdkHolder.melvoTixSdk;
    }

    /**
     * The nested holder is initialized by the JVM on the first getInstance call, and only once, so
     * every call returns the same instance.
     */
    private static final class MelvoTixSdkHolder {
        static final MelvoTixSdk melvoTixSdk = new MelvoTixSdk();
    }

    public void setGetCountriesListener(GetCountriesListener getCountriesListener) {
        this.getCountriesListener = getCountriesListener;
    }


    public void getCountries() {

        Gson gson = new Gson();
        HashMap<String, Object> map = new HashMap<>();
        map.put("region_type", "country");
        String strEntity = gson.toJson(map);

        // The body is the JSON text {"region_type":"country"}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        RetrofitHelper.getInstance().getService().getCountryList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack<JsonMsg<List<CountryBean>>>(new ApiCallback<JsonMsg<List<CountryBean>>>() {
                    @Override
                    public void onSuccess(JsonMsg<List<CountryBean>> result) {
                        List<CountryBean> countriesArray = result.getData();
                        // The data is read before the code check but is only passed on when the
                        // code is "A000".
                        if (result.getCode().equals("A000")) {
                            getCountriesListener.onSuccess(countriesArray);
                        } else {
                            // A non-success reply code is reported with an empty message.
                            getCountriesListener.onFailed(result.getCode(), "");
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        getCountriesListener.onFailed(code, msg);
                    }
                }));
    }

}
