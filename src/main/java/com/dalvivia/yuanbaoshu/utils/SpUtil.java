package com.dalvivia.yuanbaoshu.utils;

import android.content.SharedPreferences;

/**
 * String key/value store over SharedPreferences; init must run first.
 */
public class SpUtil {

    private static SharedPreferences sp;

    public static void init(SharedPreferences preferences) {
        sp = preferences;
    }

    public static void saveOrUpdate(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * Returns "" for a missing key, never null.
     */
    public static String find(String key) {
        String value = sp.getString(key, "");
        return value == null ? "" : value;
    }

    public static void delete(String key) {
        sp.edit().remove(key).apply();
    }
}
