/*
 * Helpers that name, locate and build the zip archive of the app's log directory and find its MIME
 * type for the upload. getZipFileName produces a per-user timestamped name. getLogToFileZipKey
 * compresses the external log directory into the file that getZipFilePath resolves and returns the
 * object key, and getFileNameType maps the name's extension to a MIME type. An empty name becomes
 * an empty path and then a null key, which stops the upload.
 */
package com.smart.app.activity.help.upload

import android.content.Context
import android.webkit.MimeTypeMap
import com.elvishew.xlog.LogUtils
import com.calverex.smart.home.sdk.ThingHomeSdk
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

class FileUtil {
    companion object {
        /**
         * 获取压缩文件名
         */
        fun getZipFileName(): String {
            val user = ThingHomeSdk.getUserInstance().user
            var name = ""
            if (user != null) {
                val df = SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH)
                // Locale.ENGLISH keeps the timestamp digits ASCII whatever the device locale; the
                // result has the form Log-<username>-<yyyyMMddHHmmss>.zip.
                name = "Log-" + user.username + "-" + df.format(System.currentTimeMillis()) + ".zip"
            }
            return name
        }

        /**
         * 获取压缩文件路径
         */
        fun getZipFilePath(context: Context, zipFileName: String): String {
            // An empty name yields an empty path, which getLogToFileZipKey treats as failure.
            if (zipFileName.isEmpty()) {
                return ""
            }
            // getExternalFilesDir returns null when shared storage is unavailable.
            val file: File = context.getExternalFilesDir(null) ?: return ""
            val logFilePath = file.absolutePath
            return "$logFilePath/$zipFileName"
        }

        /**
         * 将log目录压缩为zipFileName, 返回上传用的key
         */
        fun getLogToFileZipKey(context: Context, zipFileName: String): String? {
            // The source is the log subfolder, while the zip is written to its parent directory,
            // so the archive is not placed inside the folder being compressed.
            val logDir = context.getExternalFilesDir("log") ?: return null
            val logPath = logDir.absolutePath
            try {
                val path = getZipFilePath(context, zipFileName)
                if (path.isNotEmpty()) {
                    LogUtils.compress(logPath, path)
                    // The key puts the object under a fixed prefix, e.g. a.zip becomes
                    // Android/user-logs/a.zip.
                    return "Android/user-logs/$zipFileName"
                }
            } catch (e: IOException) {
                // Only IOException is caught; it is printed and the method falls through to null.
                e.printStackTrace()
            }
            return null
        }


        fun getFileNameType(fileName: String): String? {
            val extension = getExtension(fileName)
            val mimeTypeMap = MimeTypeMap.getSingleton()
            return mimeTypeMap.getMimeTypeFromExtension(extension)
        }

        /**
         * 获取文件后缀
         *
         * @return String
         */
        private fun getExtension(fileName: String): String {
            var suffix = ""
            val pos: Int = fileName.lastIndexOf(".")
            // pos > 0 ignores a leading dot, so .zip and a name without a dot both give an empty
            // suffix, while a.zip gives zip.
            if (pos > 0) suffix = fileName.substring(pos + 1)
            return suffix
        }
    }
}
