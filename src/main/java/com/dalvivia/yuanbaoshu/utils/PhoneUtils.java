package com.dalvivia.yuanbaoshu.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class PhoneUtils {

    /**
     * The IMEI, or "" when there is none or reading it is refused.
     */
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }
}
