// Stand-in for OkGo's PostRequest (OkGo 2.x, not served by any registry): a POST with the params as
// a form body.
package com.lzy.okgo.request;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostRequest extends BaseRequest {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest() {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String value : e.getValue()) {
                body.add(e.getKey(), value);
            }
        }
        return new Request.Builder().url(url).post(body.build()).build();
    }
}
