package com.smart.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Input checks (account, password, code), the network state and the right-to-left language check.
 */
public class RegexUtil {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    private static final Pattern PHONE = Pattern.compile("^\\d{5,20}$");
    /**
     * 6 to 20 visible ASCII characters with at least one letter and one digit.
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7E]{6,20}$");
    private static final Pattern DIGITS = Pattern.compile("^\\d+$");

    public static boolean isEmailRegex(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    public static boolean isPhoneRegex(String text) {
        return text != null && PHONE.matcher(text).matches();
    }

    public static boolean isPasswordRegex(String text) {
        return text != null && PASSWORD.matcher(text).matches();
    }

    /**
     * A verification code is digits only.
     */
    public static boolean isVerification(String text) {
        return text != null && DIGITS.matcher(text).matches();
    }

    /**
     * Exactly four characters: the server's verification codes have four digits.
     */
    public static boolean isStringLengthFour(String text) {
        return text != null && text.length() == 4;
    }

    /**
     * True when the app shows Arabic (a right-to-left layout).
     */
    public static boolean isAr(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale != null && "ar".equals(locale.getLanguage());
    }

    /**
     * Lays out an input field right to left (for Arabic).
     */
    public static void setRLT(EditText editText) {
        editText.setTextDirection(View.TEXT_DIRECTION_RTL);
        editText.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
    }

    /**
     * True when a network is connected.
     */
    public static boolean isnetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        if (capabilities == null) {
            // Some hosts report the network without its capabilities; the legacy state decides.
            android.net.NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * True when a network is connected; otherwise shows the message tipResId and gives false.
     * tipType 0 shows it as the app's toast, any other value as the system toast.
     */
    public static boolean networkIsConnected(Context context, int tipResId, int tipType) {
        if (isnetwork(context)) {
            return true;
        }
        String tip = context.getString(tipResId);
        if (!TextUtils.isEmpty(tip)) {
            if (tipType == 0) {
                ToastUtil.showToast(context, tip);
            } else {
                ToastUtil.showToastSystem(context, tip);
            }
        }
        return false;
    }
}
