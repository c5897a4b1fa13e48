// Stand-in for the Tencent X5 (TBS) SDK's WebSettings (not served by any registry): passes the
// settings on to the system WebView's.
package com.tencent.smtt.sdk;

import android.annotation.SuppressLint;

public class WebSettings {
    private final android.webkit.WebSettings settings;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setJavaScriptEnabled(boolean enabled) {
        settings.setJavaScriptEnabled(enabled);
    }

    public void setAllowFileAccess(boolean allow) {
        settings.setAllowFileAccess(allow);
    }
}
