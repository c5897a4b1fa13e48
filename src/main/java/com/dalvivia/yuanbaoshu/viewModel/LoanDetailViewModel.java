/*
 * Turns one loan product's details into data-binding properties: name, logo, a quota line that
 * also states the payout time, the recommendation reason, the apply text, an applicant count and
 * the sign badge. Each getter falls back to an empty string, GONE or the launcher icon when the
 * model is null. The constructor notifies the bindable properties these getters feed, while
 * getLoanDate gives the payout time on its own and is not bindable.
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
import com.dalvivia.yuanbaoshu.model.LoanDetailModel;

/**
 * @Description: 贷款产品详情
 */

public class LoanDetailViewModel extends BaseObservable {
    private LoanDetailModel data ;

    public LoanDetailViewModel(LoanDetailModel data){
        this.data = data ;
        notifyPropertyChanged(BR.loanName);
        notifyPropertyChanged(BR.loanLogo);
        notifyPropertyChanged(BR.loanQuota);
        notifyPropertyChanged(BR.reason);
        notifyPropertyChanged(BR.applyString);
        notifyPropertyChanged(BR.applyCount);
        notifyPropertyChanged(BR.typeIconVisibility);
        notifyPropertyChanged(BR.typeIcon);
    }
    /**
     *  产品名称
     */
    @Bindable
    public String getLoanName(){
        return data == null ? "" : data.getName();
    }

    /**
     *  产品logo
     */
    @Bindable
    public String getLoanLogo(){
        return data == null ? "" : data.getLogourl();
    }


    /**
     * 额度
     */
    @Bindable
    public String getLoanQuota(){
        if (data == null) return "" ;
        // loan_date is a unit code: 0 means minutes, 1 hours and 2 days, and any other code leaves
        // the unit empty.
        String date = "" ;
        switch (Integer.valueOf(data.getLoan_date())){
            case 0 : date = "分钟" ; break ;
            case 1 : date = "小时" ;  break ;
            case 2 : date = "天" ; break ;
            default:break ;
        }
        // For min 1000, max 5000, loan 30 and code 0, the line reads "额度 ¥" + moneyFormat(1000) +
        // " — ¥" + moneyFormat(5000) + "   放款时间30分钟".
        return "额度 ¥" + HomeUtil.moneyFormat(Integer.valueOf(data.getMin()))
                + " — ¥" + HomeUtil.moneyFormat(Integer.valueOf(data.getMax()))
                + "   放款时间" + data.getLoan() + date ;
    }

    public String getLoanDate() {
        if (data == null) return "" ;
        String date = "" ;
        switch (Integer.valueOf(data.getLoan_date())){
            case 0 : date = "分钟" ; break ;
            case 1 : date = "小时" ;  break ;
            case 2 : date = "天" ; break ;
            default:break ;
        }
        return data.getLoan() + date ;
    }

    @Bindable
    public String getReason(){
        return data == null ? "" : data.getReason();
    }
    @Bindable
    public String getApplyString(){
        return data == null ? "" : data.getApply();
    }
    @Bindable
    public String getApplyCount(){
        // A count of 120 gives "(120人已经申请成功)".
        return data == null ? "" : "(" + data.getCount() + "人已经申请成功)";
    }

    /**
     * 类型
     */
    @Bindable
    public int getTypeIconVisibility() {
        // Any non-zero sign shows the badge, so signs other than 1 and 2 show the launcher icon.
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
