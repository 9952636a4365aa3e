/*
 * Declares the backend's HTTP endpoints for Retrofit, which RetrofitHelper turns into a working
 * ApiService. Every method posts a caller-built RequestBody to a fixed path and returns a cold
 * Observable that sends the request only when subscribed and emits one JsonMsg envelope. The
 * envelope's data type is Object except where a typed bean is declared. The paths start with "/",
 * so Retrofit resolves them against the host of the base URL and drops any path segment the base
 * URL might carry.
 */
package com.melvotix.common.net;

import com.melvotix.common.bean.CountryBean;
import com.melvotix.common.bean.ProductBean;
import com.melvotix.common.bean.SupportContactBean;
import com.melvotix.common.user.UserHeadBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {
    @POST("/rest/v1/app/register/index")
    Observable<JsonMsg<Object>> register(@Body RequestBody requestBody);

    @POST("/rest/v1/app/email/send")
    Observable<JsonMsg<Object>> sendeEmail(@Body RequestBody requestBody);

    @POST("/rest/v1/app/check/user")
    Observable<JsonMsg<Object>> checkUser(@Body RequestBody requestBody);

    @POST("/rest/v1/app/phone/send")
    Observable<JsonMsg<Object>> sendeSMS(@Body RequestBody requestBody);

    @POST("/rest/v1/app/password/index")
    Observable<JsonMsg<Object>> resetPwd(@Body RequestBody requestBody);

    @POST("/rest/v1/app/login/index")
    Observable<JsonMsg<Object>> login(@Body RequestBody requestBody);

    /**
     * Unlike the other endpoints, data here is parsed as a JSON array into a list of CountryBean.
     */
    @POST("/rest/v1/app/region/list")
    Observable<com.melvotix.common.net.JsonMsg<List<CountryBean> >> getCountryList(@Body RequestBody requestBody);

    @POST("/rest/v1/app/user/edit")
    Observable<JsonMsg<Object>> setNickName(@Body RequestBody requestBody);

    @POST("/rest/v1/app/user/feedback")
    Observable<JsonMsg<Object>> feedBack(@Body RequestBody requestBody);

    /**
     * Data is parsed into a UserHeadBean rather than left as a generic object.
     */
    @POST("/rest/v1/app/user/headedit")
    Observable<JsonMsg<UserHeadBean>> setProfile(@Body RequestBody requestBody);

    @POST("/rest/v1/app/user/refreshtoken")
    Observable<JsonMsg<Object>> refreshToken(@Body RequestBody requestBody);

    @POST("/rest/v1/kyvol/device/binddel")
    Observable<JsonMsg<Object>> undoBindDevice(@Body RequestBody requestBody);

    @POST("/rest/v1/kyvol/device/edit")
    Observable<JsonMsg<Object>> modifyDevice(@Body RequestBody requestBody);

    @POST("/rest/v1/kyvol/device/bind")
    Observable<JsonMsg<Object>> bindDevice(@Body RequestBody requestBody);

    @POST("/rest/v1/kyvol/device/list")
    Observable<JsonMsg<Object>> fetchDeviceList(@Body RequestBody requestBody);

    @POST("/rest/v1/kyvol/device/share")
    Observable<JsonMsg<Object>> shareDevice(@Body RequestBody requestBody);

    @POST("/rest/v1/kyvol/device/sharedel")
    Observable<JsonMsg<Object>> undoShareDevice(@Body RequestBody requestBody);

    /**
     * NetHelper.apiFetchContactList subscribes to this and forwards the data to event-bus
     * listeners when the code is "A000".
     */
    @POST("/rest/v1/app/contact/list")
    Observable<JsonMsg<SupportContactBean>> fetchContactList(@Body RequestBody requestBody);

    /**
     * Typed data is a single ProductBean, which NetHelper.apiFetchProductList posts to the event
     * bus on code "A000".
     */
    @POST("/rest/v1/app/product/list")
    Observable<com.melvotix.common.net.JsonMsg<ProductBean> > fetchProductList(@Body RequestBody requestBody);

    @POST("/rest/v1/app/logoff/add")
    Observable<JsonMsg<Object>> deleteAccount(@Body RequestBody requestBody);

    @POST("/rest/v1/report/app/boot")
    Observable<JsonMsg<Object>> rePort(@Body RequestBody requestBody);
}
