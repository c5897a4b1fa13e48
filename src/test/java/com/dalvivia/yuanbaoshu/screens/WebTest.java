/*
 * Robolectric tests of the generic web page activity when it hosts the invite page, covering its
 * URL, link routing, share popup, APK download handling and the JavaScript bridge registered as
 * "android". fromPage reaches the bridge the way a page would: it calls the bridge on a separate
 * thread, waits for it, then settles the main looper so that any UI work the bridge posted has
 * run. The bridge, the web client and the download listener are all read from the shadow of the
 * platform WebView inside wv_content.
 */
package com.dalvivia.yuanbaoshu.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.aui.activity.login.LoginActivity;
import com.dalvivia.yuanbaoshu.aui.activity.web.NormalWebActivity;
import com.dalvivia.yuanbaoshu.base.JavaScriptInterface;
import com.dalvivia.yuanbaoshu.support.Device;
import com.dalvivia.yuanbaoshu.utils.SpUtil;
import com.dalvivia.yuanbaoshu.widget.popuwindow.PopShareWeb;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebTest {
    private static ShadowWebView web(NormalWebActivity page) {
        // The wv_content view wraps a platform WebView as its first child, and that child's shadow
        // holds the registered bridge and listeners.
        return shadowOf((android.webkit.WebView) ((WebView) page.findViewById(R.id.wv_content)).getChildAt(0));
    }

    /** The page calls the bridge from the web view's own thread. */
    private static String fromPage(final NormalWebActivity page, final String call) throws InterruptedException {
        // A one-slot array lets the thread hand its answer back; join orders the thread's write
        // before the read below.
        final String[] answer = new String[1];
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                JavaScriptInterface android = (JavaScriptInterface) web(page).getJavascriptInterface("android");
                if (call.equals("getUserInfo")) {
                    answer[0] = android.getUserInfo();
                } else if (call.equals("invite")) {
                    android.invite();
                } else if (call.equals("inviteDetail")) {
                    android.inviteDetail();
                } else {
                    // Any other call string is parsed as an activeJump code, so a non-numeric one
                    // throws inside the thread.
                    android.activeJump(Integer.parseInt(call));
                }
            }
        });
        thread.start();
        thread.join();
        Device.settle();
        return answer[0];
    }

    @Test
    public void theInvitePageShowsItsUrlAndAnswersTheBridge() throws Exception {
        Device.logIn(Flows.newPhone());
        String userid = SpUtil.find("key_userid");
        Device.click(Flows.mineTab().get().findViewById(R.id.rl_invite));
        NormalWebActivity page = Device.start(NormalWebActivity.class, Device.nextStarted());
        assertEquals("邀请好友", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The expected URL is the server base plus the invite path, followed by the stored user
        // id.
        String url = Device.server().url() + "a/invit.html?userid=" + userid;
        assertEquals(url, ((WebView) page.findViewById(R.id.wv_content)).getUrl());
        // the bridge's page keeps the server's links and hands other sites to the system
        android.webkit.WebView view = (android.webkit.WebView) ((WebView) page.findViewById(R.id.wv_content)).getChildAt(0);
        // false means the web view loads the server's own page itself. true means the app took the
        // link over and started a view intent for it, which is checked next.
        assertFalse(web(page).getWebViewClient().shouldOverrideUrlLoading(view, Device.server().url() + "a/rule.html"));
        assertTrue(web(page).getWebViewClient().shouldOverrideUrlLoading(view, "http://elsewhere.example/"));
        assertEquals("http://elsewhere.example/", Device.nextStarted().getDataString());
        // a tap before the share info has come back shares nothing
        ShareAction.lastShared = null;
        // A fresh popup built with null share data matches the state before the share URL request
        // has answered.
        Device.click(new PopShareWeb(page, null, R.style.Customer_pop).getContentView().findViewById(R.id.wechat_friend));
        assertNull(ShareAction.lastShared);

        assertEquals(userid, fromPage(page, "getUserInfo"));
        // invite asks the server for the share URL and opens the share sheet. The log line pins
        // the exact form fields, including the version and client values.
        fromPage(page, "invite");
        View sheet = Device.lastWindow();
        assertTrue(Device.server().log().contains("user!getUserShareUrl.htm appsign=" + SpUtil.find("key_app_sign") + "&userid=" + userid + "&version=2.2.1&client=1"));
        Device.click(sheet.findViewById(R.id.lin_copy_link));
        // Copy link joins the share title and the URL with a single space.
        assertEquals("借钱不求人 http://127.0.0.1/share.html?inviter=" + userid, Device.clip());
        Device.click(sheet.findViewById(R.id.wechat_friend));
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastShared.getPlatform());
        assertEquals("http://127.0.0.1/share.html?inviter=" + userid, ShareAction.lastShared.getMedia().toUrl());
        assertEquals("借钱不求人", ShareAction.lastShared.getMedia().getTitle());

        fromPage(page, "inviteDetail");
        Intent detail = Device.nextStarted();
        assertEquals(NormalWebActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("邀请明细", detail.getStringExtra("title"));
        // The invite-detail URL carries the app sign after the user id.
        assertEquals(Device.server().url() + "a/invitList.html?userid=" + userid + "&appsign=" + SpUtil.find("key_app_sign"), detail.getStringExtra("url"));

        // An APK download is handed to the system as a view intent for its URL.
        web(page).getDownloadListener().onDownloadStart("http://127.0.0.1/app.apk", "", "", "application/vnd.android.package-archive", 1);
        Intent download = Device.nextStarted();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1/app.apk", download.getDataString());

        // Jump code 7 leaves the page open, while code 1000 finishes it; only these two codes are
        // checked.
        fromPage(page, "7");
        assertFalse(page.isFinishing());
        fromPage(page, "1000");
        assertTrue(page.isFinishing());
    }

    @Test
    public void getUserInfoLoggedOutOpensTheLoginAndClosesThePageAndOtherSitesGetNoBridge() throws Exception {
        // A page from a host other than the server gets no bridge at all.
        NormalWebActivity other = Device.start(NormalWebActivity.class, new Intent().putExtra("title", "活动").putExtra("url", "http://127.0.0.1/a.html"));
        assertNull(web(other).getJavascriptInterface("android"));
        NormalWebActivity page = Device.start(NormalWebActivity.class, new Intent().putExtra("title", "活动").putExtra("url", Device.server().url() + "a.html"));
        // When logged out, getUserInfo answers an empty string, starts the login screen and closes
        // the page.
        assertEquals("", fromPage(page, "getUserInfo"));
        assertEquals(LoginActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
