/*
 * Exposes an image ad to data binding, pairing its title as the name with its picture URL; both
 * are empty when the model is null.
 */
package com.dalvivia.yuanbaoshu.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dalvivia.yuanbaoshu.BR;
import com.dalvivia.yuanbaoshu.model.HomeAd;

/**
 * @Description: 展示广告的ViewModel
 */

public class HomeImgAdViewModel extends BaseObservable{

    private HomeAd data ;

    public HomeImgAdViewModel(HomeAd data){
        this.data = data ;
        notifyPropertyChanged(BR.name);
        notifyPropertyChanged(BR.imgeUrl);
    }

    /**
     * The name comes from the ad's title field, not from its name as in GgaoViewModel.
     */
    @Bindable
    public String getName() {
        return data == null ? "" : data.getTitle();
    }

    @Bindable
    public String getImgeUrl() {
        return data == null ? "" : data.getPic_url();
    }

}
