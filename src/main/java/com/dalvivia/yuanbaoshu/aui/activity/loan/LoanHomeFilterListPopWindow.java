/*
 * Same behaviour as LoanFliterPopuWindow, but the options appear in a list layout through
 * LoanHomeFilterListAdapter. It reuses that class's callback interface, so one handler can take
 * choices from both kinds of popup. Tapping an item dismisses the popup and reports the item with
 * the constructor's type. Tapping llPosition only dismisses it. setId pushes the selected id into
 * the adapter and redraws.
 */
package com.dalvivia.yuanbaoshu.aui.activity.loan;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.databinding.PopLoanFilterListviewBinding;
import com.dalvivia.yuanbaoshu.model.LoanType;

import java.util.List;

public class LoanHomeFilterListPopWindow extends PopupWindow {
    PopLoanFilterListviewBinding binding;
    private int id;
    LoanHomeFilterListAdapter adapter;

    public LoanHomeFilterListPopWindow(Context context, AttributeSet attrs, int defStyleAttr, final List<LoanType> data, final LoanFliterPopuWindow.LoanFliterPopuWindowCallBack callBack, final int type) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_loan_filter_listview,null,false);
        setContentView(binding.getRoot());
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        adapter = new LoanHomeFilterListAdapter(data,context);
        binding.gvFilter.setAdapter(adapter);
        binding.gvFilter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id2) {
                dismiss();
                // The type is the constructor argument, passed back so the shared callback can
                // tell which filter produced the choice.
                callBack.getId(data.get(position),type);
            }
        });
        binding.llPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        // The adapter holds its own copy of the selection, so both steps are needed for the list
        // to redraw with the new id.
        adapter.setId(id);
        adapter.notifyDataSetChanged();
    }
}
