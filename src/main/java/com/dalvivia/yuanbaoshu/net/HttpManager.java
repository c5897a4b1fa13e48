/*
 * Sends each app API request through OkGo, with one static method per endpoint constant in
 * ApiConstant, almost all of them as POST. Every method builds or takes an HttpParams, attaches a
 * new NormalCallBack holding the model class to parse into, and returns at once. The result
 * reaches the given BaseUi later through postSuccess or requestFailure, tagged with the caller's
 * requestCode so one screen can tell its requests apart. Methods without a params argument send an
 * empty HttpParams, and NormalCallBack.onBefore still adds the shared fields such as userid and
 * client. Every request method is static, so the instance from getInstance carries no state.
 */
package com.dalvivia.yuanbaoshu.net;

import com.dalvivia.yuanbaoshu.constant.ApiConstant;
import com.dalvivia.yuanbaoshu.model.ApiResponse;
import com.dalvivia.yuanbaoshu.model.HomeInfo;
import com.dalvivia.yuanbaoshu.model.LoanDetailModel;
import com.dalvivia.yuanbaoshu.model.LoanSorts;
import com.dalvivia.yuanbaoshu.model.LoginResult;
import com.dalvivia.yuanbaoshu.model.MoneyInfo;
import com.dalvivia.yuanbaoshu.model.SystemInfoModel;
import com.dalvivia.yuanbaoshu.model.TabModel;
import com.dalvivia.yuanbaoshu.model.VersionInfoModel;
import com.dalvivia.yuanbaoshu.model.WxShareInfoModel;
import com.dalvivia.yuanbaoshu.net.convert.NormalCallBack;
import com.dalvivia.yuanbaoshu.net.ui.BaseUi;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

/**
 * http 请求管理器
 */
public class HttpManager {

    private static HttpManager instance = null;

