/*
 * Uploads the app's zipped log archive to an S3 bucket through the AWS TransferUtility and reports
 * the outcome through a (success, text) callback. uploadFeedbackRes asks FileUtil for a name and
 * compresses the log directory into that file to get the object key. It then looks up a MIME type
 * and hands off to uploadWithTransferUtility, which opens the zip from external storage and starts
 * an asynchronous upload. One lazily created instance holds one AwsS3Util, and cancelAllUpload
 * asks that same object for its TransferUtility before cancelling upload-type transfers.
 */
package com.smart.app.activity.help.upload

import android.content.Context
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType
import com.amazonaws.mobileconnectors.s3.transferutility.UploadOptions
import com.amazonaws.services.s3.model.ObjectMetadata
import com.smart.common.utils.LogUtil
import java.io.File
import java.io.FileInputStream

class AwsS3Helper private constructor() {
    companion object {
        /**
         * Created on first access; the synchronized lazy mode keeps concurrent first callers from
         * building two helpers.
         */
        val instance: AwsS3Helper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AwsS3Helper()
        }

        const val TAG = "AwsS3Helper"
    }

    private val awsS3Util = AwsS3Util()

    /**
     * 停止上传
     */
    fun cancelAllUpload(context: Context) {
        // If no TransferUtility can be obtained, nothing is cancelled.
        val transferUtility = awsS3Util.getTransferUtility(context)
        transferUtility?.cancelAllWithType(TransferType.UPLOAD)
    }

    /**
     * 上传反馈
     */
    fun uploadFeedbackRes(context: Context, listener: ((Boolean, String) -> Unit)?) {
        // The name is computed once and reused for both compression and upload, so both refer to
        // the same timestamped file; it is empty when no user is logged in.
        val zipFileName = FileUtil.getZipFileName()
        // A null key (no external log directory, empty name or compression failure) ends the call
        // without invoking the listener.
        val key = FileUtil.getLogToFileZipKey(context, zipFileName) ?: return
        if (key.isNotEmpty()) {
            val type = FileUtil.getFileNameType(zipFileName)
            uploadWithTransferUtility(context, zipFileName, type, key) { res, path ->
                listener?.invoke(res, path)
            }
        }
    }

    /**
     * 使用TransferUtility来上传
     */
    private fun uploadWithTransferUtility(context: Context, name: String, type: String?, key: String, listener: ((Boolean, String) -> Unit)?) {
        try {
            LogUtil.logggerD(TAG, "uploadWithTransferUtility start upload--%s, key--%s", name, key)
            // Resolves the zip that getLogToFileZipKey wrote under the app's external files
            // directory.
            val path = FileUtil.getZipFilePath(context, name)
            val file = File(path)
            if (!file.exists()) {
                listener?.invoke(false, "file not exists")
                return
            }
            // Without a TransferUtility the method returns and the listener is never called.
            val transferUtility = awsS3Util.getTransferUtility(context) ?: return
            // The bucket comes from the S3TransferUtility section of the AWS configuration; a
            // missing Bucket entry makes getString throw, which the catch below turns into a
            // failure callback.
            val bucket = AWSConfiguration(context).optJsonObject("S3TransferUtility").getString("Bucket")
            val inputStream = FileInputStream(file)
            val objectMetadata = ObjectMetadata()
            // When the extension maps to no MIME type, no content type is set on the object.
            type?.let {
                objectMetadata.contentType = type
            }
            objectMetadata.addUserMetadata("x-amz-tagging", "public=yes")
            transferUtility.upload(key, inputStream,
                UploadOptions.builder()
                    .bucket(bucket)
                    .objectMetadata(objectMetadata)
                    .transferListener(object : TransferListener {
                        override fun onStateChanged(id: Int, state: TransferState) {
                            LogUtil.logggerD(TAG, "name--%s, key--%s", state.name, key)
                            // Only COMPLETED reports success; every other state is just logged
                            // here.
                            if (state == TransferState.COMPLETED) {
                                listener?.invoke(true, key)
                            }
                        }

                        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                            // For example 512 of 2048 bytes gives 0.25 × 100 = 25; because the
                            // division is in floats, a zero total yields NaN, which toInt turns
                            // into 0.
                            val percentDone: Int = bytesCurrent.toFloat()
                                .div(bytesTotal.toFloat())
                                .times(100).toInt() //计算已经上传的百分比
                            LogUtil.logggerD(TAG, "percentDone--%s", percentDone.toString())
                        }

                        override fun onError(id: Int, ex: java.lang.Exception) {
                            // Failure passes the key rather than the exception message, so the
                            // second argument is the key on both success and upload error.
                            listener?.invoke(false, key)
                            LogUtil.logggerD(TAG, "id:$id e:${ex.message}")
                        }
                    }).build()
            )
        } catch (e: Exception) {
            LogUtil.logggerE(TAG, "upload error：name--%s, key--%s , e--%s", name, key, e.localizedMessage)
            // Synchronous failures while preparing the upload, such as opening the file or reading
            // configuration, also report false with the key.
            listener?.invoke(false, key)
        }
    }
}
