/*
 * Lists loan-type filter options as text items and colours the one whose id matches the selected
 * id. getView reuses a recycled TextView or asks inflateItem for a new one. Subclasses override
 * inflateItem to use another layout.
 */
package com.dalvivia.yuanbaoshu.aui.activity.loan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.databinding.ItemLoanHomeFilterGvTvBinding;
import com.dalvivia.yuanbaoshu.model.LoanType;

import java.util.List;

/**
 * The names of the filter options; the option whose id (LoanType.getId, as LoanFragment passes
 * it to setId) is chosen shows in the primary colour.
 */
public class LoanHomeFilterGridAdapter extends BaseAdapter {
    private List<LoanType> data;
    private Context context;
    /**
     * Starts at 0, so until setId is called an option with id 0, if there is one, is the
     * highlighted option.
     */
    private int id;

    public LoanHomeFilterGridAdapter(List<LoanType> data, Context context) {
        this.data = data;
        this.context = context;
    }

    /**
     * Only stores the id. Items already on screen keep their old colour until the adapter's views
     * are drawn again.
     */
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public LoanType getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because every view this adapter returns is the TextView from inflateItem.
        TextView view = convertView == null ? inflateItem(LayoutInflater.from(context), parent) : (TextView) convertView;
        LoanType item = getItem(position);
        view.setText(item.getName());
        view.setTextColor(context.getResources().getColor(item.getId() == id ? R.color.colorPrimary : R.color.text_9c));
        return view;
    }

    protected TextView inflateItem(LayoutInflater inflater, ViewGroup parent) {
        return ItemLoanHomeFilterGvTvBinding.inflate(inflater, parent, false).tvFilter;
    }
}
