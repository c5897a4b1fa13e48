/*
 * Null-safe emptiness checks for strings and collections.
 */
package com.dalvivia.yuanbaoshu.utils;

import java.util.Collection;

public class MiscUtils {

    public static boolean isNotEmpty(String s) {
        // Only null and "" count as empty; " " is not empty.
        return s != null && s.length() > 0;
    }

    public static boolean isNotEmpty(Collection<?> c) {
        return c != null && !c.isEmpty();
    }

    public static boolean isEmpty(String s) {
        return !isNotEmpty(s);
    }
}
