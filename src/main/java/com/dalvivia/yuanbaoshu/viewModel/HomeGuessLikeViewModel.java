/*
 * Exposes a recommended item's name and logo URL to data binding, returning empty strings when the
 * model is null.
 */
package com.dalvivia.yuanbaoshu.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dalvivia.yuanbaoshu.BR;
import com.dalvivia.yuanbaoshu.model.HomeGuessLike;

/**
 * @Description: 猜你喜欢推荐
 */

public class HomeGuessLikeViewModel extends BaseObservable {

    private HomeGuessLike model ;

    /**
     * The model reference is kept as is, and the two notifications name the properties that the
     * getters below serve.
     */
    public HomeGuessLikeViewModel(HomeGuessLike model) {
        this.model = model ;
        notifyPropertyChanged(BR.logoUrl);
        notifyPropertyChanged(BR.name);
    }


    @Bindable
    public String getName(){
        return model == null ? "" : model.getName();
    }

    @Bindable
    public String getLogoUrl(){
        return model == null ? "" : model.getLogourl();
    }

}
