/*
 * Shows a short toast with the given text through the given context.
 */
package com.dalvivia.yuanbaoshu.utils;

import android.content.Context;
import android.widget.Toast;

public class UIUtils {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
