package com.dalvivia.yuanbaoshu.aui.activity.home;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalvivia.yuanbaoshu.databinding.ItemHomeImgAdBinding;
import com.dalvivia.yuanbaoshu.model.HomeAd;
import com.dalvivia.yuanbaoshu.viewModel.HomeImgAdViewModel;

import java.util.List;

/**
 * The image-ad grid of the home page: one item_home_img_ad per HomeAd.
 */
public class HomeImgAdAdapter extends BaseAdapter {
    private List<HomeAd> data;
    private Context context;

    public HomeImgAdAdapter(List<HomeAd> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public HomeAd getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHomeImgAdBinding binding = convertView == null ? null : DataBindingUtil.<ItemHomeImgAdBinding>getBinding(convertView);
        if (binding == null) {
            binding = ItemHomeImgAdBinding.inflate(LayoutInflater.from(context), parent, false);
        }
        binding.setViewModel(new HomeImgAdViewModel(getItem(position)));
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
