package com.dalvivia.yuanbaoshu.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.aui.activity.MainActivity;
import com.dalvivia.yuanbaoshu.aui.activity.mine.MyWalletActivity;
import com.dalvivia.yuanbaoshu.aui.activity.mine.SettingActivity;
import com.dalvivia.yuanbaoshu.aui.activity.mine.WalletDetailActivity;
import com.dalvivia.yuanbaoshu.databinding.ItemIncomingBinding;
import com.dalvivia.yuanbaoshu.helper.UserDataHelper;
import com.dalvivia.yuanbaoshu.model.ApiResponse;
import com.dalvivia.yuanbaoshu.model.WalletDetailModel;
import com.dalvivia.yuanbaoshu.support.Device;
import com.dalvivia.yuanbaoshu.viewModel.IncomingDetailViewModel;
import com.dalvivia.yuanbaoshu.widget.dialog.GetMoneyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private static int requests(String path) {
        int n = 0;
        for (String line : Device.server().log()) {
            n += line.startsWith(path + " ") ? 1 : 0;
        }
        return n;
    }

    @Test
    public void myWalletShowsTheBalanceRulesWithdrawalAndDetail() {
        Flows.login();
        Device.click(Flows.mineTab().get().findViewById(R.id.rl_my_wallet));
        MyWalletActivity wallet = Device.start(MyWalletActivity.class, Device.nextStarted());
        assertEquals("10", ((TextView) wallet.findViewById(R.id.tv_money)).getText().toString());
        assertTrue(((TextView) wallet.findViewById(R.id.tv_tips)).getText().toString().contains("1. 满5000元宝起提，每日限一次"));
        Device.click(wallet.findViewById(R.id.tv_get_money));
        assertEquals("jiekuan_zhushou", Flows.clip());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GetMoneyDialog && dialog.isShowing());
        assertTrue(Device.texts(dialog.getWindow().getDecorView()).contains("微信服务号：“jiekuan_zhushou”已复制到剪贴板"));
        Device.click(wallet.findViewById(R.id.tv_wallet_detail));
        assertEquals(WalletDetailActivity.class.getName(), Device.nextStarted().getComponent().getClassName());
    }

    @Test
    public void walletDetailListsTheRecordsAndStopsAfterAShortPage() {
        Flows.login();
        int before = requests("user!getIngotList.htm");
        WalletDetailActivity detail = Device.start(WalletDetailActivity.class, new Intent());
        RecyclerView list = detail.findViewById(R.id.rv_wallet_detail);
        List<String> row = Device.texts(list.getChildAt(0));
        assertEquals("每日签到|+10|余额：10", row.get(0) + "|" + row.get(1) + "|" + row.get(3));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, requests("user!getIngotList.htm") - before);
    }

    @Test
    public void recordsShowSignsAndColoursAndNoRecordsShowTheEmptyView() {
        int[] counts = {5, 0, -3};
        String[] signs = {"+5", "0", "-3"};
        int[] colours = {Color.parseColor("#555555"), Color.parseColor("#FF7070"), Color.parseColor("#FF7070")};
        for (int i = 0; i < counts.length; i++) {
            ItemIncomingBinding item = ItemIncomingBinding.inflate(LayoutInflater.from(Device.app()), new FrameLayout(Device.app()), false);
            WalletDetailModel record = JSON.parseObject("{\"remarks\":\"提现\",\"dates\":\"2024-01-02\",\"balance\":\"7\",\"count\":" + counts[i] + "}", WalletDetailModel.class);
            item.setViewModel(new IncomingDetailViewModel(record));
            item.executePendingBindings();
            TextView count = Flows.withText(item.getRoot(), signs[i]);
            assertEquals(colours[i], count.getCurrentTextColor());
        }
        WalletDetailActivity detail = Device.start(WalletDetailActivity.class, new Intent());
        detail.postSuccess(new ApiResponse(JSON.parseObject("{\"code\":2002,\"msg\":\"暂无记录\"}")), 115);
        Device.settle();
        RecyclerView list = detail.findViewById(R.id.rv_wallet_detail);
        assertEquals("[暂无数据]", Device.texts(list.getChildAt(0)).toString());
    }

    @Test
    public void settingsClearsNoCacheAndLogOutClearsTheUser() {
        Flows.login();
        ActivityController<MainActivity> main = Flows.mineTab();
        Device.click(main.get().findViewById(R.id.tv_setting));
        SettingActivity settings = Device.start(SettingActivity.class, Device.nextStarted());
        Device.click(settings.findViewById(R.id.rl_clear_moery));
        assertEquals("暂无缓存", Device.lastToast());
        assertTrue(UserDataHelper.checkIsLogin());
        Device.click(settings.findViewById(R.id.tv_exit));
        assertTrue(settings.isFinishing());
        assertFalse(UserDataHelper.checkIsLogin());
        assertEquals("请点击登录", ((TextView) Flows.back(main).findViewById(R.id.tv_mobile)).getText().toString());
    }
}
