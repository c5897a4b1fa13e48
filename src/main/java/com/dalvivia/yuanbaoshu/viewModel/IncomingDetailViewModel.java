/*
 * Formats one wallet record for data binding: its remarks as the name, its date, a labelled
 * balance, and a signed amount whose color separates positive amounts from the rest.
 */
package com.dalvivia.yuanbaoshu.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.Color;

import com.dalvivia.yuanbaoshu.BR;
import com.dalvivia.yuanbaoshu.model.WalletDetailModel;

public class IncomingDetailViewModel extends BaseObservable {

    private WalletDetailModel data ;

    public IncomingDetailViewModel(WalletDetailModel data){
        this.data = data ;
        notifyPropertyChanged(BR.nameString);
        notifyPropertyChanged(BR.dateString);
        notifyPropertyChanged(BR.balanceString);
        notifyPropertyChanged(BR.countColor);
        notifyPropertyChanged(BR.countString);
    }

    @Bindable
    public String getNameString() {
        return data == null ? "" : data.getRemarks();
    }

    @Bindable
    public String getDateString() {
        return data == null ? "" : data.getDates();
    }

    @Bindable
    public String getBalanceString() {
        return data == null ? "" : "余额：" + data.getBalance();
    }

    @Bindable
    public String getCountString() {
        // Only positive counts get a plus sign: 50 gives "+50", -20 gives "-20" and 0 gives "0".
        return data == null ? "" : data.getCount() > 0 ? "+" + data.getCount() : "" + data.getCount();
    }

    @Bindable
    public int getCountColor() {
        // The color is gray #555555 for positive counts and for a null model, and red #FF7070 for
        // zero or negative counts.
        return data == null ? Color.parseColor("#555555") : data.getCount() > 0 ? Color.parseColor("#555555") : Color.parseColor("#FF7070");
    }


}
