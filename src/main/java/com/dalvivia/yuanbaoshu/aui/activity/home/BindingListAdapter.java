/*
 * Base adapter for the home grids. Subclasses supply how to inflate an item binding and how to
 * fill it from one item, and getView combines the two.
 */
package com.dalvivia.yuanbaoshu.aui.activity.home;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A grid over a list: each item is shown through its own binding, reused with the view it came with.
 */
public abstract class BindingListAdapter<T, B extends ViewDataBinding> extends BaseAdapter {
    protected final Context context;
    protected final List<T> data;

    protected BindingListAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    protected abstract B inflate(LayoutInflater inflater, ViewGroup parent);

    protected abstract void bind(B binding, T item);

    @Override
    public int getCount() {
        // A null list counts as empty, so no item is ever requested from it.
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if data binding has a binding recorded for it; otherwise
        // a new one is inflated.
        B binding = convertView == null ? null : DataBindingUtil.<B>getBinding(convertView);
        if (binding == null) {
            binding = inflate(LayoutInflater.from(context), parent);
        }
        bind(binding, getItem(position));
        // Applies the new values at once, before the view is returned, instead of on the next
        // frame.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
