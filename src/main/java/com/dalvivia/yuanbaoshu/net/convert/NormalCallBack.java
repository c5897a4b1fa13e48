/*
 * Turns each OkGo response into the value a BaseUi expects. onBefore runs first and adds the
 * shared params. convertSuccess then reads the body, parses it into an ApiResponse, and, going by
 * its code, returns the envelope, returns the inner data parsed as cls, or throws
 * IllegalStateException. A thrown exception reaches onError, which passes the message to
 * ui.requestFailure; a returned value reaches onSuccess and then ui.postSuccess, both tagged with
 * requestCode.
 */
package com.dalvivia.yuanbaoshu.net.convert;

import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.yuanbaoshu.aui.activity.login.LoginActivity;
import com.dalvivia.yuanbaoshu.base.AppConfig;
import com.dalvivia.yuanbaoshu.base.AppManager;
import com.dalvivia.yuanbaoshu.model.ApiResponse;
import com.dalvivia.yuanbaoshu.net.ui.BaseUi;
import com.dalvivia.yuanbaoshu.utils.MiscUtils;
import com.dalvivia.yuanbaoshu.utils.SpUtil;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 公共请求回调类，
 * 解析都自定义 需要解析时将解析的 Class 传递过来即可
 *
 * @param <T>
 */
public class NormalCallBack<T> extends AbsCallback<T> {
    /**
     * The target type; ApiResponse.class means the whole envelope is returned instead of its data
     * field.
     */
    Class<T> cls;
    private BaseUi ui;
    private int requestCode;
    private String url;
    HttpParams params;

    /**
     * Each request gets its own instance, because onBefore stores that request's params and URL on
     * it.
     */
    public NormalCallBack(Class<T> cls, BaseUi ui, int requestCode) {
        this.cls = cls;
        this.ui = ui;
        this.requestCode = requestCode;
    }

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
        params = request.getParams();
        // appsign and userid are sent only when a non-empty value is stored, so with none stored
        // the request goes out without them.
        if (MiscUtils.isNotEmpty(SpUtil.find("key_app_sign"))) {
            params.put("appsign", SpUtil.find("key_app_sign"));
        }
        if (MiscUtils.isNotEmpty(SpUtil.find("key_userid"))) {
            params.put("userid", SpUtil.find("key_userid"));
        }
        params.put("version", "2.2.1");
        params.put("client", "1");
        url = request.getUrl();
        request.params(params);
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // The ui learns of the failure, with the error's message.
        ApiResponse failure = new ApiResponse();
        failure.setMsg(e.getMessage());
        ui.requestFailure(failure, requestCode);
    }

    @Override
    public void onSuccess(T data, Call call, Response response) {
        ui.getCall(call);
        ui.postSuccess(data, requestCode);
    }

    @Override
    public T convertSuccess(Response response) throws Exception {
        T data = null;
        // 1. 取得 response.body
        String body = response.body().string();
        Log.e("convertSuccess", "==33====" + body);
        // 2. 解析 response.body.string，由于返回瑞年都是 需要再次解析的，所以只能取出string 进行解析
        // json conver 框架原因，所以需要先解析 ApiRespone 类
        ApiResponse<T> apiResponse = new ApiResponse(JSONObject.parseObject(body));
        // Until the code is checked, the envelope itself is the result; codes 2002 and 3000 return
        // it even when cls names a model class, so the ui then receives an ApiResponse.
        data = (T) apiResponse;
        // 3. 基本的错误提示信息处理
        long code = apiResponse.getCode();
        if (code == 2000) {
            throw new IllegalStateException("参数错误，可能是参数类型不对");
        } else if (code == 2001) {
            throw new IllegalStateException("必填参数为空");
        } else if (code == 2002 || code == 3000) {
            // 这两种状态直接返回 ApiResponse
            return data;
        } else if (code == 9000) {
            throw new IllegalStateException("userid参数不存在");
        } else if (code == 9002) {
            // NEW_TASK is needed to start an activity from a context that may not be an Activity;
            // after the current activity is finished, the thrown exception still reaches
            // requestFailure.
            Intent intent = new Intent(AppConfig.getContext(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppConfig.getContext().startActivity(intent);
            AppManager.getInstance().currentActivity().finish();
            throw new IllegalStateException("未登录或登录失效");
        }
        // For example, cls ApiResponse with code 1500 returns the envelope as a success, while cls
        // LoginResult with code 1500 throws with 1500 and the server message in the text.
        if (cls == ApiResponse.class) {
            // 4. 直接返回 response
            return data;
        } else {
            // 4. 返回真正需要的对象
            if (code == 1000) {
                // 对response其结合内部的data字段抽取出来并解析
                response.close();
                data = apiResponse.getData(cls);
                return data;
            } else {
                throw new IllegalStateException("错误代码：" + code + "，错误信息：" + apiResponse.getMsg());
            }
        }
    }

}
