package com.smart.common.utils;

import net.jpountz.lz4.LZ4Exception;
import net.jpountz.lz4.LZ4Factory;

/**
 * The sweeper's map cells and path points come as raw LZ4 blocks (no frame) whose decompressed
 * length the caller knows from the map size or point count.
 */
public class Lz4Util {

    /**
     * Returns exactly length bytes, or null when the data is missing, corrupt or does not
     * decompress to length bytes.
     */
    public static byte[] decompressor(byte[] data, int length) {
        if (data == null || data.length == 0 || length <= 0) {
            return null;
        }
        byte[] dest = new byte[length];
        try {
            int size = LZ4Factory.fastestJavaInstance().safeDecompressor().decompress(data, 0, data.length, dest, 0, length);
            return size == length ? dest : null;
        } catch (LZ4Exception e) {
            return null;
        }
    }
}
