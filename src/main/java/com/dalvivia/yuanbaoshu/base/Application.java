/*
 * Application object that sets up sharing, HTTP, preferences, the event bus and the X5 web core
 * when the process starts, and exposes itself through a static instance. During onCreate it issues
 * two HTTP requests and passes itself as the BaseUi callback. postSuccess tells the responses
 * apart by request code and writes the loan types and service account fields into preferences
 * through SpUtil. It also keeps in-memory search selections that other code reads and writes
 * through getters and setters.
 */
package com.dalvivia.yuanbaoshu.base;

import android.databinding.DataBindingUtil;
import android.preference.PreferenceManager;

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.constant.ApiConstant;
import com.dalvivia.yuanbaoshu.constant.AppConstant;
import com.dalvivia.yuanbaoshu.model.ApiResponse;
import com.dalvivia.yuanbaoshu.model.LoanType;
import com.dalvivia.yuanbaoshu.model.SearchDisplayModel;
import com.dalvivia.yuanbaoshu.model.SystemInfoModel;
import com.dalvivia.yuanbaoshu.net.HttpManager;
import com.dalvivia.yuanbaoshu.net.ui.BaseUi;
import com.dalvivia.yuanbaoshu.utils.SpUtil;
import com.bumptech.glide.request.target.ViewTarget;
import com.lzy.okgo.OkGo;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class Application extends android.app.Application implements BaseUi {
    public static Application instance;
    private LoanType search;
    private List<LoanType> loanTypes;
    private UMShareAPI umShareAPI;
    private SearchDisplayModel searchDisplayModel;

    {
        // This instance initializer runs while the object is constructed, so the WeChat platform
        // keys are registered before onCreate obtains UMShareAPI.
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
    }


    @Override
    public void onCreate() {
        super.onCreate();
        initUmengShare();
        // Only the first created instance is kept here, but setInstance can still replace it
        // later.
        if (instance == null) {
            instance = this;
        }
        DataBindingUtil.setDefaultComponent(new AppCompat());
        ViewTarget.setTagId(R.id.glide_tag);
        initDir();
        OkGo.init(this);//网络模块
        AppConfig.init(this);//app 工具
        // SpUtil is set up before the requests below are issued, because their success callback
        // stores results through it.
        SpUtil.init(PreferenceManager.getDefaultSharedPreferences(this));//持久存储工具
        // Installs the default EventBus with subscriber exceptions rethrown;
        // installDefaultEventBus throws if EventBus.getDefault() was already used.
        EventBus.builder().throwSubscriberException(true).installDefaultEventBus();
        // Each request carries its own code, which postSuccess switches on to pick the handling.
        HttpManager.getLoanType(ApiConstant.QUERY_LOAN_CODE, this);
        HttpManager.getWechantServiceName(ApiConstant.GET_SERVICE_NAME_CODE, this);
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            public void onCoreInitFinished() { }

            public void onViewInitFinished(boolean isSuccess) {
            }
        });
    }

    private void initUmengShare() {
        umShareAPI = UMShareAPI.get(this);
    }

    public UMShareAPI getUmShareAPI() {
        return umShareAPI;
    }

    /**
     * 初始化app目录
     */
    private void initDir() {
        // mkdirs also creates any missing parent folders; a directory that already exists is left
        // as is.
        File file = new File(AppConstant.APP_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(AppConstant.APP_DIR_SCREEN_SHOT);
        if (!file.exists()) {
            file.mkdirs();
        }
        //    初始化另一个目录
        file = new File(AppConstant.APP_DIR_CACHE);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Returns null until onCreate has assigned the instance.
     */
    public static Application getInstance() {
        return instance;
    }

    public static void setInstance(Application instance) {
        Application.instance = instance;
    }

    /**
     * Search selections live only in memory and are lost when the process ends.
     */
    public LoanType getSearch() {
        return search;
    }

    public void setSearch(LoanType search) {
        this.search = search;
    }

    @Override
    public void getCall(Call call) {

    }

    @Override
    public void postSuccess(Object response, int requestCode) {
        // Codes other than the two requested in onCreate fall through to default and are ignored.
        switch (requestCode) {
            case ApiConstant.QUERY_LOAN_CODE:
                // The whole response object is serialized with fastjson and stored as one JSON
                // string.
                SpUtil.saveOrUpdate("key_loan_sort", JSONObject.toJSONString(response));
                break;
            case ApiConstant.GET_SERVICE_NAME_CODE:
                // The cast expects HttpManager to deliver a SystemInfoModel for this code; any
                // other type throws ClassCastException.
                SystemInfoModel systemInfoModel = (SystemInfoModel) response;
                SpUtil.saveOrUpdate("key_qq_name", systemInfoModel.getQqName());
                SpUtil.saveOrUpdate("key_wechat_service_name", systemInfoModel.getServiceName());
                SpUtil.saveOrUpdate("key_wx_service_icon", systemInfoModel.getWxIcon());
                SpUtil.saveOrUpdate("key_wx_service_name", systemInfoModel.getWxName());
                SpUtil.saveOrUpdate("key_wx_service_number", systemInfoModel.getWxNum());
                // The switch value is stored as text by string concatenation, for example 1
                // becomes "1".
                SpUtil.saveOrUpdate("key_wx_share_switch", "" + systemInfoModel.getWxSwitch());
                if (systemInfoModel.getWxSwitch() == 1) {
                }
                break;
            default:
                break;
        }
    }

    /**
     * Failures are ignored, so values saved earlier in preferences stay unchanged.
     */
    @Override
    public void requestFailure(ApiResponse exception, int requestCode) {
    }

    public SearchDisplayModel getSearchDisplayModel() {
        return searchDisplayModel;
    }

    public void setSearchDisplayModel(SearchDisplayModel searchDisplayModel) {
        this.searchDisplayModel = searchDisplayModel;
    }
}
