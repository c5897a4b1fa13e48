/*
 * Keeps the same data, selection and colouring as its parent; only the item layout differs,
 * supplied by overriding inflateItem.
 */
package com.dalvivia.yuanbaoshu.aui.activity.loan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvivia.yuanbaoshu.databinding.ItemLoanHomeFilterLvTvBinding;
import com.dalvivia.yuanbaoshu.model.LoanType;

import java.util.List;

/**
 * LoanHomeFilterGridAdapter's options as list rows.
 */
public class LoanHomeFilterListAdapter extends LoanHomeFilterGridAdapter {

    public LoanHomeFilterListAdapter(List<LoanType> data, Context context) {
        super(data, context);
    }

    @Override
    protected TextView inflateItem(LayoutInflater inflater, ViewGroup parent) {
        // The item view handed back is tvFilter, which the parent's getView both fills and
        // returns.
        return ItemLoanHomeFilterLvTvBinding.inflate(inflater, parent, false).tvFilter;
    }
}
