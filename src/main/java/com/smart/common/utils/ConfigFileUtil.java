/*
 * Stores text files under the app's cache directory and reads them back. The read result arrives
 * through the event bus channel read_config_file instead of a return value: null when the file is
 * missing, the UTF-8 text otherwise.
 */
package com.smart.common.utils;

import android.content.Context;
import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;

public class ConfigFileUtil {
    public static String APP_CONFIG_JSON = "AppConfig.json";
    /**
     * The first argument is the text to write; filePath is appended to the cache path with no
     * separator, so it should start with a slash, e.g. /AppConfig.json.
     */
    public static void saveFile(String context, String filePath,Context ctx) throws IOException {
        File file = null;
        FileWriter fw = null;
        //获得应用的缓存路径
        String sdCardPath = ctx.getCacheDir().getAbsolutePath();
        Log.d("ConfigFileUtil","context.getCacheDir().getAbsolutePath(): " + sdCardPath);
        file = new File(sdCardPath + filePath);
        // Writes only when the file is absent; an existing file is left as it is and the new text
        // is dropped.
        if (!file.exists()) {
            //递归生成父文件夹
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            fw = new FileWriter(file);
            fw.write(context);
            fw.close();
        }

    }
    public static void readFile(String filePath ,Context ctx) throws IOException {
        File file = new File(ctx.getCacheDir().getAbsolutePath() + filePath);
        if (!file.exists()) {
            // Posting null lets listeners tell a missing file from an empty one, which posts an
            // empty string.
            LiveEventBus.get("read_config_file",String.class).post(null);
            return;
        }
        FileInputStream inputStream = new FileInputStream(file);

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        byte[] buffer = new byte[2048];

        int length;

        // 一边读取一边写入
        try {
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
        } finally {
            inputStream.close();
        }

        String data = outputStream.toString("UTF-8");
        LiveEventBus.get("read_config_file",String.class).post(data);

    }
}
