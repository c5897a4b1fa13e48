/*
 * Shows a full-width popup where the user types a whole-number amount bounded by a loan model's
 * minimum and maximum. The constructor inflates the layout, sets a range hint and wires three
 * listeners. A text watcher trims each edit back toward digits only. The confirm button dismisses
 * the popup and hands the field's current text to the InputCallBack, while cancel only dismisses,
 * so the callback never fires for it.
 */
package com.dalvivia.yuanbaoshu.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.model.LoanDetailModel;
import com.dalvivia.yuanbaoshu.utils.ToastUtils;

public class InputDialog extends PopupWindow {
    private TextView tvCancel;
    private TextView tvSure;
    private EditText edmoney;

    private InputCallBack callBack;
    private String result;

    public InputDialog(final Context context, AttributeSet attrs, int defStyleAttr, final InputCallBack callBack, final LoanDetailModel model) {
        super(context, attrs, defStyleAttr);
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_input,null);
        // The hint embeds model.getMin() and model.getMax(), so model must be non-null or
        // construction throws.
        String hint="请输入￥"+model.getMin()+"￥—"+model.getMax();
        this.tvCancel=view.findViewById(R.id.tv_cancel);
        this.tvSure=view.findViewById(R.id.tv_sure);
        this.edmoney=view.findViewById(R.id.ed_money);
        edmoney.setHint(hint);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.callBack=callBack;
        setContentView(view);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then reads the field's raw text; nothing here checks it, so the
                // string passed on may be empty.
                dismiss();
                callBack.getInput(edmoney.getText().toString());
            }
        });
        edmoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
               // Each check removes only the last character of the text, which undoes a single
               // character typed at the end.
               if(s.toString().contains(".")){
                   s.delete(s.length()-1,s.length());
                   ToastUtils.showShortToast(context,"请输入整数");
               }
                // The limit is the digit count of the maximum, not its value. For example, with
                // max 5000 (4 digits), typing a fifth digit into "5000" gives "50001", which
                // exceeds length 4 and is cut back to "5000"; "9999" still passes.
                if(s.toString().length()>String.valueOf(model.getMax()).length()){
                    s.delete(s.length()-1,s.length());
                    ToastUtils.showShortToast(context,"老铁，人家不给借那么多钱！");
                }
                if(!TextUtils.isDigitsOnly(s.toString())){
                    s.delete(s.length()-1,s.length());
                }
                // result holds the text as it stands after all three trims.
                result=s.toString();
            }
        });

    }

    /**
     * Receives the raw text of the amount field when confirm is tapped.
     */
    public interface InputCallBack{
        void getInput(String s );
    }
}
