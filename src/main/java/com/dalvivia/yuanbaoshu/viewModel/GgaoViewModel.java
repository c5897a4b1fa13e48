/*
 * Exposes an ad's name and picture URL to data binding as ggaoName and ggaoLogo, each falling back
 * to an empty string when no model was given.
 */
package com.dalvivia.yuanbaoshu.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dalvivia.yuanbaoshu.BR;
import com.dalvivia.yuanbaoshu.model.HomeAd;

/**
 * @Description: 广告
 */

public class GgaoViewModel extends BaseObservable {
    private HomeAd data ;

    /**
     * The model is stored as given, and no method of this class replaces it later.
     */
    public GgaoViewModel(HomeAd data){
        this.data = data ;
        notifyPropertyChanged(BR.ggaoName);
        notifyPropertyChanged(BR.ggaoLogo);
    }

    @Bindable
    public String getGgaoName() {
        return data == null ? "" : data.getName();
    }

    @Bindable
    public String getGgaoLogo() {
        return data == null ? "" : data.getPic_url();
    }

}
