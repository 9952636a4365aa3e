/*
 * Stateless static helpers in several groups: hex and bit handling for byte payloads, time
 * formatting, area and unit text, polygon geometry on PointF lists, and resource and asset
 * loading. Most time helpers set a given hour and minute on a Calendar that starts at the current
 * moment, so the date and seconds come from now. Several formatters use Locale.ENGLISH when
 * RegexUtil.isAr(context) is true and the default locale otherwise. Each call builds its own
 * formatter objects, so no formatter is shared between calls.
 */
package com.smart.common.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;

import com.smart.common.R;
import com.smart.common.bean.CountryBean;
import com.smart.common.config.DataHolder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    /**
     * email check
     */
    public static boolean isEmail(String email) {
        // Loose check: any non-empty string containing both "@" and "." passes, whatever their
        // order.
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        return email.contains("@") && email.contains(".");
    }

    /**
     * Hex转字符串(UTF-8)
     */
    public static String hexToString(String input) {
        // Reads pairs of hex digits as bytes, high digit first, and decodes them as UTF-8; for
        // example "4A" becomes (4 << 4) + 10 = 74. An odd-length input throws
        // StringIndexOutOfBoundsException on the last charAt(i + 1).
        int len = input.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(input.charAt(i), 16) << 4)
                    + Character.digit(input.charAt(i + 1), 16));
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * 将普通字符串转换成十六进制字符串
     *
     * @param strPart
     *        字符串
     * @return 十六进制字符串
     */
    public static String str2Hex(String strPart) {

        char[] chars = "0123456789ABCDEF".toCharArray();
        StringBuffer sb = new StringBuffer("");
        // getBytes() uses the platform default charset, so the hex depends on that charset for
        // non-ASCII text.
        byte[] bs = strPart.getBytes();
        int bit;
        for (int i = 0; i < bs.length; i++) {
            // << : 左移 --- 二进制的全部位左移若干位 高位丢弃，低位补零
            // 如 00001001<<2 = 00100100 【9<<2 = 36】
            // >> : 右移 --- 二进制的全部位右移若干位 正数左补0，负数左补1，右边丢弃
            // 如 00001001>>2 = 00000010 【9>>2 = 2】
            // & : 同一位置都是1的时候该位结果是1，否则为0
            // 0x0f 为:0000 1111
            bit = (bs[i] & 0x0f0) >> 4;

            sb.append(chars[bit]);
            bit = bs[i] & 0x0f;
            sb.append(chars[bit]);
        }
        return sb.toString();
    }


    /**
     * 将byte[] 转换成16进制的string
     */
    public static String bytes2Hex(byte[] param) {
        // Same nibble split as str2Hex, but on raw bytes; output is uppercase and two characters
        // per byte.
        char[] chars = "0123456789ABCDEF".toCharArray();
        StringBuffer sb = new StringBuffer("");
        int bit;
        for (int i = 0; i < param.length; i++) {
            bit = (param[i] & 0x0f0) >> 4;
            sb.append(chars[bit]);
            bit = param[i] & 0x0f;
            sb.append(chars[bit]);
        }
        return sb.toString();
    }


    /**
     * Same pairing as hexToString, without the UTF-8 decode; odd-length input throws in the same
     * way.
     */
    public static byte[] hexToBytes(String hex) {
        int len = hex.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                    + Character.digit(hex.charAt(i + 1), 16));
        }
        return data;
    }


    /**
     * 4字节大端byte[]转int
     */
    public static int bytesToInt(byte[] b) {
        // Big-endian: b[0] is the most significant byte. Each mask strips sign extension, so
        // {0x00, 0x00, 0x01, 0x02} gives 258. Only the first four bytes are read, and fewer than
        // four throw ArrayIndexOutOfBoundsException.
        return (b[0] << 24) & 0xff000000 | (b[1] << 16) & 0x00ff0000
                | (b[2] << 8) & 0x0000ff00 | b[3] & 0x000000ff;
    }


    /**
     * 获取时间戳
     */
    public static String getTimeStamp() {
        // Formats the current time to millisecond precision and parses it back in the same zone,
        // which yields the current epoch milliseconds as a decimal string.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");// 设置日期格式
        String tag = df.format(new Date());// new Date()为获取当前系统时间
        Date d = null;
        try {
            d = df.parse(tag);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime() + "";
    }


    /**
     * 时间戳转时分
     */
    public static String ms2Date(long ms) {
        Date date = new Date(ms);
        // "hh" is a 12-hour clock with no AM/PM marker, so 13:05 and 01:05 both print "01:05".
        SimpleDateFormat format = new SimpleDateFormat("hh:mm", Locale.getDefault());
        return format.format(date);
    }

    /**
     * Pads each part to two digits: 9 and 5 give "09:05". Values are not range-checked.
     */
    public static String formatTimeNumber(int hour, int minute){
        DecimalFormat decimalFormat = new DecimalFormat("00");
        DecimalFormat decimalFormat1 = new DecimalFormat("00");
        String formatHour = decimalFormat1.format(hour);//格式化小时
        String formatMinute = decimalFormat.format(minute);//格式化分钟
        return formatHour + ":" + formatMinute;
    }
    /**
     * The year is printed as given, and month, day, hour and minute are padded to two digits, so
     * month 3 and day 7 become "03" and "07".
     */
    public static String formatDate(int year,int month,int day,int hour,int minute){
        DecimalFormat decimalFormat = new DecimalFormat("00");
        String formatMonth = decimalFormat.format(month);//格式化月
        String formatDay = decimalFormat.format(day);//格式化日
        String formatHour = decimalFormat.format(hour);//格式化小时
        String formatMinute = decimalFormat.format(minute);//格式化分钟
        return year+"-"+formatMonth+"-"+formatDay+" "+formatHour+":"+formatMinute;
    }

    /**
     * 判断当前时间是AM还是PM。需要入参24小时制的时间
     */
    public static boolean isAm(int hour){
        // Sets the hour on today's calendar and reads AM_PM, which is 0 for hours 0 to 11.
        // Calendar is lenient by default, so 24 rolls to hour 0 of the next day and counts as AM.
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        Date date = new Date();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        int amPm = calendar.get(Calendar.AM_PM);
        if (amPm==0){
            return true;
        }else {
            return false;
        }
    }

    /**
     * 返回12小时制小时。需要入参24小时制的时间
     */
    public static int getHour12(int hour) {
        // Calendar.HOUR runs from 0 to 11, so 15 gives 3 and both 0 and 12 give 0.
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        Date date = new Date();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        return calendar.get(Calendar.HOUR);
    }

    /**
     * 返回12小时制的时间和AM/PM。需要入参24小时制的时间
     */
    public static String formatTimeNumberWithAPM(int hour, int minute, String am, String pm, Context context) {
        // Puts the AM or PM label first, then the 12-hour "hh:mm", which prints 12 for noon and
        // midnight; hour 14 and minute 5 give pm + "02:05". Under Locale.ENGLISH the digits are
        // always Latin.
        DecimalFormat decimalFormat = new DecimalFormat("00");
        DecimalFormat decimalFormat1 = new DecimalFormat("00");
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        int amPm = calendar.get(Calendar.AM_PM);//0-AM,1-PM
        StringBuilder stringBuilder = new StringBuilder();
        if (amPm==0){
            stringBuilder.append(am);
        }else {
            stringBuilder.append(pm);
        }
        SimpleDateFormat simpleDateFormat1;
        if (RegexUtil.isAr(context)){
            simpleDateFormat1= new SimpleDateFormat("hh:mm", Locale.ENGLISH);
        }else {
            simpleDateFormat1= new SimpleDateFormat("hh:mm", Locale.getDefault());
        }
        stringBuilder.append(simpleDateFormat1.format(calendar.getTime()));
        return stringBuilder.toString();
    }

    /**
     * Same 12-hour "hh:mm" text as formatTimeNumberWithAPM, with no AM/PM label.
     */
    public static String formatTimeNumber(int hour, int minute, Context context) {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        StringBuilder stringBuilder = new StringBuilder();
        SimpleDateFormat simpleDateFormat1;
        if (RegexUtil.isAr(context)){
            simpleDateFormat1= new SimpleDateFormat("hh:mm", Locale.ENGLISH);
        }else {
            simpleDateFormat1= new SimpleDateFormat("hh:mm", Locale.getDefault());
        }
        stringBuilder.append(simpleDateFormat1.format(calendar.getTime()));
        return stringBuilder.toString();
    }



    /**
     * 将时分转换成秒级时间戳，小时早于当前小时则取次日
     */
    public static long timeToLong(int hour, int minute) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        Date date = new Date();
        calendar.setTime(date);
        // Only the hour is compared. An earlier hour moves to the next day, so at 22:30 an hour of
        // 7 means tomorrow at 07:00. The same hour with an earlier minute stays today, in the
        // past. The lenient calendar rolls day 32 into the next month.
        if (hour < calendar.get(Calendar.HOUR_OF_DAY)) {
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
        }
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // Seconds and milliseconds are left from the current time. The result is in epoch seconds,
        // not milliseconds.
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * 将毫秒时间戳转成12小时制的小时
     */
    public static int getHour(long millis) {
        // Returns the 0 to 11 hour of the timestamp in the default time zone.
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        Date date = new Date(millis);
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR);
    }

    public static String formatArea(float area,Context context){
        // US symbols apply to this method's formats only.
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
        DecimalFormat decimalFormat = new DecimalFormat("0.0\u33A1", symbols);
        DecimalFormat decimalFormat1 = new DecimalFormat("0.00ft\u00B2", symbols);
        // Square meters to square feet, using a factor of 10.76 rounded half-up to two decimals.
        // An area of 10 gives 107.60, and the non-Arabic branch prints "10.0㎡/107.60ft²".
        BigDecimal feet = new BigDecimal(area * 10.76f).setScale(2, BigDecimal.ROUND_HALF_UP);
        float feetFloat = feet.floatValue();
        if (RegexUtil.isAr(context)){
            // This branch concatenates float toString values, so 10 and 107.6 appear as "10.0" and
            // "107.6", each followed by its unit word.
            return new BigDecimal(area).setScale(1, RoundingMode.HALF_UP).floatValue()+"متر مربع"+"/"+feetFloat+"قدم مربع";
        }else {
            return decimalFormat.format(area) + "/" + decimalFormat1.format(feetFloat);
        }

    }

    public static String formatMinute(float minute,Context context){
        // The cast truncates toward zero, so 12.9 minutes shows as 12 plus the common_min string.
        return (int)minute+context.getString(com.smart.common.R.string.common_min);
    }

    public static String longTimeToString(long dateTime,String format){
        Date date = new Date(dateTime);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return simpleDateFormat.format(date);
    }
    public static String longTimeToStringLocale(Context context,long dateTime,String format){
        Date date = new Date(dateTime);
        SimpleDateFormat simpleDateFormat = null;
        if (RegexUtil.isAr(context)){
            simpleDateFormat= new SimpleDateFormat(format, Locale.ENGLISH);
        }else {
            simpleDateFormat= new SimpleDateFormat(format, Locale.getDefault());
        }
        return simpleDateFormat.format(date);
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" as UTC and writes it back in the device zone; with a UTC+8
     * device, "… 10:00:00" becomes "… 18:00:00". Unparsable input prints a stack trace and returns
     * "".
     */
    public static String parseUtcTimeString(String dateString) {
        Date date = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            date = simpleDateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date!=null){
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            simpleDateFormat1.setTimeZone(TimeZone.getDefault());
            return simpleDateFormat1.format(date.getTime());
        }
        return "";
    }

    /**
     * 返回坐标点按4取余后的类型.
     *
     * @return 1=(x % 4  == 0 && y % 4 == 0),2=(x % 4 == 0 && y % 4 == 1),3=(x % 4 == 0 && y % 4 == 2),
     *         4=(x % 4 == 0 && y % 4 == 3), 5=(x % 4 == 1 && y % 4 == 0), 6=(x % 4 == 1 && y % 4 == 1),
     *         7=(x % 4 == 1 && y % 4 == 2), 8=(x % 4==3&&y % 4 == 3), 其余为0.
     */

    public static int getPointType(int x, int y) {
        int xr = x % 4;
        int yr = y % 4;
        // Java's % keeps the sign of x, so negatives are shifted into 0 to 3: x = -1 gives -1,
        // then 3. Together with yr = 3 that returns 8.
        if (xr < 0) {
            xr += 4;
        }
        if (yr < 0) {
            yr += 4;
        }
        if (xr == 0 && yr == 0) {
            return 1;
        } else if (xr == 0 && yr == 1) {
            return 2;
        } else if (xr == 0 && yr == 2) {
            return 3;
        } else if (xr == 0 && yr == 3) {
            return 4;
        } else if (xr == 1 && yr == 0) {
            return 5;
        } else if (xr == 1 && yr == 1) {
            return 6;
        } else if (xr == 1 && yr == 2) {
            return 7;
        } else if (xr == 3 && yr == 3) {
            return 8;
        }
        return 0;
    }

    /**
     * Maps the byte levels 0, 127 and 255 to three fixed colors. Every other value gets a fourth
     * color.
     */
    public static int getPixelColor(int pixcel) {

        int color = 0;
        if (pixcel == 0) {
            color = Color.parseColor("#FF8C8C8C");
        } else if (pixcel == 127) {
            color = Color.parseColor("#FFF2F5FA");
        } else if (pixcel == 255) {
            color = Color.parseColor("#FFFFFFFF");
        } else {
            color = Color.parseColor("#FFB4DCFF");
        }
        return color;
    }


    //返回一个bitmap对象
    private Bitmap createBitmap(int w, int h, byte[] info) {

        // info is read row by row, index y * w + x, and must hold at least w * h bytes. The & 0xff
        // makes each byte unsigned so 127 and 255 can match getPixelColor.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {

                int pixcel = info[y * w + x] & 0xff;

                int color = getPixelColor(pixcel);

                bitmap.setPixel(x, y, color);

            }
        }
        return bitmap;
    }

    /**
     * Area-weighted centroid by the shoelace formula. i % size wraps the last edge back to the
     * first point. The signed area's sign cancels in the final divisions, so point order doesn't
     * matter. Square (0,0), (2,0), (2,2), (0,2) sums to area -4 and moments -4, -4, giving (1, 1).
     * An empty list or zero area divides by zero, giving NaN or Infinity.
     */
    public static PointF getCenterOfGravityPoint(List<PointF> mPolygonPoints) {
        float area = 0.0f;
        Float x = 0.0f;
        Float y = 0.0f;
        for (int i = 1; i <= mPolygonPoints.size(); i++) {
            float nx = mPolygonPoints.get(i % mPolygonPoints.size()).x;
            float ny = mPolygonPoints.get(i % mPolygonPoints.size()).y;
            float nnx = mPolygonPoints.get(i - 1).x;
            float nny = mPolygonPoints.get(i - 1).y;
            float s = (nx * nny - ny * nnx) / 2.0f;
            area += s;
            x += (nx + nnx) * s / 3;
            y += s * (ny + nny) / 3;
        }
        x = x / area;
        y = y / area;
        return new PointF(x, y);
    }

    /**
     * Plain mean of the vertices, not an area centroid. An empty list gives NaN for both
     * coordinates.
     */
    public static PointF getCenterPoint(List<PointF> mPolygonPoints) {
        float sumX = 0.0f;
        float sumY = 0.0f;
        for (int i = 0; i < mPolygonPoints.size(); i++) {
            PointF nodePoint = mPolygonPoints.get(i);
            sumX += nodePoint.x;
            sumY += nodePoint.y;
        }
        sumX = sumX / mPolygonPoints.size();
        sumY = sumY / mPolygonPoints.size();
        return new PointF(sumX, sumY);
    }


    public static Bitmap getBitmap(Context context, int drawableId) {
        BitmapFactory.Options options = new BitmapFactory.Options();

        TypedValue typedValue = new TypedValue();
        // The raw stream is opened only so typedValue receives the resource's density, then closed
        // at once.
        InputStream is = context.getResources().openRawResource(drawableId, typedValue);
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Decoding at the resource's own density with scaling off keeps the bitmap at the file's
        // pixel size, whatever the screen density.
        options.inTargetDensity = typedValue.density;
        options.inScaled = false;
        return BitmapFactory.decodeResource(context.getResources(), drawableId, options);
    }

    public static int dp2px(Context context, int dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest: density 3.0 and 15dp give 45.
        return (int) (scale * dpValue + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting, so the same sp value can map to
        // more pixels than dp2px gives.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (fontScale * spValue + 0.5f);
    }

    /**
     * 去除制表符(\t)、回车符(\r)、换行符(\n)、空白符(\s)
     */
    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            // \s matches space, tab and line breaks, so all whitespace goes, including inner
            // spaces: "a b\n" becomes "ab". The \s* alternative also matches empty positions,
            // which remove nothing. Null input returns "".
            Pattern p = Pattern.compile("\t|\r|\n|\\s*");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }


    /**
     * 计算两点间距离
     */
    public static float distance4PointF(PointF pointF1, PointF pointF2) {
        // Euclidean distance: (0,0) to (3,4) gives 5.
        return (float) Math.sqrt(
                (pointF2.x - pointF1.x) * (pointF2.x - pointF1.x) + (pointF2.y - pointF1.y) * (pointF2.y - pointF1.y));
    }

    /**
     * 读取assets中的json
     */
    public static String getJson(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // Lines are appended without their line breaks, and the reader uses the platform default
        // charset. On IOException, whatever was read so far is returned, possibly "".
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


    /**
     * 获取IP获取的国家区号
     */
    public static String getIpCountryCode(){
        // Uses the object stored in DataHolder under "ip_location_country" when it is a
        // CountryBean. If it is absent or another type, the result is "+1".
        Object o = DataHolder.getInstance().getObject("ip_location_country");
        if (o instanceof CountryBean){
            return ((CountryBean)o).getRegion_zone();
        }
        return "+1";
    }

    /**
     * 返回0/1
     */
    public static int getBit(byte data,int bitIndex){
        // Index 0 is the least significant bit: data 0b0100 with index 2 gives 1.
        return (data>>bitIndex)&1;
    }

    /**
     * 返回最低的0位的下标，没有则返回0
     */
    public static int getBit0Index(int data){
        // Lowest clear bit: 0b0111 gives 3. When all 32 bits are set (-1), the result is also 0,
        // the same as for any even number.
        for (int i=0;i<32;i++){
            if ((data >> i & 1) == 0){
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns the 1-based position of the lowest set bit: 12 (0b1100) shifts twice and returns 3.
     * Zero and negative values return 0, since a negative value never enters the loop.
     */
    public static int getFaultCode(int data){
        if (data==0){
            return 0;
        }
        int k = 0;
        while(data >= 1){
            k++;
            if((data & 0x01) == 1){
                break;
            }
            data=data >> 1;
        }
        return k;
    }


    public static int getLaserPointType(int vc1,int vc2){
        // Packs the lowest bit of vc1 into bit 1 and the lowest bit of vc2 into bit 0, for a range
        // of 0 to 3: vc1 = 1 and vc2 = 0 give 2.
        return ((vc1&1)<<1)|(vc2&1);
    }


    /**
     * int转成2byte的byte[]
     * @param value int, 大端模式，也就是高字节存放在低地址。
     */
    public static byte[] intToBytes(int value){// high byte first
        // Only the low 16 bits are kept: 0x1234 gives {0x12, 0x34}, and 70000 (0x11170) gives
        // {0x11, 0x70}.
        byte[] container = new byte[2];
        container[0] = (byte) ((value >>8) & 0xFF);
        container[1] = (byte) ((value) & 0xFF);
        return container;
    }

    /**
     * Clears one bit: 5 with bit 0 gives 4. Java uses only the low five bits of the shift count,
     * so bit 33 acts as bit 1.
     */
    public static int setBitTo0(int num, int bit) {
        return num & (~(1 << bit));
    }
    public static int setBitTo1(int num, int bit) {
        return num | (1 << bit); // 将num的第bit位置为1
    }


    /**
     * Index of the lowest set bit among bits 0 to 6: 0b1000 gives 3. When none of those bits is
     * set, such as 0 or 128, the result is 0, the same as when bit 0 is set.
     */
    public static int search(int num) {
        int result=0;
        for(int i = 0; i < 7; i++){
            if( (1 << i&num)!=0){
                result = i;
                break;
            }
        }
        return result;
    }
}
