/*
 * Fire-and-forget wrappers around ApiService calls for devices, support contacts, products and
 * account deletion. Each helper adds "user_origin" = 1 to the caller's map and serializes the map
 * with Gson into a UTF-8 JSON body. Most helpers then post that body through the shared
 * RetrofitHelper service: the request runs on the RxJava IO scheduler, and the ApiCallback,
 * wrapped by Observer2CallBack, runs on the Android main thread. Nothing is returned to the
 * caller. Device calls only log the outcome, while the contact, product and account-deletion calls
 * publish results on LiveEventBus channels.
 */
package com.melvotix.common.net;

import android.util.Log;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvotix.common.bean.LiveDataMsgEvent;
import com.melvotix.common.bean.ProductBean;
import com.melvotix.common.bean.SupportContactBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NetHelper {

    /**
     * Binds a device; the callback only logs, so the caller gets no result signal from this
     * method.
     */
    public static void apiBindDevice(Map<String, Object> map) {
        // Mutates the caller's map and overwrites any user_origin already in it; it must run
        // before toJson so the field reaches the body, where it appears as user_origin: 1 next to
        // the caller's own keys.
        map.put("user_origin", 1);
        Gson gson = new Gson();
        String s = gson.toJson(map);
        // OkHttp encodes the string with the charset named in the media type, so non-ASCII values
        // are sent as UTF-8.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"), s);
        // subscribe() is what actually sends the request; subscribeOn moves the blocking network
        // call onto the IO pool, and observeOn makes onSuccess and onFailure run on the main
        // thread.
        RetrofitHelper.getInstance().getService().bindDevice(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack<>(new ApiCallback<JsonMsg<Object>>() {

                    // onSuccess fires for any parsed envelope, including server-side errors whose
                    // code is not "A000"; only transport, HTTP or parse errors reach onFailure.
                    @Override
                    public void onSuccess(JsonMsg<Object> model) {
                        Log.i("NetHelper", "api bind device success and data is : " + model.toString());

                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        Log.i("NetHelper", "api bind device failed and error message  is : " + errorMsg + " error code is : " + errorCode);
                    }

                }));
    }

    /**
     * Unbinds a device; the body building and threading are the same as in apiBindDevice, and the
     * outcome is only logged.
     */
    public static void apiUnBindDevice(Map<String, Object> map) {
        map.put("user_origin", 1);
        Gson gson = new Gson();
        String s = gson.toJson(map);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"), s);
        RetrofitHelper.getInstance().getService().undoBindDevice(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack<>(new ApiCallback<JsonMsg<Object>>() {

                    @Override
                    public void onSuccess(JsonMsg<Object> model) {
                        Log.i("NetHelper", "api  unBind device success and data is : " + model.toString());

                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        Log.i("NetHelper", "api unBind device failed and error message  is : " + errorMsg + " error code is : " + errorCode);
                    }

                }));
    }

    /**
     * Sends the map to the device edit endpoint; body and threading follow apiBindDevice, and the
     * result is only logged.
     */
    public static void apiModifyDevice(Map<String, Object> map){
        map.put("user_origin", 1);
        Gson gson = new Gson();
        String s = gson.toJson(map);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"), s);
        RetrofitHelper.getInstance().getService().modifyDevice(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack<>(new ApiCallback<JsonMsg<Object>>() {
                    @Override
                    public void onSuccess(JsonMsg<Object> model) {
                        Log.i("NetHelper", "api  unBind device success and data is : " + model.toString());

                    }
                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        Log.i("NetHelper", "api unBind device failed and error message  is : " + errorMsg + " error code is : " + errorCode);
                    }
                }));
    }


    public static void apiFetchDeviceList(Map<String, Object> map){
        map.put("user_origin", 1);
        Gson gson = new Gson();
        String s = gson.toJson(map);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"), s);

    }

    /**
     * Sends the map to the device share endpoint; the outcome is only logged, so callers see no
     * success or failure signal.
     */
    public static void apiShareDevice(Map<String, Object> map){
        map.put("user_origin", 1);
        Gson gson = new Gson();
        String s = gson.toJson(map);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"), s);
        RetrofitHelper.getInstance().getService().shareDevice(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack<>(new ApiCallback<JsonMsg<Object>>() {
                    @Override
                    public void onSuccess(JsonMsg<Object> model) {

                        Log.i("NetHelper", "api  share device  success and data is : " + model.toString());
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        Log.i("NetHelper", "api share device failed and error message  is : " + errorMsg + " error code is : " + errorCode);
                    }
                }));
    }

    /**
     * Counterpart of apiShareDevice that targets the sharedel endpoint; the outcome is likewise
     * only logged.
     */
    public static void apiUndoDeviceShare(Map<String, Object> map){
        map.put("user_origin", 1);
        Gson gson = new Gson();
        String s = gson.toJson(map);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"), s);
        RetrofitHelper.getInstance().getService().undoShareDevice(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack<>(new ApiCallback<JsonMsg<Object>>() {
                    @Override
                    public void onSuccess(JsonMsg<Object> model) {
                        Log.i("NetHelper", "api  undo share device success and data is : " + model.toString());
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        Log.i("NetHelper", "api undo share device failed and error message  is : " + errorMsg + " error code is : " + errorCode);
                    }
                }));
    }


    /**
     * Requests the support contact list; the result reaches the app only through the
     * "support_contact_message" event-bus channel.
     */
    public static void apiFetchContactList(Map<String, Object> map){
        map.put("user_origin", 1);
        Gson gson = new Gson();
        String s = gson.toJson(map);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"), s);
        RetrofitHelper.getInstance().getService().fetchContactList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack<>(new ApiCallback<JsonMsg<SupportContactBean>>() {
                    @Override
                    public void onSuccess(JsonMsg<SupportContactBean> model) {
                        Log.i("NetHelper", "api fetch contact list success and data is : " + model.toString());
                        // Only code "A000" (ResultCode.NORMAL) publishes; any other code is logged
                        // and dropped, and onFailure publishes nothing, so observers get no update
                        // on error.
                        if(model.getCode().equals("A000")){
                            LiveEventBus.get("support_contact_message")
                                    .post(model.getData());
                        }
                    }
                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        Log.i("NetHelper", "api fetch contact list failed and error message  is : " + errorMsg + " error code is : " + errorCode);
                    }
                }));
    }


    /**
     * Requests the product list; a successful envelope's ProductBean is published on
     * "support_product_list".
     */
    public static void  apiFetchProductList(Map<String, Object> map){
        map.put("user_origin", 1);
        Gson gson = new Gson();
        String s = gson.toJson(map);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"), s);
        RetrofitHelper.getInstance().getService().fetchProductList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack<>(new ApiCallback<JsonMsg<ProductBean>>() {
                    @Override
                    public void onSuccess(JsonMsg<ProductBean> model) {
                        Log.i("NetHelper", "api fetch contact list success and data is : " + model.toString());
                        // Same gate as the contact list: only "A000" publishes, and server errors
                        // and transport failures publish nothing.
                        if(model.getCode().equals("A000")){
                            LiveEventBus.get("support_product_list")
                                    .post(model.getData());
                        }
                    }
                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        Log.i("NetHelper", "api fetch contact list failed and error message  is : " + errorMsg + " error code is : " + errorCode);
                    }
                }));
    }


    /**
     * Requests account deletion and reports back on "delete_account_result" on both the success
     * and failure paths, as a LiveDataMsgEvent carrying a success flag and a code.
     */
    public static void deleteKyvolAccount(Map<String, Object> map){
        map.put("user_origin", 1);
        Gson gson = new Gson();
        String s = gson.toJson(map);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"), s);
        RetrofitHelper.getInstance().getService().deleteAccount(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer2CallBack<>(new ApiCallback<JsonMsg<Object>>() {
                    @Override
                    public void onSuccess(JsonMsg<Object> model) {
                        Log.i("NetHelper", "support message about deleting account to kyvol server success, and message code is  " + model.getCode());
                        // "A000" posts true with that code, and any other server code posts false
                        // with the server's code; for example, "L001" arrives as (false, "L001").
                        // Listeners can therefore tell a server refusal from a local failure such
                        // as (false, "-2").
                        if(model.getCode().equals("A000")){
                            LiveEventBus.get("delete_account_result", LiveDataMsgEvent.class)
                                    .post(new LiveDataMsgEvent("delete_account_result",true,model.getCode()));
                        }else{
                            LiveEventBus.get("delete_account_result", LiveDataMsgEvent.class)
                                    .post(new LiveDataMsgEvent("delete_account_result", false,model.getCode()));
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        // Transport and parse failures post a false result carrying the error code
                        // to listeners on "delete_account_result".
                        Log.i("NetHelper", "support message about deleting account to kyvol server failed and error message  is : " + errorMsg + " error code is : " + errorCode);
                        LiveEventBus.get("delete_account_result", LiveDataMsgEvent.class)
                                .post(new LiveDataMsgEvent("delete_account_result", false, errorCode));
                    }

                }));
    }
}
