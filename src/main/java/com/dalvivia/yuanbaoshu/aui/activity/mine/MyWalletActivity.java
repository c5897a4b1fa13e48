/*
 * Wallet screen: on start it requests the user's money info and shows its ingot value when the
 * answer arrives in requestSuccess under GET_MONEY_INFO_CODE. Fixed HTML tips are rendered into
 * tvTips. Tapping withdraw copies a stored service number to the clipboard and opens a
 * GetMoneyDialog, while the detail button opens WalletDetailActivity for the history list.
 */
package com.dalvivia.yuanbaoshu.aui.activity.mine;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.base.BaseActivity;
import com.dalvivia.yuanbaoshu.constant.ApiConstant;
import com.dalvivia.yuanbaoshu.databinding.ActivityMyWalletBinding;
import com.dalvivia.yuanbaoshu.model.MoneyInfo;
import com.dalvivia.yuanbaoshu.net.HttpManager;
import com.dalvivia.yuanbaoshu.utils.ClipboardUtils;
import com.dalvivia.yuanbaoshu.utils.SpUtil;
import com.dalvivia.yuanbaoshu.widget.dialog.GetMoneyDialog;

public class MyWalletActivity extends BaseActivity {
    ActivityMyWalletBinding binding;
    private GetMoneyDialog dialog;
    /**
     * Static tips markup; the withdrawal threshold, whole-amount rule and the 7891-to-78 example
     * are display text only, and nothing in this class computes them.
     */
    private String tips = "<p style=\"margin-top: 0px; margin-bottom: 0px; font-stretch: normal; font-size: 13px; line-height: normal; font-family: &quot;Helvetica Neue&quot;;\">\n" +
            "    温馨提示\n" +
            "</p>\n" +
            "<p style=\"margin-top: 0px; margin-bottom: 0px; font-stretch: normal; font-size: 13px; line-height: normal; font-family: &quot;Helvetica Neue&quot;;\">\n" +
            "    1. 满5000元宝起提，每日限一次（仅工作日提现）\n" +
            "</p>\n" +
            "<p style=\"margin-top: 0px; margin-bottom: 0px; font-stretch: normal; font-size: 13px; line-height: normal; font-family: &quot;Helvetica Neue&quot;;\">\n" +
            "    2. 提现金额需为整数，剩余元宝可累计至下次提现。\n" +
            "</p>\n" +
            "<p style=\"margin-top: 0px; margin-bottom: 0px; font-stretch: normal; font-size: 13px; line-height: normal; font-family: &quot;Helvetica Neue&quot;;\">\n" +
            "    &nbsp; &nbsp; 例：7891元宝，最多可提取78元现金\n" +
            "</p>\n" +
            "<p style=\"margin-top: 0px; margin-bottom: 0px; font-stretch: normal; font-size: 13px; line-height: normal; font-family: &quot;Helvetica Neue&quot;;\">\n" +
            "    3. 最终解释权归元宝树所有.\n" +
            "</p>";

    @Override
    public void setDataBinding() {
        super.setDataBinding();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_wallet);
    }

    @Override
    public void initExtras(Bundle extras) {
        super.initExtras(extras);
    }

    @Override
    public void initData() {
        super.initData();
        // The answer is delivered to requestSuccess under GET_MONEY_INFO_CODE.
        HttpManager.getMoeyInfo(ApiConstant.GET_MONEY_INFO_CODE, this);
    }

    @Override
    public void initView() {
        super.initView();
        // Html.fromHtml turns the markup into styled text and decodes the &nbsp; and &quot;
        // entities.
        binding.tvTips.setText(Html.fromHtml(tips));
        // A single dialog is built here and reused for every withdrawal tap, styled by
        // R.style.Mydialog.
        dialog = new GetMoneyDialog(this, R.style.Mydialog);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(this);
        binding.tvWalletDetail.setOnClickListener(this);
        binding.tvGetMoney.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_money:
                // The value stored under key_wx_service_number in SpUtil is copied to the
                // clipboard before the dialog opens, so the user can paste it.
                ClipboardUtils.copyText(this, SpUtil.find("key_wx_service_number"));
                dialog.show();

                break;
            case R.id.tv_wallet_detail:
                Intent intent = new Intent(this, WalletDetailActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void requestSuccess(Object result, int requestCode) {
        super.requestSuccess(result, requestCode);
        switch (requestCode) {
            case ApiConstant.GET_MONEY_INFO_CODE:
                // A result of any other type is ignored, and the amount text stays unchanged.
                if (result instanceof MoneyInfo) {
                    MoneyInfo info = (MoneyInfo) result;
                    binding.tvMoney.setText(info.getIngot());
                }
                break;
        }
    }
}
