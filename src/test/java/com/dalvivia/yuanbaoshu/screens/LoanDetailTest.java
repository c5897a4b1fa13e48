/*
 * Walks the loan detail screen through Device: opening it from the loan list, the amount dialog
 * and term wheel that recompute the repayment line, applying, and the share sheet. The amount and
 * term helpers open a popup, act in the newest window and confirm with tv_sure. The shown totals
 * follow from the amount, the term and the loan's rate.
 */
package com.dalvivia.yuanbaoshu.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.aui.activity.MainActivity;
import com.dalvivia.yuanbaoshu.aui.activity.loan.LoanDetailActivity;
import com.dalvivia.yuanbaoshu.aui.activity.web.NormalWebActivity;
import com.dalvivia.yuanbaoshu.support.Device;
import com.dalvivia.yuanbaoshu.utils.SpUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoanDetailTest {
    /**
     * Opens the detail screen straight from an intent carrying the loan id, without going through
     * the list.
     */
    private static LoanDetailActivity detail(String id) {
        return Device.start(LoanDetailActivity.class, new Intent().putExtra("id", id));
    }

    private static String text(LoanDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /** Types into the amount dialog and returns what the field keeps. */
    private static String amount(LoanDetailActivity detail, String typed) {
        Device.click(detail.findViewById(R.id.ed_money));
        View dialog = Device.lastWindow();
        EditText field = dialog.findViewById(R.id.ed_money);
        field.setText(typed);
        String kept = field.getText().toString();
        Device.click(dialog.findViewById(R.id.tv_sure));
        return kept;
    }

    /**
     * A null position confirms without picking, which shows whether the wheel keeps the current
     * term.
     */
    private static void term(LoanDetailActivity detail, Integer position) {
        Device.click(detail.findViewById(R.id.tv_time));
        View wheel = Device.lastWindow();
        if (position != null) {
            ListView list = wheel.findViewById(R.id.wheel_search);
            list.performItemClick(list.getChildAt(position), position, position);
        }
        Device.click(wheel.findViewById(R.id.tv_sure));
    }

    @Test
    public void aLoanTapShowsTheDetailAndApplyOpensTheProductPage() {
        Device.logIn(Flows.newPhone());
        MainActivity main = Device.start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        // Tab 1 holds the loan list; its first row is loan 103.
        Device.click(((ViewGroup) main.findViewById(R.id.ll_tabs)).getChildAt(1));
        Device.click(((RecyclerView) main.findViewById(R.id.loan_recycle)).getChildAt(0));
        Intent tap = Device.nextStarted();
        assertEquals("103", tap.getStringExtra("id"));
        LoanDetailActivity detail = Device.start(LoanDetailActivity.class, tap);
        List<String> shown = Device.texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("额度 ¥3000 — ¥2万   放款时间2小时") && shown.contains("按月分期，轻松还款"));
        assertEquals("￥3000", text(detail, R.id.ed_money));
        assertEquals("3月", text(detail, R.id.tv_time));
        // ￥135 on ￥3000 over 3 months is 1.5% a month: 3000 × 0.015 × 3 = 135.
        assertEquals("总利息￥135.00,总共需还￥3135.00", text(detail, R.id.tv_result));

        amount(detail, "25000");
        // 25000 is above the loan's maximum, so it is clamped to 20000 and a toast says so.
        assertEquals("最大金额不能超过20000", Device.lastToast());
        assertEquals("￥20000", text(detail, R.id.ed_money));
        term(detail, 1);
        assertEquals("6月", text(detail, R.id.tv_time));
        // At the same 1.5% a month, 20000 × 0.015 × 6 = 1800, so the total is 21800.
        assertEquals("总利息￥1800.00,总共需还￥21800.00", text(detail, R.id.tv_result));

        Device.click(detail.findViewById(R.id.ll_apply));
        // Applying records a click for the loan id on the server before the product page opens.
        List<Map<String, String>> applied = Device.server().stored("dk!clickApp.htm");
        assertEquals("103", applied.get(applied.size() - 1).get("id"));
        Intent page = Device.nextStarted();
        assertEquals(NormalWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("月月借", page.getStringExtra("title"));
        assertEquals("http://127.0.0.1/loan/103.html", page.getStringExtra("url"));
    }

    @Test
    public void sharingALoanCopiesTheLinkAndHandsTheLoanToWeChat() throws Exception {
        LoanDetailActivity detail = detail("103");
        Device.click(detail.findViewById(R.id.iv_share));
        View sheet = Device.lastWindow();
        Device.click(sheet.findViewById(R.id.lin_copy_link));
        assertEquals("链接已复制", Device.lastToast());
        // The copied text is the share title, the description in brackets and the link.
        assertEquals("我在元宝树发现了一个新口子“月月借”,快来一起体验吧 (按月分期，轻松还款)http://127.0.0.1/loan/103.html", Device.clip());
        // Waiting for the worker lets the share content finish building before a WeChat target is
        // tapped.
        Flows.worker();
        Device.click(sheet.findViewById(R.id.wechat_friend));
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastShared.getPlatform());
        assertEquals("http://127.0.0.1/loan/103.html", ShareAction.lastShared.getMedia().toUrl());
        assertEquals("我在元宝树发现了一个新口子“月月借”,快来一起体验吧", ShareAction.lastShared.getMedia().getTitle());
        assertEquals("按月分期，轻松还款", ShareAction.lastShared.getMedia().getDescription());
        Device.click(sheet.findViewById(R.id.ll_wechat_circle));
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.lastShared.getPlatform());
    }

    @Test
    public void shareSwitchZeroKeepsWeChatClosed() {
        // Cleared first so that a share left over from another test can't pass the final check.
        ShareAction.lastShared = null;
        Device.settle();
        // Switch 0 makes both WeChat targets show a notice instead of sharing.
        SpUtil.saveOrUpdate("key_wx_share_switch", "0");
        Device.click(detail("103").findViewById(R.id.iv_share));
        for (int id : new int[]{R.id.wechat_friend, R.id.ll_wechat_circle}) {
            Device.click(Device.lastWindow().findViewById(id));
            assertEquals("暂未开放，敬请期待", Device.lastToast());
        }
        assertNull(ShareAction.lastShared);
    }

    @Test
    public void amountIsWholeClampedAndRoundedUpAndTheWheelKeepsTheTerm() {
        LoanDetailActivity detail = detail("103");
        // The field drops the dot and keeps 2500. The toasts show it was flagged as not whole and
        // then raised to the 3000 minimum.
        assertEquals("2500", amount(detail, "2500."));
        assertTrue(ShadowToast.showedToast("请输入整数"));
        assertEquals("最小金额不能低于3000", Device.lastToast());
        assertEquals("￥3000", text(detail, R.id.ed_money));
        // The field keeps only five digits, 12345, and warns. The amount is then rounded up to the
        // next hundred, 12400.
        assertEquals("12345", amount(detail, "123456"));
        assertTrue(ShadowToast.showedToast("老铁，人家不给借那么多钱！"));
        assertEquals("￥12400", text(detail, R.id.ed_money));
        // An empty entry leaves the previous amount in place.
        amount(detail, "");
        assertEquals("￥12400", text(detail, R.id.ed_money));
        term(detail, 2);
        // Position 2 picks 12 months; reopening the wheel and confirming without a pick keeps it.
        term(detail, null);
        assertEquals("12月", text(detail, R.id.tv_time));

        LoanDetailActivity single = detail("105");
        // Loan 105 offers a single term, so its wheel lists only 7日.
        assertEquals("7日", text(single, R.id.tv_time));
        Device.click(single.findViewById(R.id.tv_time));
        assertEquals("[取消, 选择借款期限, 确定, 7日]", Device.texts(Device.lastWindow()).toString());
    }

    @Test
    public void applyOpensAViewIntentForIsBrsOneAndShowsARefusal() {
        Device.logIn(Flows.newPhone());
        // Loan 102 opens its page as a view intent instead of the in-app web page.
        LoanDetailActivity detail = detail("102");
        Device.click(detail.findViewById(R.id.ll_apply));
        Intent view = Device.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1/loan/102.html", view.getDataString());
        // a loan the server no longer has: its apply is refused
        Device.click(detail("999").findViewById(R.id.ll_apply));
        // The server's refusal message is shown as a toast and no screen is started.
        assertEquals("没有这个贷款", Device.lastToast());
        assertNull(Device.nextStarted());
    }
}
