/*
 * Bridge object that web pages call to reach the hosting activity. WebView runs
 * @JavascriptInterface methods on its own background thread. For that reason, methods that touch
 * the UI post a Runnable through AppConfig.postDelayOnUiThread with zero delay. getUserInfo
 * returns the stored user id, or sends the user to login. Other calls close the page, show a share
 * popup or open the invite details page.
 */
package com.dalvivia.yuanbaoshu.base;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.webkit.JavascriptInterface;

import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.aui.activity.login.LoginActivity;
import com.dalvivia.yuanbaoshu.aui.activity.web.NormalWebActivity;
import com.dalvivia.yuanbaoshu.constant.AppConstant;
import com.dalvivia.yuanbaoshu.helper.UserDataHelper;
import com.dalvivia.yuanbaoshu.utils.SpUtil;
import com.dalvivia.yuanbaoshu.widget.popuwindow.PopShareWeb;

public class JavaScriptInterface {
    /**
     * Hosting activity, used to start intents, to finish the page and to anchor popups.
     */
    Activity activity;

    public JavaScriptInterface(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public String getUserInfo() {
        // Stays empty when the user is not logged in, so the page receives "".
        String result = "";
        if (UserDataHelper.checkIsLogin()) {
            result = SpUtil.find("key_userid");
        } else {
            // When logged out, login opens in a new task and the hosting activity finishes, all
            // from the bridge thread rather than the UI thread.
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.finish();
        }
        return result;
    }

    @JavascriptInterface
    public void activeJump(int activeId) {
        AppConfig.postDelayOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only id 1000 has an effect, closing the hosting activity; every other id does
                // nothing.
                if (activeId == 1000) {
                    activity.finish();
                }
            }
        }, 0);
    }

    @JavascriptInterface
    public void rechargeVipWeek(String gid, int pType, double money) {
        AppConfig.postDelayOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        }, 0);
    }

    @JavascriptInterface
    public void rechargeVipMonth(String gid, int pType, double money) {
        AppConfig.postDelayOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        }, 0);
    }


    @JavascriptInterface
    public void invite() {
        AppConfig.postDelayOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The popup sits at the bottom of the activity's decor view with zero offsets, and
                // null is passed as its second argument.
                PopShareWeb popShareWeb = new PopShareWeb(activity, null, R.style.Customer_pop);
                popShareWeb.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        }, 0);
    }

    private void shareWx(final String button, final String toShareUrl) {
    }


    @JavascriptInterface
    public void inviteDetail() {
        AppConfig.postDelayOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, NormalWebActivity.class);
                intent.putExtra("title", "邀请明细");
                // The stored user id and app sign are read when the page calls this, not when the
                // bridge is created.
                intent.putExtra("url", AppConstant.getInviteDetail(SpUtil.find("key_userid"), SpUtil.find("key_app_sign")));
                activity.startActivity(intent);
            }
        }, 0);
    }

}
