/*
 * Drives MainActivity under Robolectric through the Tabs helper, which starts it, taps its bottom
 * bar and reads each tab fragment's private binding. It checks which of the home, loan and mine
 * fragments is shown, and where the Mine tab's rows and banner ads lead. Login state, clicks,
 * started activities and sent requests go through Device. startOnMine must run before tapBanner,
 * because it fills the mine field.
 */
package com.dalvivia.yuanbaoshu.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dalvivia.yuanbaoshu.aui.activity.MainActivity;
import com.dalvivia.yuanbaoshu.aui.activity.loan.LoanDetailActivity;
import com.dalvivia.yuanbaoshu.aui.activity.login.LoginActivity;
import com.dalvivia.yuanbaoshu.aui.activity.mine.MyWalletActivity;
import com.dalvivia.yuanbaoshu.aui.activity.mine.SettingActivity;
import com.dalvivia.yuanbaoshu.aui.activity.web.NormalWebActivity;
import com.dalvivia.yuanbaoshu.databinding.FragmentLoanBinding;
import com.dalvivia.yuanbaoshu.databinding.FragmentMineBinding;
import com.dalvivia.yuanbaoshu.support.Device;
import com.dalvivia.yuanbaoshu.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private FragmentMineBinding mine;

    /**
     * Joins the tags of the fragments that are not hidden. One visible tab gives just its tag, two
     * give e.g. "homeloan" and fail the equality checks, and a tab whose fragment was never added
     * throws on null.
     */
    private static String shownTab() {
        String shown = "";
        for (String tag : new String[]{"home", "loan", "mine"}) {
            shown += Tabs.fragment(tag).isHidden() ? "" : tag;
        }
        return shown;
    }

    private void startOnMine() {
        Tabs.start();
        Tabs.tab(2);
        mine = Tabs.binding("mine");
    }

    /**
     * Reads the texts of the dialog shown last, so it throws when no dialog has been shown.
     */
    private static String dialogTexts() {
        return Device.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
    }

    /** Taps the banner page showing ad `real` (the pager loops over the ads). */
    private void tapBanner(int real) {
        ViewPager pager = mine.minAdPager.getViewPager();
        // The adapter reports 1000 times the number of ads so the pager can loop; dividing gives
        // the cycle length, e.g. 3000 items give 3.
        int count = mine.minAdPager.getViewPager().getAdapter().getCount() / 1000;
        // Rounding the current item down to a multiple of count and adding real keeps the pager in
        // the same cycle: current 1501, count 3 and real 2 give 1500 + 2 = 1502, whose remainder
        // by 3 is 2.
        pager.setCurrentItem(pager.getCurrentItem() / count * count + real, false);
        Device.settle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The pager keeps neighbouring pages as children in no fixed order. The child for the
            // current item is therefore found by its LayoutParams' package-private position field,
            // read by reflection.
            if (Tabs.<Integer>field(page.getLayoutParams(), ViewPager.LayoutParams.class, "position") == pager.getCurrentItem()) {
                Device.click(page);
            }
        }
    }

    @Test
    public void launcherShowsHomeTheBarSwitchesAndTypeOneShowsLoan() {
        Tabs.start();
        assertEquals("home", shownTab());
        Tabs.tab(2);
        assertEquals("mine", shownTab());
        // Delivering to the running instance and starting afresh with type "1" must both land on
        // the loan tab.
        Tabs.deliver(new Intent(Device.app(), MainActivity.class).putExtra("type", "1"));
        assertEquals("loan", shownTab());
        Tabs.start(new Intent(Device.app(), MainActivity.class).putExtra("type", "1"));
        assertEquals("loan", shownTab());
        assertEquals(8, Tabs.<FragmentLoanBinding>binding("loan").loanRecycle.getAdapter().getItemCount());
    }

    @Test
    public void mineShowsContactsAndLoginLabelAndGatesWalletAndInvite() {
        startOnMine();
        assertEquals("请点击登录", mine.tvMobile.getText().toString());
        assertEquals("800012345 借款助手服务号", mine.tvQq.getText() + " " + mine.tvServiceName.getText());
        for (View v : new View[]{mine.tvMobile, mine.rlInvite, mine.rlMyWallet}) {
            Device.click(v);
            Device.started(LoginActivity.class);
        }
        Device.click(mine.tvSetting);
        Device.started(SettingActivity.class);
        Device.click(mine.tvAboutUs);
        assertEquals("关于我们", Device.started(NormalWebActivity.class).getStringExtra("title"));
        Device.click(mine.rlFocusWechat);
        assertTrue(dialogTexts().contains("微信公众号：“借款助手服务号”已复制到剪贴板"));
        Device.logIn("13800000005");
        // The test switches away and back before expecting the masked mobile, so the Mine tab is
        // shown again after the login.
        Tabs.tab(0);
        Tabs.tab(2);
        assertEquals("138****0005", mine.tvMobile.getText().toString());
        Device.click(mine.tvMobile);
        // Once logged in, tapping the mobile starts nothing, unlike the login prompt earlier in
        // the test.
        assertNull(Device.nextStarted());
        Device.click(mine.rlInvite);
        assertTrue(Device.started(NormalWebActivity.class).getStringExtra("url").endsWith("a/invit.html?userid=" + SpUtil.find("key_userid")));
        Device.click(mine.rlMyWallet);
        Device.started(MyWalletActivity.class);
    }

    @Test
    public void contactUsCopiesTheQqNumber() {
        startOnMine();
        Device.click(mine.rlConnectUs);
        assertTrue(dialogTexts().contains("QQ：“800012345”已复制到剪贴板"));
        assertEquals("800012345", Device.clip());
    }

    @Test
    public void bannerAdsRouteByType() {
        startOnMine();
        tapBanner(0);
        Intent web = Device.started(NormalWebActivity.class);
        assertEquals("http://127.0.0.1/invite.html 邀请好友领元宝", web.getStringExtra("url") + " " + web.getStringExtra("title"));
        tapBanner(1);
        Device.started(LoginActivity.class);
        tapBanner(2);
        // The log size is taken before the third ad's intent is delivered, so only requests sent
        // after it are searched for the search call.
        int since = Device.server().log().size();
        Tabs.deliver(Device.started(MainActivity.class));
        assertEquals("loan", shownTab());
        FragmentLoanBinding loan = Tabs.binding("loan");
        assertEquals("1个月 热门推荐", loan.tvSort2.getText() + " " + loan.tvSort4.getText());
        assertTrue(Device.sent("dk!search.htm", since).get(0).contains("orderBy=1&termFilterId=2&typeid=0&pageIndex=1"));
        Device.logIn("13800000006");
        Tabs.tab(2);
        tapBanner(1);
        assertEquals("107", Device.started(LoanDetailActivity.class).getStringExtra("id"));
    }
}
