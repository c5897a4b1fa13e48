/*
 * Closes any number of Closeables in order, skipping nulls.
 */
package com.dalvivia.yuanbaoshu.utils;

import java.io.Closeable;
import java.io.IOException;

public class CloseUtils {

    /**
     * Closes each non-null stream, ignoring failures.
     */
    public static void closeIO(Closeable... closeables) {
        if (closeables == null) return;
        for (Closeable c : closeables) {
            if (c == null) continue;
            try {
                // Only IOException is swallowed; a runtime exception from one close escapes and
                // leaves later ones unclosed.
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
