/*
 * Declares the backend HTTP endpoints as Retrofit methods, each returning an RxJava Observable of
 * the parsed response. Most calls post a caller-built RequestBody to a fixed path and get back the
 * shared JsonMsg envelope, whose data type changes from endpoint to endpoint. A few take a full
 * URL at call time, plus caller-supplied headers or query parameters, so they can reach hosts
 * other than the base one. The interface holds no state; Retrofit generates its implementation.
 */
package com.smart.common.net;

import com.google.gson.JsonObject;
import com.smart.common.bean.CountryBean;
import com.smart.common.bean.NewsBean;
import com.smart.common.bean.NoticeInfo;
import com.smart.common.bean.ProductBean;
import com.smart.common.bean.SupportContactBean;
import com.smart.common.bean.UpgradeInfoBean;
import com.smart.common.user.UserHeadBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Paths that begin with '/' resolve from the root of the base URL's host, so any path segment in
 * the base URL is dropped.
 */
public interface ApiService {

    //登录
    @POST("/rest/v1/app/login/index")
    Observable<JsonMsg<Object>> login(@Body RequestBody request);

    //刷新token
    @POST("/rest/v1/app/user/refreshtoken")
    Observable<JsonMsg<Object>> refreshToken(@Body RequestBody request);

    //修改个人资料
    @POST("/rest/v1/app/user/edit")
    Observable<JsonMsg<Object>> setNickName(@Body RequestBody request);

    //修改个人资料 头像
    @POST("/rest/v1/app/user/headedit")
    Observable<JsonMsg<UserHeadBean>> setProfile(@Body RequestBody request);

    //注册
    @POST("/rest/v1/app/registerv2/index")
    Observable<JsonMsg<Object>> register(@Body RequestBody request);

    /**
     * The response data is untyped Object, and the caller supplies the JSON fields and content
     * type through the RequestBody.
     */
    @POST("/rest/v1/app/phonev2/send")
    Observable<JsonMsg<Object>> sendeSMS(@Body RequestBody request);
    /**
     * Takes the same request shape and returns the same untyped response as sendeSMS.
     */
    @POST("/rest/v1/app/emailv2/send")
    Observable<JsonMsg<Object>> sendeEmail(@Body RequestBody request);
    //校验用户
    @POST("/rest/v1/app/check/user")
    Observable<JsonMsg<Object>> checkUser(@Body RequestBody request);

    @POST("/rest/v1/app/passwordv2/index")
    Observable<JsonMsg<Object>> resetPwd(@Body RequestBody request);


    //删除账户
    @POST("/rest/v1/app/logoff/add")
    Observable<JsonMsg<Object>> deleteAccount(@Body RequestBody request);


    //绑定设备
    @POST("/rest/v1/kyvol/device/bind")
    Observable<JsonMsg<Object>> bindDevice(@Body RequestBody request);
   //设备列表查询
    @POST("/rest/v1/kyvol/device/list")
    Observable<JsonMsg<Object>> fetchDeviceList(@Body RequestBody request);

   //修改设备信息
    @POST("/rest/v1/kyvol/device/edit")
    Observable<JsonMsg<Object>> modifyDevice(@Body RequestBody request);


    //分享设备

    @POST("/rest/v1/kyvol/device/share")
    Observable<JsonMsg<Object>> shareDevice(@Body RequestBody request);


    //撤销设备分享
    @POST("/rest/v1/kyvol/device/sharedel")
    Observable<JsonMsg<Object>> undoShareDevice(@Body RequestBody request);


    @POST("/rest/v1/kyvol/device/binddel")
    Observable<JsonMsg<Object>> undoBindDevice(@Body RequestBody request);


    /**
     * The argument replaces the base URL entirely, and the raw JSON object comes back without the
     * JsonMsg envelope, so callers read its fields by name.
     */
    @GET
    Observable<JsonObject> ipLocation(@Url String url);

    /**
     * The envelope's data is an untyped map, so callers must cast each value they read from it.
     */
    @POST("/config/v2/common")
    Observable<JsonMsg<HashMap<String,Object>>> configCheck(@Body RequestBody request);

    //提交反馈
    @POST("/rest/v1/app/user/feedback")
    Observable<JsonMsg<Object>> feedBack(@Body RequestBody request);

    //提交故障排查记录
    @POST("/rest/v1/app/troubleshooting/record")
    Observable<JsonMsg<Object>> oneStepFeedBack(@Body RequestBody request);

    /**
     * Unlike most endpoints, the parsed data here is a typed list of CountryBean.
     */
    @POST("/rest/v1/app/region/list")
    Observable<JsonMsg<List<CountryBean>>> getCountryList(@Body RequestBody request);

    /**
     * An absolute url overrides the base URL, and the headMap entries are added as request headers
     * for this call only.
     */
    @POST
    Observable<JsonMsg<Object>> clickAd(@Url String url, @Body RequestBody request,@HeaderMap Map<String, String> headMap);

    /**
     * Has the same shape as clickAd: the caller supplies the target URL and the extra headers.
     */
    @POST
    Observable<JsonMsg<Object>> addPushToken(@Url String url, @Body RequestBody request,@HeaderMap Map<String, String> headMap);

    //获取商品列表
    @POST("/rest/v1/app/product/list")
    Observable<JsonMsg<ProductBean>> fetchProductList(@Body RequestBody request);

   //获取支持信息
    @POST("/rest/v1/app/contact/list")
    Observable<JsonMsg<SupportContactBean>> fetchContactList(@Body RequestBody request);

    /**
     * The response data is left untyped as Object.
     */
    @POST("/rest/v1/report/app/boot")
    Observable<JsonMsg<Object>> rePort(@Body RequestBody request);

    /**
     * 检查升级
     */
    @POST("/update/v2/version")
    Observable<JsonMsg<UpgradeInfoBean>> versionCheck(@Body RequestBody requestBody);

    /**
     * The queryMap entries become URL query parameters and the headMap entries become request
     * headers, both added per call.
     */
    @GET
    Observable<JsonMsg<ArrayList<NewsBean>>> getNoticeNews(@Url String url, @QueryMap Map<String, Object> queryMap,@HeaderMap Map<String, String> headMap);


    /**
     * Streaming stops Retrofit from buffering the whole body in memory, so the caller must read
     * and close the ResponseBody.
     */
    @GET
    @Streaming
    Observable<ResponseBody> readJsonFileContent(@Url String url);


    /**
     * Unlike getNoticeNews, this call takes no query parameters, only a URL and headers.
     */
    @GET
    Observable<JsonMsg<ArrayList<NoticeInfo>>> getNoticeList(@Url String url, @HeaderMap Map<String, String> headMap);

}
