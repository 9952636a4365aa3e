/*
 * Static helpers for the sweeper's binary data: hex text to and from bytes, conversion between
 * ints and big-endian arrays of 1 to 4 bytes, UTF-8 string encoding, byte array concatenation and
 * an additive checksum. Multi-byte values put the most significant byte first in both directions,
 * so the int readers and writers are inverses of each other.
 */
package com.smart.app.device.sweeper;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

public class LaserSweepByteUtil {

    private static final String HexString = "0123456789abcdef";
    private static final char[] HexCharArray = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Each byte becomes two lowercase digits, high nibble first. The & 0xf after the shift drops
     * the sign extension of negative bytes, so 0xAB gives "ab".
     */
    public static String byteArrayToHex(byte[] byteArray) {
        char[] resultCharArray = new char[byteArray.length * 2];
        int index = 0;
        for (byte b : byteArray) {
            resultCharArray[index++] = HexCharArray[b >>> 4 & 0xf];
            resultCharArray[index++] = HexCharArray[b & 0xf];
        }
        return new String(resultCharArray);
    }

    /**
     * Each pass reads two characters, one from the loop step and one from the inner i++, after
     * lowercasing, so "AB" and "ab" both give the single byte 0xAB. The input is expected to hold
     * an even number of hex digits. Null returns null.
     */
    public static byte[] hexToByteArray(String str) {
        if (str == null) {
            return null;
        }
        char[] hexChars = str.toLowerCase().toCharArray();
        byte[] bytes = new byte[hexChars.length / 2];
        int index = 0;
        for (int i = 0; i < hexChars.length; ++i) {
            char c = hexChars[i++];
            int c1 = HexString.indexOf(c);
            char c2 = hexChars[i];
            int c3 = HexString.indexOf(c2);
            bytes[index++] = (byte) ((c1 << 4) | c3);
        }
        return bytes;
    }

    /**
     * Produces the hex of the UTF-8 bytes, so "A" gives "41" and a two-byte character gives four
     * digits.
     */
    public static String stringToHex(String input) {

        if (input.isEmpty()) {
            return "";
        }

        StringBuilder hexString = new StringBuilder();

        // 将字符串中的每个字符转换为 UTF-8 编码的字节数组，再转化为十六进制数，然后连接起来
        for (byte b : input.getBytes(StandardCharsets.UTF_8)) {
            hexString.append(HexCharArray[(b & 0xF0) >> 4]);
            hexString.append(HexCharArray[b & 0x0F]);
        }
        return hexString.toString().trim();
    }

    /**
     * Copies length bytes starting at postion and reads them big-endian; for example, {0x01, 0x02}
     * with length 2 gives 258. A length outside 1 to 4 returns 0. With length 4 and a first byte
     * of 0x80 or more, the result is negative.
     */
    public static int byteToOriginData(int postion, int length, byte[] byteArr) {
        int data = 0;
        byte[] lengthByte = new byte[length];
        System.arraycopy(byteArr, postion, lengthByte, 0, length);
        if (1 == length) {
            data = byteOneToInt(lengthByte);
        } else if (2 == length) {
            data = byteTwoToInt(lengthByte);
        } else if (3 == length) {
            data = byteThreeToInt(lengthByte);
        } else if (4 == length) {
            data = byteFourToInt(lengthByte);
        }
        return data;
    }

    public static int byteOneToInt(byte[] b) {
        return  (b[0] & 0xFF);
    }

    public static int byteTwoToInt(byte[] b) {
        return  (b[0] & 0xFF) << 8 | (b[1] & 0xFF);
    }

    public static int byteThreeToInt(byte[] b) {
        return  (b[0] & 0xFF) << 16 | (b[1] & 0xFF) << 8 | (b[2] & 0xFF);
    }

    public static int byteFourToInt(byte[] b) {
        return (b[0] & 0xFF) << 24 | (b[1] & 0xFF) << 16 | (b[2] & 0xFF) << 8 | (b[3] & 0xFF);
    }

    public static String  byteToString(byte[] byteArr) {
        return new String(byteArr, StandardCharsets.UTF_8);
    }

    /**
     * Null and empty input both yield an empty array.
     */
    public static byte[] stringToBytes(String str) {

        if (!TextUtils.isEmpty(str)) {
            return  str.getBytes(StandardCharsets.UTF_8);
        }

        return "".getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] twoBytesMerge(byte[] b1, byte[] b2) {

        byte[] result = new byte[b1.length + b2.length];
        System.arraycopy(b1, 0, result, 0, b1.length);
        System.arraycopy(b2, 0, result, b1.length, b2.length);
        return result;

    }

    /**
     * Concatenates in argument order; with a single argument, that same array is returned rather
     * than a copy.
     */
    public static byte[] bytesMerge(byte[]...bytes) {

        byte[] result = bytes[0];
        int i;
        for (i = 1; i < bytes.length; i++) {
            result = twoBytesMerge(result, bytes[i]);
        }
        return result;
    }

    /**
     * Sum of the unsigned byte values modulo 256; for example, {0xFF, 0x02} sums to 257 and gives
     * 1.
     */
    public static int checkSum(byte[] byteArr) {

        long sum = 0;
        for (byte by : byteArr) {
            int b = (by & 0xFF);
            sum += b;
        }
        return  (int)(sum % 256);
    }

    /**
     * Big-endian, the inverse of byteFourToInt: 258 gives 00 00 01 02.
     */
    public static byte[] intToByteFourArray(int data) {
        byte[] bytes = new byte[4];
        bytes[0] = (byte) ((data >> 24) & 0xFF);
        bytes[1] = (byte) ((data >> 16) & 0xFF);
        bytes[2] = (byte) ((data >> 8) & 0xFF);
        bytes[3] = (byte) (data & 0xFF);
        return bytes;
    }


    public static byte[] intToByteOneArray(int data) {
        byte[] bytes = new byte[1];
        bytes[0] = (byte) (data & 0xFF);
        return bytes;
    }

    /**
     * Keeps only the low 16 bits; for example, 0x12345 gives 23 45.
     */
    public static byte[] intToByteTwoArray(int data) {
        byte[] bytes = new byte[2];
        bytes[0] = (byte) ((data >> 8) & 0xFF);
        bytes[1] = (byte) (data & 0xFF);
        return bytes;
    }
}
