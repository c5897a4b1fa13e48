/*
 * Exercises smaller pieces of the app one at a time, each on a bare FragmentActivity host: the
 * WeChat callback activity, the invite and message dialogs, the ad fragment and the
 * installed-package checks. Each dialog test shows the dialog, clicks through Device and reads
 * back the started intent, the texts shown or the listener calls.
 */
package com.dalvivia.yuanbaoshu.offered;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.aui.activity.home.NewLoanAdFragment;
import com.dalvivia.yuanbaoshu.aui.activity.web.NormalWebActivity;
import com.dalvivia.yuanbaoshu.support.Device;
import com.dalvivia.yuanbaoshu.utils.SpUtil;
import com.dalvivia.yuanbaoshu.utils.ValidateUtils;
import com.dalvivia.yuanbaoshu.widget.dialog.InviteDialog;
import com.dalvivia.yuanbaoshu.widget.dialog.MessageDialog;
import com.dalvivia.yuanbaoshu.widget.dialog.OpenQQDialog;
import com.dalvivia.yuanbaoshu.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OfferedPartsTest {
    /**
     * Each test instance builds its own activity, so dialogs and fragments from one test never
     * share a window with another.
     */
    private final Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void weChatCallbackStartsAndFinishes() {
        // The callback screen is expected to finish right after setup, even with an empty intent.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get().isFinishing());
    }

    @Test
    public void inviteButtonOpensInvitePage() {
        // The stored user id is what the invite page URL carries; the assertion below expects it
        // appended as userid=10001.
        SpUtil.saveOrUpdate("key_userid", "10001");
        InviteDialog dialog = new InviteDialog(host, R.style.Mydialog);
        dialog.show();
        Device.click(dialog.findViewById(R.id.iv_invite));
        Intent page = Device.nextStarted();
        assertEquals(NormalWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("邀请好友", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").endsWith("a/invit.html?userid=10001"));
        // Clicking the invite button both starts the web page and dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void messageDialogTextsAndSharedListener() {
        MessageDialog dialog = new MessageDialog(host, R.style.Mydialog);
        dialog.setTitle("确认退出？");
        dialog.setPoint("退出后需重新登录");
        // Passing null leaves the cancel label at its default, which is why "取消" appears in the
        // texts below.
        dialog.setTvCancel(null);
        dialog.setTvSure("退出");
        final List<Integer> clicked = new ArrayList<>();
        dialog.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked.add(v.getId());
            }
        });
        dialog.show();
        // Texts come back in layout order: title, message, cancel, confirm.
        assertEquals(Arrays.asList("确认退出？", "退出后需重新登录", "取消", "退出"), Device.texts(dialog.getWindow().getDecorView()));
        Device.click(dialog.findViewById(R.id.tv_cancel));
        Device.click(dialog.findViewById(R.id.tv_sure));
        // One listener serves both buttons and is told which one was clicked by view id, in click
        // order.
        assertEquals(Arrays.asList(R.id.tv_cancel, R.id.tv_sure), clicked);
    }

    @Test
    public void newLoanAdFragmentShowsItsLayout() {
        NewLoanAdFragment fragment = new NewLoanAdFragment();
        ((FragmentActivity) host).getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The root view carries the data binding tag for fragment_ad_loan, which shows the
        // fragment inflated that layout through data binding.
        assertEquals("layout/fragment_ad_loan_0", fragment.getView().getTag());
    }

    @Test
    public void installedPackageLookups() {
        // Before the package is installed, both checks report it as missing.
        assertFalse(OpenQQDialog.isQQClientAvailable(host));
        assertFalse(ValidateUtils.isAPKinstall(host, "com.tencent.mobileqq"));
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        qq.applicationInfo = new ApplicationInfo();
        qq.applicationInfo.packageName = qq.packageName;
        shadowOf(host.getPackageManager()).installPackage(qq);
        assertTrue(OpenQQDialog.isQQClientAvailable(host));
        // The lookup ignores case, so this mixed-case name still matches the installed package.
        // Another package name still does not.
        assertTrue(ValidateUtils.isAPKinstall(host, "COM.Tencent.MobileQQ"));
        assertFalse(ValidateUtils.isAPKinstall(host, "com.tencent.mm"));
    }
}
