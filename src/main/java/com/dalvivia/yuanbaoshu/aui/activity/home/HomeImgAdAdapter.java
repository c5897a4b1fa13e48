/*
 * Fills the image-ad grid by wrapping each HomeAd in a HomeImgAdViewModel set on the item binding.
 * Inflation and view reuse come from BindingListAdapter.
 */
package com.dalvivia.yuanbaoshu.aui.activity.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalvivia.yuanbaoshu.databinding.ItemHomeImgAdBinding;
import com.dalvivia.yuanbaoshu.model.HomeAd;
import com.dalvivia.yuanbaoshu.viewModel.HomeImgAdViewModel;

import java.util.List;

/**
 * The image-ad grid of the home page: one item_home_img_ad per HomeAd.
 */
public class HomeImgAdAdapter extends BindingListAdapter<HomeAd, ItemHomeImgAdBinding> {

    /**
     * Takes the list before the context, the reverse of the superclass constructor.
     */
    public HomeImgAdAdapter(List<HomeAd> data, Context context) {
        super(context, data);
    }

    @Override
    protected ItemHomeImgAdBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemHomeImgAdBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ItemHomeImgAdBinding binding, HomeAd item) {
        binding.setViewModel(new HomeImgAdViewModel(item));
    }
}
