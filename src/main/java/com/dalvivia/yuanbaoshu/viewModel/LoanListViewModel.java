/*
 * Turns one loan list entry into data-binding properties: name, reason, payout time, money range,
 * logo, and the sign badge with its visibility. Each getter falls back to an empty string, GONE or
 * the launcher icon for a null model, and the constructor notifies all seven bindable properties.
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
import com.dalvivia.yuanbaoshu.model.LoanListModel;

/**
 * @Description: 贷款产品列表
 */

public class LoanListViewModel extends BaseObservable{

    private LoanListModel data ;

    public LoanListViewModel(LoanListModel data){
        this.data = data ;
        notifyPropertyChanged(BR.loanName);
        notifyPropertyChanged(BR.loanDate);
        notifyPropertyChanged(BR.loanLogo);
        notifyPropertyChanged(BR.loanQuota);
        notifyPropertyChanged(BR.reasonString);
        notifyPropertyChanged(BR.typeIcon);
        notifyPropertyChanged(BR.typeIconVisibility);
    }

    /**
     *  产品名称
     */
    @Bindable
    public String getLoanName(){
        return data == null ? "" : data.getName();
    }

    /**
     *  推荐描述
     */
    @Bindable
    public String getReasonString(){
        return data == null ? "" : data.getReason();
    }

    /**
     *  放款时间
     */
    @Bindable
    public String getLoanDate(){
        if (data == null) return "" ;
        // loan_date picks the unit: 0 means minutes, 1 hours and 2 days, and other codes add none;
        // loan 15 with code 1 gives "15小时".
        String data_s = "" ;
        switch (Integer.valueOf(data.getLoan_date())){
            case 0 : data_s = "分钟" ; break ;
            case 1 : data_s = "小时" ;  break ;
            case 2 : data_s = "天" ; break ;
            default:break ;
        }
        return data.getLoan() + data_s ;
    }

    /**
     * 额度
     */
    @Bindable
    public String getLoanQuota(){
        // Min and max pass through Integer.valueOf and moneyFormat, so min 500 and max 3000 give
        // "¥" + moneyFormat(500) + "— ¥" + moneyFormat(3000); the dash spacing differs from
        // LoanDetailViewModel's quota line.
        return data == null ? "" : "¥" + HomeUtil.moneyFormat(Integer.valueOf(data.getMin()))
                + "— ¥" + HomeUtil.moneyFormat(Integer.valueOf(data.getMax()));
    }

    /**
     * logo
     */
    @Bindable
    public String getLoanLogo(){
        return data == null ? "" : data.getLogourl();
    }

    /**
     * 类型
     */
    @Bindable
    public int getTypeIconVisibility() {
        // A non-zero sign shows the badge even for codes other than 1 and 2, which keep the
        // launcher icon.
        return data == null || data.getSign() == 0 ? View.GONE : View.VISIBLE;
    }

    /**
     * 类型+文字图标的展现
     */
    @Bindable
    public Drawable getTypeIcon(){
        // Sign 1 gives the hot icon, 2 the new icon, anything else or a null model the launcher
        // icon, which getTypeIconVisibility hides for a null model.
        Drawable drawable = AppConfig.getContext().getResources().getDrawable(R.mipmap.ic_launcher);
        if (data == null) return drawable;
        if (data.getSign() == 1 )drawable = AppConfig.getContext().getResources().getDrawable(R.mipmap.hot_search_icon);
        else if (data.getSign() == 2)drawable = AppConfig.getContext().getResources().getDrawable(R.mipmap.new_search_icon);
        return drawable;
    }

}
