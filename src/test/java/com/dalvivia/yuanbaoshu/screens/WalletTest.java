/*
 * Robolectric tests that drive the wallet, wallet-detail and settings screens as a logged-in user.
 * Each test starts from Device.logIn with a fresh number from Flows.newPhone, so no other test's
 * records show up. Device.start and Device.click both settle the main looper and any running OkGo
 * requests, so the assertions that follow see the server's answers already applied. Robolectric
 * does not launch an activity that the app starts, so each one is read back with
 * Device.nextStarted and then started explicitly.
 */
package com.dalvivia.yuanbaoshu.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.aui.activity.MainActivity;
import com.dalvivia.yuanbaoshu.aui.activity.mine.MyWalletActivity;
import com.dalvivia.yuanbaoshu.aui.activity.mine.SettingActivity;
import com.dalvivia.yuanbaoshu.aui.activity.mine.WalletDetailActivity;
import com.dalvivia.yuanbaoshu.helper.UserDataHelper;
import com.dalvivia.yuanbaoshu.model.ApiResponse;
import com.dalvivia.yuanbaoshu.support.Device;
import com.dalvivia.yuanbaoshu.widget.dialog.GetMoneyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @Test
    public void myWalletShowsTheBalanceRulesWithdrawalAndDetail() {
        Device.logIn(Flows.newPhone());
        Device.click(Flows.mineTab().get().findViewById(R.id.rl_my_wallet));
        // Starting from the intent the wallet row sent means the activity gets exactly the extras
        // the app passed.
        MyWalletActivity wallet = Device.start(MyWalletActivity.class, Device.nextStarted());
        assertEquals("10", ((TextView) wallet.findViewById(R.id.tv_money)).getText().toString());
        assertTrue(((TextView) wallet.findViewById(R.id.tv_tips)).getText().toString().contains("1. 满5000元宝起提，每日限一次"));
        Device.click(wallet.findViewById(R.id.tv_get_money));
        // The withdraw tap both copies the account name to the clipboard and opens a
        // GetMoneyDialog whose text repeats that name.
        assertEquals("jiekuan_zhushou", Device.clip());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GetMoneyDialog && dialog.isShowing());
        assertTrue(Device.texts(dialog.getWindow().getDecorView()).contains("微信服务号：“jiekuan_zhushou”已复制到剪贴板"));
        Device.click(wallet.findViewById(R.id.tv_wallet_detail));
        assertEquals(WalletDetailActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
    }

    @Test
    public void walletDetailListsTheRecordsAndStopsAfterAShortPage() {
        Device.logIn(Flows.newPhone());
        // the home tab's daily sign-in makes the user's first record
        Device.start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        // The ingot-list count is taken after the home screen has settled, so the difference below
        // counts only the detail screen's own requests. A difference of exactly 1 shows that the
        // single short page did not trigger another page.
        int before = Device.sent("user!getIngotList.htm", 0).size();
        WalletDetailActivity detail = Device.start(WalletDetailActivity.class, new Intent());
        RecyclerView list = detail.findViewById(R.id.rv_wallet_detail);
        List<String> row = Device.texts(list.getChildAt(0));
        // Device.texts collects only non-empty TextViews in tree order. The joined string uses
        // positions 0, 1 and 3, so position 2 of the row is not checked here.
        assertEquals("每日签到|+10|余额：10", row.get(0) + "|" + row.get(1) + "|" + row.get(3));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, Device.sent("user!getIngotList.htm", 0).size() - before);
    }

    @Test
    public void noRecordsShowTheEmptyViewAndRecordsShowSignsAndColours() {
        Device.logIn(Flows.newPhone());
        WalletDetailActivity detail = Device.start(WalletDetailActivity.class, new Intent());
        RecyclerView list = detail.findViewById(R.id.rv_wallet_detail);
        // With no records, the list's first child is the empty view, and its only non-empty text
        // is the placeholder.
        assertEquals("[暂无数据]", Device.texts(list.getChildAt(0)).toString());
        String[] signs = {"+5", "0", "-3"};
        // A positive count takes one colour, and zero and negative counts take the other, so the
        // zero row pins which side 0 falls on.
        int[] colours = {Color.parseColor("#555555"), Color.parseColor("#FF7070"), Color.parseColor("#FF7070")};
        // The response goes straight to the activity's success callback rather than through the
        // server, giving three rows with counts 5, 0 and -3.
        detail.postSuccess(new ApiResponse(JSON.parseObject("{\"code\":1000,\"info\":[{\"remarks\":\"提现\",\"balance\":\"7\",\"count\":5},"
                + "{\"remarks\":\"提现\",\"balance\":\"7\",\"count\":0},{\"remarks\":\"提现\",\"balance\":\"7\",\"count\":-3}]}")), 115);
        // Lets the adapter update run on the main looper before view holders are looked up by
        // position.
        Device.settle();
        for (int i = 0; i < signs.length; i++) {
            // The count is shown with a sign: 5 appears as +5, 0 as plain 0 and -3 as -3.
            TextView count = Flows.withText(list.findViewHolderForAdapterPosition(i).itemView, signs[i]);
            assertEquals(colours[i], count.getCurrentTextColor());
        }
    }

    @Test
    public void settingsClearsNoCacheAndLogOutClearsTheUser() {
        Device.logIn(Flows.newPhone());
        ActivityController<MainActivity> main = Flows.mineTab();
        Device.click(main.get().findViewById(R.id.tv_setting));
        SettingActivity settings = Device.start(SettingActivity.class, Device.nextStarted());
        // A new user has nothing cached, so clearing only reports that by toast and must leave the
        // login in place.
        Device.click(settings.findViewById(R.id.rl_clear_moery));
        assertEquals("暂无缓存", Device.lastToast());
        assertTrue(UserDataHelper.checkIsLogin());
        Device.click(settings.findViewById(R.id.tv_exit));
        assertTrue(settings.isFinishing());
        assertFalse(UserDataHelper.checkIsLogin());
        // Returning to the main activity lets the mine tab's header show the logged-out prompt.
        assertEquals("请点击登录", ((TextView) Flows.back(main).findViewById(R.id.tv_mobile)).getText().toString());
    }
}
