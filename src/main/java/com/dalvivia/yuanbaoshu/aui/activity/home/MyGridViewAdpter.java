package com.dalvivia.yuanbaoshu.aui.activity.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalvivia.yuanbaoshu.databinding.ItemHomeAdLoanBinding;
import com.dalvivia.yuanbaoshu.model.AdLoan;
import com.dalvivia.yuanbaoshu.viewModel.HomeAdLoanViewModel;

import java.util.List;

/**
 * One page of a loan grid: page {@code pageIndex} of {@code pageSize} items, so item j of the page
 * is list item j + pageIndex * pageSize (the last page may hold fewer).
 */
public class MyGridViewAdpter extends BindingListAdapter<AdLoan, ItemHomeAdLoanBinding> {
    private int pageIndex;
    private int pageSize;

    public MyGridViewAdpter(Context context, List<AdLoan> data, int pageIndex, int pageSize) {
        super(context, data);
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        int rest = data == null ? 0 : data.size() - pageIndex * pageSize;
        return Math.max(0, Math.min(pageSize, rest));
    }

    @Override
    public AdLoan getItem(int position) {
        return data.get(position + pageIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + pageIndex * pageSize;
    }

    @Override
    protected ItemHomeAdLoanBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemHomeAdLoanBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ItemHomeAdLoanBinding binding, AdLoan item) {
        binding.setViewModel(new HomeAdLoanViewModel(item));
    }
}
