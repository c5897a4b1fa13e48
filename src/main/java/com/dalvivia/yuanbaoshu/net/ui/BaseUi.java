/*
 * Interface a screen implements to receive request results, failures and the live call.
 */
package com.dalvivia.yuanbaoshu.net.ui;

import com.dalvivia.yuanbaoshu.model.ApiResponse;

import okhttp3.Call;

public interface BaseUi<T> {

    void postSuccess(T result, int requestCode);

    void requestFailure(ApiResponse result, int requestCode);

    void getCall(Call call);
}
