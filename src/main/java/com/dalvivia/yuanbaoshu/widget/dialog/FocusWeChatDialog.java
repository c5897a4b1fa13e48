/*
 * Builds a dialog from a data-bound layout that names a WeChat account read from SpUtil, and
 * copies that name to the clipboard. The copy happens in the constructor, so the clipboard changes
 * as soon as the dialog is created, even if it is never shown. Its button dismisses the dialog and
 * then calls openWeChat, which GetMoneyDialog also uses.
 */
package com.dalvivia.yuanbaoshu.widget.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.databinding.DialogFocusWechatBinding;
import com.dalvivia.yuanbaoshu.utils.ClipboardUtils;
import com.dalvivia.yuanbaoshu.utils.SpUtil;
import com.dalvivia.yuanbaoshu.utils.UIUtils;

/**
 * Shows the WeChat service name stored under key_wechat_service_name (copied to the clipboard),
 * and its button opens WeChat.
 */
public class FocusWeChatDialog extends Dialog {

    DialogFocusWechatBinding binding;

    public FocusWeChatDialog(@NonNull final Context context, int themeResId) {
        super(context, themeResId);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_focus_wechat, null, false);
        setContentView(binding.getRoot());
        // A missing key gives "" from SpUtil.find, so the clipboard and both texts then hold an
        // empty name.
        String name = SpUtil.find("key_wechat_service_name");
        ClipboardUtils.copyText(context, name);
        binding.tvWechat.setText("微信公众号：“" + name + "”已复制到剪贴板");
        binding.tvWechatTips.setText("打开微信，搜索并关注公众号：" + name + "，即可联系我们");
        binding.llOpenWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                openWeChat(context);
            }
        });
    }

    /**
     * Starts WeChat's launcher activity, or says that WeChat is not installed.
     */
    static void openWeChat(Context context) {
        // Returns null when no launchable package by that name is installed, which falls through
        // to the toast.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        try {
            if (intent != null) {
                context.startActivity(intent);
                return;
            }
        } catch (ActivityNotFoundException ignored) {
        }
        UIUtils.showToast(context, "你还未安装微信");
    }
}
