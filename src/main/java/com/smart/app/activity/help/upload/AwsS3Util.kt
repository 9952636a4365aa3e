package com.smart.app.activity.help.upload

import android.content.Context
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.smart.common.utils.LogUtil

/**
 * Builds the TransferUtility once, from the "S3TransferUtility" section (Bucket, Region) of
 * res/raw/awsconfiguration.json. The setting "appserver.url", when set, is the storage endpoint
 * instead of the region's, addressed path-style (endpoint/bucket/key), as it is the app server's.
 */
class AwsS3Util {
    companion object {
        const val TAG = "AwsS3Util"
    }

    private var transferUtility: TransferUtility? = null

    /**
     * Null when the configuration can't be read; the caller then skips the upload.
     */
    fun getTransferUtility(context: Context): TransferUtility? {
        if (transferUtility == null) {
            try {
                val appContext = context.applicationContext
                val config = AWSConfiguration(appContext).optJsonObject("S3TransferUtility")
                val s3Client = AmazonS3Client(AnonymousAWSCredentials(), Region.getRegion(config.getString("Region")))
                System.getProperty("appserver.url")?.let {
                    s3Client.setEndpoint(it)
                    s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
                }
                // Pauses transfers while the network is lost and resumes them when it is back.
                TransferNetworkLossHandler.getInstance(appContext)
                transferUtility = TransferUtility.builder()
                    .context(appContext)
                    .s3Client(s3Client)
                    .defaultBucket(config.getString("Bucket"))
                    .build()
            } catch (e: Exception) {
                LogUtil.logggerE(TAG, "getTransferUtility error: %s", e.localizedMessage)
            }
        }
        return transferUtility
    }
}
