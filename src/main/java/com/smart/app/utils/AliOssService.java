/*
 * Uploads a local file to an OSS bucket asynchronously. The constructor stores the credentials,
 * endpoint and bucket, and turns on SDK logging. initOSSClient must then be called to build the
 * client before beginupload, which otherwise has no client to submit to. beginupload rejects an
 * empty object name with a toast and an empty path with a log line. It then reports progress as a
 * percentage to the optional ProgressCallback and shows a toast on failure; success is only
 * logged.
 */
package com.smart.app.utils;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.smart.common.utils.ToastUtil;

public class AliOssService {

    private Context context;

    private String endpoint;
    private String bucketName;
    private String accessKeySecret;
    private String accessKeyId;
    private OSS oss;
    private ProgressCallback progressCallback;

    public AliOssService(Context context, String accessKeyId, String accessKeySecret, String endpoint, String bucketName) {
        this.context = context;
        this.endpoint = endpoint;
        this.bucketName = bucketName;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;

        //开启调试
        OSSLog.enableLog();
    }


    public void initOSSClient() {

        // The access key pair is passed directly to the credential provider.
        OSSPlainTextAKSKCredentialProvider ossCre = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(8); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        // Each call builds a new client from the fields set in the constructor, replacing any
        // previous one.
        oss = new OSSClient(context, endpoint, ossCre, conf);

    }


    /**
     * c is used for toasts only; the client's own context comes from the constructor.
     */
    public void beginupload(Context c, String uploadObject, String uploadFilePath) {

        if (uploadObject == null || uploadObject.equals("")) {
            ToastUtil.showToast(c, "文件名不能为空");
            return;
        }
        PutObjectRequest put = new PutObjectRequest(bucketName, uploadObject, uploadFilePath);

        // An empty file path stops here with only a log entry, unlike the empty-name case, which
        // shows a toast.
        if (uploadFilePath == null || uploadFilePath.equals("")) {
            Log.i("oss", "请选择... ");
            return;
        }
        Log.i("oss", "正在上传中....");
        // 设置上传过程回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.i("oss", "currentSize: " + currentSize + " totalSize: " + totalSize);
                // Converts bytes sent to a percentage; for example, 512 of 2048 bytes gives 25.0.
                double val =(((double)currentSize* 1.0 /(double)totalSize) * 100);
                // The callback field is read on each progress event, so a callback set after the
                // upload starts still receives later updates.
                if (progressCallback != null){
                    progressCallback.onProgressCallback(val);
                }
            }
        });
        // Returns at once; the outcome arrives later in one of the two callbacks.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                Log.i("oss", "UploadSuccess");
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                Log.i("oss", "onFailure: oss上传失败");

                // The same toast is shown for client and service failures; the details below go
                // only to the log.
                ToastUtil.showToast(c, "UploadFailure");
                // 请求异常
                if (clientExcepion != null) {
                    Log.i("oss", "ErrorCode88888 " + clientExcepion.getMessage());
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.i("oss", "ErrorCode " + serviceException.getErrorCode());
                    Log.i("oss", "RequestId " + serviceException.getRequestId());
                    Log.i("oss", "HostId " + serviceException.getHostId());
                    Log.i("oss", "RawMessage " + serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * Receives upload progress as a percentage of the total size.
     */
    public interface ProgressCallback{
        void onProgressCallback(double progress);
    }

    public ProgressCallback getProgressCallback() {
        return progressCallback;
    }

    public void setProgressCallback(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }
}
