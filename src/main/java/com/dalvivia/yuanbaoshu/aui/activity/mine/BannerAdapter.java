/*
 * Supplies pages to a looping RollPagerView banner, one image page per AdNotLoan, each inflated
 * from layout_banner_img with a default placeholder and the ad's picture URL.
 */
package com.dalvivia.yuanbaoshu.aui.activity.mine;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.databinding.LayoutBannerImgBinding;
import com.dalvivia.yuanbaoshu.model.AdNotLoan;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

public class BannerAdapter extends LoopPagerAdapter {
    private int layoutId;
    private List<AdNotLoan> adList;
    private Context context;


    public BannerAdapter(RollPagerView viewPager, List<AdNotLoan> data, Context context) {
        super(viewPager);
        this.context = context;
        adList = data;
    }

    /**
     * Replaces the list reference and notifies the pager so its pages are rebuilt from the new
     * data.
     */
    public void setDatas(List<AdNotLoan> datas) {
        this.adList = datas;
        this.notifyDataSetChanged();
    }

    public void setLayout(int layoutId) {
        this.layoutId = layoutId;
    }

    public List<AdNotLoan> getAdList() {
        return adList;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // A new binding is inflated each time a page is requested; position indexes adList
        // directly, so it must be below getRealCount.
        LayoutBannerImgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_banner_img, container, false);
        binding.setPlaceholder(R.mipmap.default_banner);
        binding.setUrl(adList.get(position).getPic_url());
        return binding.getRoot();
    }

    @Override
    public int getRealCount() {
        // A null list counts as zero pages instead of throwing.
        return adList == null ? 0 : adList.size();
    }

}
