package com.dalvivia.yuanbaoshu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.databinding.DialogGetMoneyBinding;
import com.dalvivia.yuanbaoshu.utils.SpUtil;

/**
 * Withdrawal goes through the WeChat service number stored under key_wx_service_number, which the
 * wallet copies before showing this dialog; its button opens WeChat.
 */
public class GetMoneyDialog extends Dialog {

    DialogGetMoneyBinding binding;

    public GetMoneyDialog(@NonNull final Context context, int themeResId) {
        super(context, themeResId);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_get_money, null, false);
        setContentView(binding.getRoot());
        binding.llOpenWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                FocusWeChatDialog.openWeChat(context);
            }
        });
    }

    /**
     * The wallet keeps one dialog, so the texts read the stored number each time it shows.
     */
    @Override
    public void show() {
        String number = SpUtil.find("key_wx_service_number");
        binding.tvWxNumber.setText("微信服务号：“" + number + "”已复制到剪贴板");
        binding.tvWxNumberTips.setText("打开微信，关注服务号：" + number + "，在服务号内即可提现");
        super.show();
    }
}
