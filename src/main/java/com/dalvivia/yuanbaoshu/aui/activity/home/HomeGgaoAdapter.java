/*
 * Fills the home notice grid by wrapping each HomeAd in a new GgaoViewModel and setting it as the
 * binding's viewModel. Inflation and view reuse come from BindingListAdapter.
 */
package com.dalvivia.yuanbaoshu.aui.activity.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalvivia.yuanbaoshu.databinding.ItemHomeGgaoBinding;
import com.dalvivia.yuanbaoshu.model.HomeAd;
import com.dalvivia.yuanbaoshu.viewModel.GgaoViewModel;

import java.util.List;

/**
 * The notice grid of the home page: one item_home_ggao per HomeAd.
 */
public class HomeGgaoAdapter extends BindingListAdapter<HomeAd, ItemHomeGgaoBinding> {

    /**
     * Takes the list before the context, the reverse of the superclass constructor.
     */
    public HomeGgaoAdapter(List<HomeAd> data, Context context) {
        super(context, data);
    }

    @Override
    protected ItemHomeGgaoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemHomeGgaoBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ItemHomeGgaoBinding binding, HomeAd item) {
        binding.setViewModel(new GgaoViewModel(item));
    }
}
