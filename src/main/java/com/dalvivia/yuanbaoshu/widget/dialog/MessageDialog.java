/*
 * Wraps a confirm/cancel message dialog whose texts are filled in through setters after
 * construction. Both buttons share the one listener given to setOnClick, so the caller tells them
 * apart by the clicked view. Neither button dismisses on its own.
 */
package com.dalvivia.yuanbaoshu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalvivia.yuanbaoshu.R;

public class MessageDialog extends Dialog {
    TextView tvCancel;
    TextView tvSure;

    TextView tvContent;
    TextView dialog_point;

    public MessageDialog(Context context, int theme) {
        super(context, theme);
        View v = LayoutInflater.from(context).inflate(R.layout.layout_dialog_message, null);
        this.tvCancel = v.findViewById(R.id.tv_cancel);
        this.tvSure = v.findViewById(R.id.tv_sure);
        this.tvContent = v.findViewById(R.id.tv_content);
        this.dialog_point = v.findViewById(R.id.dialog_point);
        setContentView(v);
    }

    public void setPoint(String str) {
        // findViewById returns null when the layout has no dialog_point view, and this guard turns
        // the call into a no-op then.
        if (dialog_point != null) {
            dialog_point.setText(str);
        }
    }

    public void setPointGone() {
        if (dialog_point != null) {
            dialog_point.setVisibility(View.GONE);
        }
    }

    /**
     * Until this is called, neither button has a listener.
     */
    public void setOnClick(View.OnClickListener click) {
        tvSure.setOnClickListener(click);
        tvCancel.setOnClickListener(click);
    }

    /**
     * This overloads Dialog.setTitle(CharSequence); a String argument picks this version, which
     * fills tv_content rather than the window title.
     */
    public void setTitle(String title) {
        tvContent.setText(title);
    }

    public void setTvCancel(String title) {
        // Empty or null text keeps the layout's own label.
        if (!TextUtils.isEmpty(title)) {
            tvCancel.setText(title);
        }
    }

    public void setTvSure(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvSure.setText(title);
        }
    }
}
