/*
 * Gives two static helpers: one that rounds a money string to two decimals and one that asks
 * ActivityManager whether this app's process is in front.
 */
package com.dalvivia.yuanbaoshu.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class AppUtils {

    /**
     * A money amount with two decimals, e.g. "150.0" gives "150.00".
     */
    public static String moneyFormat(String money) {
        // HALF_UP rounds "12.345" to "12.35"; toPlainString turns "1E+3" into "1000.00" rather
        // than exponent form; a null or non-numeric money throws.
        return new BigDecimal(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * True when this app's process is in the foreground.
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
        if (infos == null) return false;
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            // The first process whose name equals the package name decides the answer.
            if (info.processName.equals(context.getPackageName())) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
