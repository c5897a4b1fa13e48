/*
 * A full-width popup that lists LoanType options in a grid through LoanHomeFilterGridAdapter.
 * Tapping an item dismisses the popup first, then hands that item and the type given at
 * construction to the caller's callback. Tapping the llPosition area only dismisses it. setId
 * stores the selected id, passes it to the adapter and redraws the grid, so the highlighted item
 * follows the caller's selection.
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
import com.dalvivia.yuanbaoshu.databinding.PopLoanFilterGridviewBinding;
import com.dalvivia.yuanbaoshu.model.LoanType;

import java.util.List;

public class LoanFliterPopuWindow extends PopupWindow {
    PopLoanFilterGridviewBinding binding;
    private int id;
    private int type = 0;
    LoanHomeFilterGridAdapter adapter;

    public LoanFliterPopuWindow(Context context, AttributeSet attrs, int defStyleAttr, final List<LoanType> data, final LoanFliterPopuWindowCallBack callBack, final int type) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_loan_filter_gridview, null, false);
        setContentView(binding.getRoot());
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        adapter = new LoanHomeFilterGridAdapter(data, context);
        binding.gvFilter.setAdapter(adapter);
        binding.gvFilter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id2) {
                dismiss();
                // Returns the constructor's type unchanged, so one callback can serve several
                // filter popups told apart by that value.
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
        // The adapter keeps its own copy of the id, and notifyDataSetChanged makes the grid redraw
        // with it.
        adapter.setId(id);
        adapter.notifyDataSetChanged();
    }

    public interface LoanFliterPopuWindowCallBack {
        /**
         * Receives the tapped option and the type value the popup was built with.
         */
        void getId(LoanType loanType,int type);
    }
}
