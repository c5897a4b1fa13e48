package com.dalvivia.yuanbaoshu.aui.activity.home;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalvivia.yuanbaoshu.databinding.ItemHomeGuessLikeBinding;
import com.dalvivia.yuanbaoshu.model.HomeGuessLike;
import com.dalvivia.yuanbaoshu.viewModel.HomeGuessLikeViewModel;

import java.util.List;

/**
 * The guess-you-like grid of the home page: one item_home_guess_like per loan.
 */
public class HomeGuessLikeAdapter extends BaseAdapter {
    private Context context;
    private List<HomeGuessLike> data;

    public HomeGuessLikeAdapter(Context context, List<HomeGuessLike> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public HomeGuessLike getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHomeGuessLikeBinding binding = convertView == null ? null : DataBindingUtil.<ItemHomeGuessLikeBinding>getBinding(convertView);
        if (binding == null) {
            binding = ItemHomeGuessLikeBinding.inflate(LayoutInflater.from(context), parent, false);
        }
        binding.setViewModel(new HomeGuessLikeViewModel(getItem(position)));
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