    /**
     * Creates the instance on the first call and returns that same object afterwards; the class
     * has no instance fields, so the object serves only as a handle.
     */
    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                instance = new HttpManager();
            }
        }
        return instance;
    }

    /**
     * 首页数据获取
     *
     * @param requestCode
     * @param ui
     */
    public static void getHomeInfo(int requestCode, BaseUi ui) {
        // Starts empty; the callback's onBefore adds appsign and userid when they are stored, plus
        // version and client, before the request goes out.
        HttpParams params = new HttpParams();
        // Passing HomeInfo.class makes the callback return the response's inner data parsed as
        // HomeInfo, and it does so only when the server code is 1000.
        OkGo.<HomeInfo>post(ApiConstant.HOME_INFO)
                .params(params)
                .execute(new NormalCallBack<HomeInfo>(HomeInfo.class, ui, requestCode));
    }

    /**
     * 猜你还喜欢
     *
     * @param requestCode
     * @param ui
     */
    public static void geHomeGuessLike(int requestCode, BaseUi ui) {
        HttpParams params = new HttpParams();
        // With ApiResponse.class the ui receives the whole parsed envelope, and every code except
        // 2000, 2001, 9000 and 9002 counts as a success.
        OkGo.<ApiResponse>post(ApiConstant.HOME_GUESS_LIKE)
                .params(params)
                .execute(new NormalCallBack<ApiResponse>(ApiResponse.class, ui, requestCode));
    }

    /**
     * 广告位-有借款
     *
     * @param requestCode
     * @param ui
     */
    public static void getHomeAdLoan(int requestCode, BaseUi ui) {
        HttpParams params = new HttpParams();
        // Sends only the shared fields and gets the same whole-envelope handling as the guess-like
        // call.
        OkGo.<ApiResponse>post(ApiConstant.AD_LOAN)
                .params(params)
                .execute(new NormalCallBack<ApiResponse>(ApiResponse.class, ui, requestCode));
    }

    /**
     * 广告位-无借款
     *
     * @param requestCode
     * @param ui
     */
    public static void getHomeAdNotLoan(HttpParams params, int requestCode, BaseUi ui) {
        // The only GET in this class; the caller builds the params, which travel with the URL
        // rather than in a body.
        OkGo.<ApiResponse>get(ApiConstant.AD_NOT_LOAN)
                .params(params)
                .execute(new NormalCallBack<ApiResponse>(ApiResponse.class, ui, requestCode));
    }

    /**
     * 获取验证码
     *
     * @param params
     * @param requestCode
     * @param ui
     */
    public static void getVerifyCode(HttpParams params, int requestCode, BaseUi ui) {
        // All request fields come from the caller; the callback only adds the shared ones.
        OkGo.<ApiResponse>post(ApiConstant.GET_VERIFY_CODE)
                .params(params)
                .execute(new NormalCallBack<ApiResponse>(ApiResponse.class, ui, requestCode));
    }

    /**
     * 获取贷款分类列表下标
     *
     * @param params
     * @param requestCode
     * @param ui
     */
    public static void getAllLoanBySort(HttpParams params, int requestCode, BaseUi ui) {
        // Returns the envelope rather than a model, so the ui has to pull what it needs out of the
        // ApiResponse itself.
        OkGo.<ApiResponse>post(ApiConstant.LOAN_LIST)
                .params(params)
                .execute(new NormalCallBack<ApiResponse>(ApiResponse.class, ui, requestCode));
    }

    /**
     * 获取贷款分类列表
     *
     * @param requestCode
     * @param ui
     */
    public static void getLoanType(int requestCode, BaseUi ui) {
        HttpParams params = new HttpParams();
        // Parsed into LoanSorts from the data field when the code is 1000.
        OkGo.<LoanSorts>post(ApiConstant.QUERY_LOAN)
                .params(params)
                .execute(new NormalCallBack<LoanSorts>(LoanSorts.class, ui, requestCode));
    }

    /**
     * 登录
     *
     * @param params
     * @param requestCode
     * @param ui
     */
    public static void UserLogin(HttpParams params, int requestCode, BaseUi ui) {
        // On code 1000 the ui gets a LoginResult; any other code not mapped in the callback
        // arrives at requestFailure, with the code and the server message in the text.
        OkGo.<LoginResult>post(ApiConstant.USER_LOGIN)
                .params(params)
                .execute(new NormalCallBack<LoginResult>(LoginResult.class, ui, requestCode));
    }

    /**
     * 贷款详情
     *
     * @param params
     * @param requestCode
     * @param ui
     */
    public static void getLoanDeatil(HttpParams params, int requestCode, BaseUi ui) {
        // On code 1000 the inner data becomes a LoanDetailModel; codes 2002 and 3000 instead hand
        // the ui the raw ApiResponse through postSuccess.
        OkGo.<LoanDetailModel>post(ApiConstant.LOAN_DETAIL)
                .params(params)
                .execute(new NormalCallBack<LoanDetailModel>(LoanDetailModel.class, ui, requestCode));
    }

    /**
     * 申请贷款
     *
     * @param params
     * @param requestCode
     * @param ui
     */
    public static void applyLoan(HttpParams params, int requestCode, BaseUi ui) {
        // Envelope only, so a code such as 1500 still comes back as a success, and the ui must
        // check the code itself.
        OkGo.<ApiResponse>post(ApiConstant.APPLY_LOAN)
                .params(params)
                .execute(new NormalCallBack<ApiResponse>(ApiResponse.class, ui, requestCode));
    }

    /**
     * 版本升级
     *
     * @param params
     * @param requestCode
     * @param ui
     */
    public static void checkVersion(HttpParams params, int requestCode, BaseUi ui) {
        // Parsed into VersionInfoModel when the code is 1000.
        OkGo.<VersionInfoModel>post(ApiConstant.CHECK_VERSION)
                .params(params)
                .execute(new NormalCallBack<VersionInfoModel>(VersionInfoModel.class, ui, requestCode));
    }

    /**
     * 上传渠道号
     *
     * @param params
     * @param requestCode
     * @param ui
     */

    public static void setChannelId(HttpParams params, int requestCode, BaseUi ui) {
        // Caller-built params; the ui gets the whole envelope.
        OkGo.<ApiResponse>post(ApiConstant.SET_CHANNEL)
                .params(params)
                .execute(new NormalCallBack<ApiResponse>(ApiResponse.class, ui, requestCode));
    }

    /**
     * 获取微信公众号
     *
     * @param requestCode
     * @param ui
     */

    public static void getWechantServiceName(int requestCode, BaseUi ui) {
        HttpParams params = new HttpParams();
        // Sends only the shared fields and gets back a SystemInfoModel on code 1000.
        OkGo.<SystemInfoModel>post(ApiConstant.GET_SERVICE_NAME)
                .params(params)
                .execute(new NormalCallBack<SystemInfoModel>(SystemInfoModel.class, ui, requestCode));
    }

    /**
     * 用户签到
     *
     * @param requestCode
     * @param ui
     */
    public static void userSignIn(int requestCode, BaseUi ui) {
        HttpParams params = new HttpParams();
        // Sends only the shared fields, so the server can identify the user only from the userid
        // that onBefore adds when one is stored.
        OkGo.<ApiResponse>post(ApiConstant.SIGN_DATE)
                .params(params)
                .execute(new NormalCallBack<ApiResponse>(ApiResponse.class, ui, requestCode));
    }

    /**
     * 兑换记录/兑换明细
     *
     * @param params
     * @param requestCode
     * @param ui
     */
    public static void getMoneyDetail(HttpParams params, int requestCode, BaseUi ui) {
        // Returns the envelope; any paging or filter fields come from the caller's params.
        OkGo.<ApiResponse>post(ApiConstant.GET_MONEY_DETAIL)
                .params(params)
                .execute(new NormalCallBack<ApiResponse>(ApiResponse.class, ui, requestCode));
    }

    /**
     * 兑换首页数据
     *
     * @param requestCode
     * @param ui
     */
    public static void getMoeyInfo(int requestCode, BaseUi ui) {
        HttpParams params = new HttpParams();
        // Sends only the shared fields; the result is parsed into MoneyInfo on code 1000.
        OkGo.<MoneyInfo>post(ApiConstant.GET_MONEY_INFO)
                .params(params)
                .execute(new NormalCallBack<MoneyInfo>(MoneyInfo.class, ui, requestCode));
    }

    public static void getShareInfo(int requestCode, BaseUi ui) {
        HttpParams params = new HttpParams();
        // Fetches share data parsed into WxShareInfoModel on code 1000.
        OkGo.<WxShareInfoModel>post(ApiConstant.GET_SHARE_INFO)
                .params(params)
                .execute(new NormalCallBack<WxShareInfoModel>(WxShareInfoModel.class, ui, requestCode));
    }

    public static void bindGetuiToken(HttpParams params, BaseUi ui) {
        // Takes no requestCode, so responses are always reported under 118; a ui that also uses
        // 118 for another request cannot tell the two apart.
        OkGo.<ApiResponse>post(ApiConstant.BIND_GETTUI)
                .params(params)
                .execute(new NormalCallBack<ApiResponse>(ApiResponse.class, ui, 118));
    }


    /**
     * 获取底部tab信息
     *
     * @param params
     * @param ui
     */
    public static void getTabInfo(HttpParams params, int requestCode, BaseUi ui) {
        // Parsed into TabModel on code 1000, from caller-supplied params.
        OkGo.<TabModel>post(ApiConstant.GET_TAB_INFO)
                .params(params)
                .execute(new NormalCallBack<TabModel>(TabModel.class, ui, requestCode));
    }

    /**
     * 上传GPS信息
     *
     * @param params
     * @param requestCode
     * @param ui
     */

    public static void sendDeviceInfo(HttpParams params, int requestCode, BaseUi ui) {
        // Posts the caller's params to POST_LOCATION; the ui gets the whole envelope.
        OkGo.<ApiResponse>post(ApiConstant.POST_LOCATION)
                .params(params)
                .execute(new NormalCallBack<ApiResponse>(ApiResponse.class, ui, requestCode));
    }

    public static void getVivoSwitch(HttpParams params, int requestCode, BaseUi ui) {
        // Caller-built params; the ui gets the whole ApiResponse envelope.
        OkGo.<ApiResponse>post(ApiConstant.GET_VIVO_SWITCH)
                .params(params)
                .execute(new NormalCallBack<ApiResponse>(ApiResponse.class, ui, requestCode));
    }

}
