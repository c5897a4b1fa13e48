// Stand-in for OkGo's BaseRequest (OkGo 2.x, not served by any registry): holds the URL and params,
// sends through OkGo's shared okhttp3 client and reports to an AbsCallback on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Execute calls onBefore on the caller's thread, then sends asynchronously; results reach the
 * callback on the main looper via a lazily made Handler. A RuntimeException while building, a
 * non-2xx status or a convertSuccess exception ends in onError; the response is closed after
 * convertSuccess.
 */
public abstract class BaseRequest {
    private static Handler mainHandler;
    protected final String url;
    protected final HttpParams params = new HttpParams();

    protected BaseRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public HttpParams getParams() {
        return params;
    }

    public BaseRequest params(HttpParams params) {
        this.params.put(params);
        return this;
    }

    protected abstract Request buildRequest();

    public <T> void execute(final AbsCallback<T> callback) {
        callback.onBefore(this);
        final Call call;
        try {
            call = OkGo.getOkHttpClient().newCall(buildRequest());
        } catch (RuntimeException e) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(null, null, e);
                }
            });
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(c, null, e);
                    }
                });
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    T data = callback.convertSuccess(response);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(data, c, response);
                        }
                    });
                } catch (Exception e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(c, response, e);
                        }
                    });
                } finally {
                    response.close();
                }
            }
        });
    }

    private static synchronized void post(Runnable r) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(r);
    }
}
