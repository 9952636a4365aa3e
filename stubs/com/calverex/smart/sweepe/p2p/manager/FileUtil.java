// Stand-in for the device-cloud SDK: file helpers of the P2P kit.
package com.calverex.smart.sweepe.p2p.manager;

import android.content.Context;

import java.io.File;

public class FileUtil {
    public static String getSDPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        return (dir == null ? context.getFilesDir() : dir).getAbsolutePath();
    }

    public static void createDir(String path) {
        new File(path).mkdirs();
    }

    /** Deletes a file, or the contents of a directory. */
    public static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            file.delete();
            return;
        }
        for (File child : children) {
            deleteFile(child);
            child.delete();
        }
    }
}
