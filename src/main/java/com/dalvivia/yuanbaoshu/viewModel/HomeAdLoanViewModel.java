/*
 * Adapts one loan promotion to data binding: its name, a money range built from its min and max,
 * its logo URL, and a sign-driven badge icon with its visibility. The text getters return an empty
 * string for a null model.
 */
package com.dalvivia.yuanbaoshu.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.dalvivia.yuanbaoshu.BR;
import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.aui.activity.home.HomeUtil;
import com.dalvivia.yuanbaoshu.base.AppConfig;
import com.dalvivia.yuanbaoshu.model.AdLoan;

/**
 * @Description: 首页贷款推广数据管理类
 */
public class HomeAdLoanViewModel extends BaseObservable {

    private AdLoan data ;

    public HomeAdLoanViewModel(AdLoan data){
        this.data = data ;
        notifyPropertyChanged(BR.name);
        notifyPropertyChanged(BR.quota);
        notifyPropertyChanged(BR.logoUrl);
    }

    /**
     * 名称
     */
    @Bindable
    public String getName(){
        return data == null ? "" : data.getName();
    }

    @Bindable
    public String getQuota(){
        // Both bounds pass through Integer.valueOf and moneyFormat, so min 500 and max 3000 give
        // "¥" + moneyFormat(500) + "—¥" + moneyFormat(3000).
        return data == null ? "" : "¥" + HomeUtil.moneyFormat(Integer.valueOf(data.getMin()))
                + "—¥" + HomeUtil.moneyFormat(Integer.valueOf(data.getMax()));
    }

    @Bindable
    public String getLogoUrl(){
        return data == null ? "" : data.getLogourl();
    }

    @Bindable
    public int getTypeIconVisibility(){
        // Any non-zero sign shows the badge, so signs other than 1 and 2 show the launcher icon.
        return data == null || data.getSign() == 0 ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public Drawable getTypeIcon(){
        // Unlike the other getters, this one reads data without a null check, so it needs a
        // non-null model.
        Drawable drawable = AppConfig.getContext().getResources().getDrawable(R.mipmap.ic_launcher);
        if (data.getSign() == 1 )drawable = AppConfig.getContext().getResources().getDrawable(R.mipmap.hot_search_icon);
        else if (data.getSign() == 2)drawable = AppConfig.getContext().getResources().getDrawable(R.mipmap.new_search_icon);
        return drawable;
    }

}
