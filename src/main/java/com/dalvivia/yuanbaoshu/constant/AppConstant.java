/*
 * Holds app-wide constants: storage directories under external storage, keys for locally stored
 * values, numeric codes for messages passed inside the app, and page addresses on the API server.
 * The page addresses held in fields take ApiConstant.BASE_URL as it stands when this class is
 * initialised. The helper methods instead read BASE_URL on every call and append their parameters
 * as query values. The class keeps no state besides these static fields.
 */
package com.dalvivia.yuanbaoshu.constant;

import android.os.Environment;

public class AppConstant {
    public static final String SPREAD_CHANNEL = "";
    public static final int CHANNEL = 1;
    //文件存储
    public static final String APP_NAME = "幸运赚";
    /**
     * Each directory path is resolved from external storage once, at class initialisation. Each
     * ends with a slash so a file name can be appended directly, and the screenshot and cache
     * directories sit inside APP_DIR.
     */
    public static final String APP_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ybs/";
    public static final String APP_DIR_SCREEN_SHOT = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ybs/screenshot/";
    public static final String APP_DIR_CACHE = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ybs/cache/";
    //本地存储key
    public static final String KEY_USERID = "key_userid";
    public static final String KEY_MOBILE = "key_mobile";
    public static final String KEY_AVATAR = "key_avatar";
    public static final String KEY_APP_SIGN = "key_app_sign";
    public static final String KEY_USERNAME = "key_username";
    public static final String KEY_LOAN_SORT = "key_loan_sort";
    public static final String KEY_LOGIN_TIMES = "key_login_times";
    public static final String KEY_VERSION_CODE_UNCHECKED = "key_version_code_unchecked";
    public static final String KEY_VIVO_SWITCH = "key_vivi_switch";
    public static final String KEY_TAB_SWITCH = "key_tab_switch";
    public static final String KEY_WX_SHARE_SWITCH = "key_wx_share_switch";
    public static final String KEY_IM_USER_SIG = "key_im_user_sig";
    public static final String GAME_SWITCH = "game_switch";

    public static final String FLAG_NO_DIALOG_GO_TB_OPEN = "flag_no_dialog_go_tb_open";
    public static final String FLAG_NO_DIALOG_RESUME_FROM_TB = "flag_no_dialog_resume_from_tb";
    public static final String FLAG_FIRST_OPEN = "flag_first_open";

    //QQ服务器变量
    public static final String QQ_NAME = "key_qq_name";
    public static final String WECHAT_SERVICE_NAME = "key_wechat_service_name";
    //微信公众号变量
    public static final String PACKAGE_WEIXIN = "com.tencent.mm";
    public static  final String WX_SERVICE_NUMBER = "key_wx_service_number";
    public static final String WX_SERVICE_NAME = "key_wx_service_name";
    public static final String WX_SERVICE_ICON = "key_wx_service_icon";

    //app内部消息传递状态码
    public static final int APP_LOGIN_CODE = 100001;
    public static final int APP_COIN_CHANGE = 100002;
    public static final int APP_USER_SIGNED = 100003;
    public static final int APP_USER_INFO = 100004;
    public static final int APP_USER_LOGOUT = 100005;
    public static final int APP_MESSAGE_CLICK = 100006;
    public static final int APP_AUTO_GUESS = 100007;
    public static final int APP_GAME_MODEL_CHANGE = 100008;
    public static final int APP_USER_CLOSE_BETTING = 100009;

    public static final int APP_USER_BETTING = 200001;
    public static final int APP_USER_AUTO_BETTING = 200002;

    //其它
    public static String HELP = "mqqwpa://im/chat?chat_type=wpa&uin=10000&version=1&src_type=web&web_src=oicqzone.com";
    /**
     * ApiConstant.BASE_URL is not a compile-time constant, so these concatenations run when
     * AppConstant is initialised and use whatever BASE_URL holds at that moment.
     */
    public static final String TREND_PIC =  ApiConstant.BASE_URL+"mobile/trendlist.html";
    public static final String GAME_HELP = ApiConstant.BASE_URL+"mobile/help.html";
    public static final String HOT_QUESTION = ApiConstant.BASE_URL+"mobile/question_list.html";
    public static final String COIN_EXPLAIN = ApiConstant.BASE_URL+"mobile/gold.html";
    public static final String ACTIVE_TREND_PIC =  ApiConstant.BASE_URL+"mobile/activeTrendlist.html";
    public static String GUANWANG = "http://official-site.example";

    public static final String MONTH_VIP = "month_vip";
    public static final String WEEK_VIP = "week_vip";
    public static final String NO_VIP = "no_vip";
    public static final String VIP = "vip";

    /**
     * Parameters are concatenated as given; for example, getVipIntroduce("42", "s") yields
     * BASE_URL + "mobile/vipInfo.html?userid=42&appsign=s".
     */
    public static String getVipIntroduce(final String userid, final String appsign) {
        return ApiConstant.BASE_URL + "mobile/vipInfo.html?userid=" + userid + "&appsign=" + appsign;
    }

    public static String getInviteUrl(final String userId) {
        return ApiConstant.BASE_URL + "a/invit.html?userid=" + userId;
    }

    public static String getInviteDetail(final String userId, final String appsign) {
        return ApiConstant.BASE_URL + "a/invitList.html?userid=" + userId + "&appsign=" + appsign;
    }

    public static String getShareUrl(String userId,int random) {
        return ApiConstant.BASE_URL + "weixin/share.do?userid="+userId+"&random="+random;
    }
    /**
     * Builds the page URL with three query values, in the order userid, appsign, version.
     */
    public static String getActiveSignUp(String userid,String appsign,String version){
        return ApiConstant.BASE_URL + "mobile/active.html?userid="+userid+"&appsign="+appsign+"&version="+version;
    }

}
