// Stand-in for the OkGo 2.x HTTP SDK (not served by any registry): builds requests whose HTTP work
// is done by one shared okhttp3 OkHttpClient.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {
    private static OkHttpClient client;

    public static void init(Application app) {
        getOkHttpClient();
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /** Type arguments written by callers (OkGo.&lt;T&gt;post) are ignored; execute carries the type. */
    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }
}
