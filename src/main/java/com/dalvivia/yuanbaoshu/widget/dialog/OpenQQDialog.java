/*
 * Shows a dialog that copies a stored contact account name (SpUtil key "key_qq_name") to the
 * clipboard at construction and shows that name in two text lines. Its button dismisses the dialog
 * and fires an ACTION_VIEW intent with an mqqwpa chat URI, showing a toast when no activity can
 * handle it. A static helper separately scans the installed package list for the chat client.
 */
package com.dalvivia.yuanbaoshu.widget.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.base.AppConfig;
import com.dalvivia.yuanbaoshu.databinding.DialogFocusQqBinding;
import com.dalvivia.yuanbaoshu.utils.ClipboardUtils;
import com.dalvivia.yuanbaoshu.utils.SpUtil;
import com.dalvivia.yuanbaoshu.utils.UIUtils;

import java.util.List;

public class OpenQQDialog extends Dialog {

    DialogFocusQqBinding binding;

    public OpenQQDialog(@NonNull final Context context, int themeResId) {
        super(context, themeResId);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_focus_qq, null, false);
        setContentView(binding.getRoot());
        // Copying runs in the constructor, so the clipboard changes as soon as the dialog is
        // built, even if it is never shown.
        ClipboardUtils.copyText(context, SpUtil.find("key_qq_name"));
        binding.tvQq.setText("QQ：“" + SpUtil.find("key_qq_name") + "”已复制到剪贴板");
        binding.tvQqTips.setText("添加妹子的QQ：" + SpUtil.find("key_qq_name") + "，即可联系我们");
        binding.llOpenWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // dismiss runs before the launch, so a failed launch still leaves the dialog
                // closed.
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1";//uin是发送过去的qq号码
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // The toast uses the application context from AppConfig rather than the
                    // dialog's context.
                    UIUtils.showToast(AppConfig.getContext(), "你还未安装QQ");
                }
            }
        });


    }

    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        // Flag 0 requests the list with no extra package details; only packageName is read.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                // A linear scan returns true on the first exact package-name match, and false when
                // nothing matches or the list is null.
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }
}
