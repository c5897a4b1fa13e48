/*
 * Wraps one AdNotLoan so data binding can read its picture URL as picurlString, or an empty string
 * when no ad is given.
 */
package com.dalvivia.yuanbaoshu.aui.activity.mine;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dalvivia.yuanbaoshu.BR;
import com.dalvivia.yuanbaoshu.model.AdNotLoan;

public class MineBannerViewModel extends BaseObservable {
    private AdNotLoan loan;

    public MineBannerViewModel(AdNotLoan loan) {
        this.loan = loan;
        notifyPropertyChanged(BR.picurlString);
    }


    @Bindable
    private String getPicurlString() {
        return loan == null ? "" : loan.getPic_url();
    }
}
