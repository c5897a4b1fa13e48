/*
 * Wraps an item view together with its data binding, so an adapter can push a view model into the
 * layout's viewModel variable and refresh it at once. Holders built from a bare view carry no
 * binding.
 */
package com.dalvivia.yuanbaoshu.widget.quickadapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvivia.yuanbaoshu.BR;

/**
 * Holds an item's binding; the empty view's holder has none.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;

    public BaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public BaseViewHolder(View view) {
        super(view);
        this.binding = null;
    }

    /**
     * Call this only on holders built from a binding. Executing pending bindings right away makes
     * the views show the new model before the holder is drawn, instead of waiting for the next
     * frame.
     */
    public void bindTo(Object viewModel) {
        binding.setVariable(BR.viewModel, viewModel);
        binding.executePendingBindings();
    }
}
