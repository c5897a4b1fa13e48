/*
 * Builds a data-bound dialog with a close icon and an invite icon. Tapping invite opens
 * NormalWebActivity with a title and an invite URL built from the user id stored under
 * "key_userid", then dismisses the dialog.
 */
package com.dalvivia.yuanbaoshu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.aui.activity.web.NormalWebActivity;
import com.dalvivia.yuanbaoshu.constant.AppConstant;
import com.dalvivia.yuanbaoshu.databinding.DialogInviteBinding;
import com.dalvivia.yuanbaoshu.utils.SpUtil;

public class InviteDialog extends Dialog {

    DialogInviteBinding binding;

    public InviteDialog(@NonNull final Context context,  int themeResId) {
        super(context, themeResId);
        // Inflated with no parent and attachToRoot false, so setContentView is what attaches the
        // root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_invite, null, false);
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.ivInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent invite = new Intent(context, NormalWebActivity.class);
                invite.putExtra("title", "邀请好友");
                // The user id is read from SpUtil at tap time, not at construction, so a later
                // change to the stored id is picked up.
                invite.putExtra("url", AppConstant.getInviteUrl(SpUtil.find("key_userid")));
                // The activity is started from the dialog's context, and the dialog is dismissed
                // only after the start call returns.
                context.startActivity(invite);
                dismiss();
            }
        });


    }
}
