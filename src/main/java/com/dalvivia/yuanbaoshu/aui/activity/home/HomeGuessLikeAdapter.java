/*
 * Fills the guess-you-like grid by wrapping each HomeGuessLike in a HomeGuessLikeViewModel set on
 * the item binding. Inflation and view reuse come from BindingListAdapter.
 */
package com.dalvivia.yuanbaoshu.aui.activity.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalvivia.yuanbaoshu.databinding.ItemHomeGuessLikeBinding;
import com.dalvivia.yuanbaoshu.model.HomeGuessLike;
import com.dalvivia.yuanbaoshu.viewModel.HomeGuessLikeViewModel;

import java.util.List;

/**
 * The guess-you-like grid of the home page: one item_home_guess_like per loan.
 */
public class HomeGuessLikeAdapter extends BindingListAdapter<HomeGuessLike, ItemHomeGuessLikeBinding> {

    public HomeGuessLikeAdapter(Context context, List<HomeGuessLike> data) {
        super(context, data);
    }

    @Override
    protected ItemHomeGuessLikeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemHomeGuessLikeBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ItemHomeGuessLikeBinding binding, HomeGuessLike item) {
        // A new view model is built on every bind, including when a recycled view is reused for
        // another position.
        binding.setViewModel(new HomeGuessLikeViewModel(item));
    }
}
