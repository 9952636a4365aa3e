// Stand-in for the device-cloud SDK: album file helpers of the P2P kit.
package com.calverex.smart.sweepe.p2p.manager;

import com.calverex.smart.sweepe.p2p.bean.SweeperP2PBean;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class SweeperP2pUtil {
    public static final String ALBUM_NAME = "sweeper_album";

    /** 0 for a map file, 1 for a path file (by name), -1 for anything else. */
    public static int fileType(String filename) {
        if (filename.contains("map")) {
            return 0;
        }
        return filename.contains("path") ? 1 : -1;
    }

    /** The file's bytes as a hex string, or null when it cannot be read. */
    public static SweeperP2PBean fileToByte(String devId, int type, File file) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : Files.readAllBytes(file.toPath())) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return new SweeperP2PBean(devId, sb.toString());
        } catch (IOException e) {
            return null;
        }
    }
}
