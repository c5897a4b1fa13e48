/*
 * Base for the app's activities. It registers itself with AppManager for its lifetime, drives
 * setup through overridable hooks and sorts network results into success or failure. Every hook is
 * empty here except requestFailure, which shows the server message for code 3000.
 */
package com.dalvivia.yuanbaoshu.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dalvivia.yuanbaoshu.model.ApiResponse;
import com.dalvivia.yuanbaoshu.net.ui.BaseUi;
import com.dalvivia.yuanbaoshu.utils.ToastUtils;

import okhttp3.Call;

/**
 * onCreate runs setDataBinding, initExtras, initView, initData and initListener in that order.
 */
public class BaseActivity extends FragmentActivity implements ActivityAction, BaseUi, View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        setDataBinding();
        // getExtras may be null when the intent carries none, so initExtras overrides must accept
        // null, as MainActivity's isLoanTab does.
        initExtras(getIntent().getExtras());
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void setDataBinding() {
    }

    @Override
    public void initExtras(Bundle extras) {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * NormalCallBack hands back the ApiResponse envelope itself for codes 2002 (no data) and 3000;
     * those go to requestFailure, everything else to requestSuccess.
     */
    @Override
    public void postSuccess(Object result, int requestCode) {
        if (isFailure(result)) {
            requestFailure((ApiResponse) result, requestCode);
        } else {
            requestSuccess(result, requestCode);
        }
    }

    public static boolean isFailure(Object result) {
        // Only an ApiResponse can count as a failure; any other result object, and null, goes to
        // requestSuccess.
        if (!(result instanceof ApiResponse)) {
            return false;
        }
        int code = ((ApiResponse) result).getCode();
        return code == 2002 || code == 3000;
    }

    public void requestSuccess(Object result, int requestCode) {
    }

    @Override
    public void requestFailure(ApiResponse result, int requestCode) {
        // Code 2002 fails silently; only 3000 shows its message, as a long toast.
        if (result.getCode() == 3000) {
            ToastUtils.showLongToast(this, result.getMsg());
        }
    }

    @Override
    public void getCall(Call call) {
    }
}
