// Stand-in for the Tencent X5 (TBS) SDK's WebViewClient (not served by any registry): setting one
// on a WebView keeps navigation inside it unless shouldOverrideUrlLoading takes the link.
package com.tencent.smtt.sdk;

public class WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
