/*
 * Settings screen whose three click handlers are all attached in setDataBinding right after the
 * layout is set. Back closes the screen, exit clears stored user data through UserDataHelper and
 * then closes, and the clear-cache row only shows a short toast. The remaining lifecycle overrides
 * just call up to BaseActivity.
 */
package com.dalvivia.yuanbaoshu.aui.activity.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.base.BaseActivity;
import com.dalvivia.yuanbaoshu.databinding.ActivitySettingBinding;
import com.dalvivia.yuanbaoshu.helper.UserDataHelper;
import com.dalvivia.yuanbaoshu.utils.ToastUtils;

public class SettingActivity extends BaseActivity {
    private ActivitySettingBinding binding;

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void setDataBinding() {
        super.setDataBinding();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored user data is cleared before finish, so it is already gone when this
                // screen closes.
                UserDataHelper.clearUserData();
                finish();
            }
        });
        binding.rlClearMoery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is cleared here; the toast only says there is no cache.
                ToastUtils.showShortToast(SettingActivity.this, "暂无缓存");
            }
        });
    }

    @Override
    public void initExtras(Bundle extras) {
        super.initExtras(extras);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initListener() {
        super.initListener();
    }
}
