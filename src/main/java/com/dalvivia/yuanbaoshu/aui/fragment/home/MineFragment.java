/*
 * Builds the "mine" screen: creation inflates a data-bound layout, makes the fragment the click
 * handler for its rows, asks the server for a page of ads, and fills the contact names from stored
 * preferences. The ad reply comes back through requestSuccess, which replaces dataList and
 * rebuilds the banner carousel from it. A banner tap branches on the ad's numeric type to open a
 * web page, a loan detail, or the main screen with search criteria stored on the Application.
 * onFragmentStartView refreshes the phone label from the current login state, and most row taps
 * send signed-out users to LoginActivity.
 */
package com.dalvivia.yuanbaoshu.aui.fragment.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.aui.activity.MainActivity;
import com.dalvivia.yuanbaoshu.aui.activity.loan.LoanDetailActivity;
import com.dalvivia.yuanbaoshu.aui.activity.login.LoginActivity;
import com.dalvivia.yuanbaoshu.aui.activity.mine.BannerAdapter;
import com.dalvivia.yuanbaoshu.aui.activity.mine.MyWalletActivity;
import com.dalvivia.yuanbaoshu.aui.activity.mine.SettingActivity;
import com.dalvivia.yuanbaoshu.aui.activity.web.NormalWebActivity;
import com.dalvivia.yuanbaoshu.aui.fragment.BaseFragment;
import com.dalvivia.yuanbaoshu.base.Application;
import com.dalvivia.yuanbaoshu.constant.ApiConstant;
import com.dalvivia.yuanbaoshu.constant.AppConstant;
import com.dalvivia.yuanbaoshu.databinding.FragmentMineBinding;
import com.dalvivia.yuanbaoshu.helper.UserDataHelper;
import com.dalvivia.yuanbaoshu.model.AdNotLoan;
import com.dalvivia.yuanbaoshu.model.ApiResponse;
import com.dalvivia.yuanbaoshu.model.LoanSorts;
import com.dalvivia.yuanbaoshu.model.SearchDisplayModel;
import com.dalvivia.yuanbaoshu.net.HttpManager;
import com.dalvivia.yuanbaoshu.utils.MiscUtils;
import com.dalvivia.yuanbaoshu.utils.SpUtil;
import com.dalvivia.yuanbaoshu.widget.dialog.FocusWeChatDialog;
import com.dalvivia.yuanbaoshu.widget.dialog.OpenQQDialog;
import com.jude.rollviewpager.OnItemClickListener;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment {

    /**
     * Inflated in onCreateViews; initListener and getData both dereference it, so it must be set
     * before they run.
     */
    FragmentMineBinding binding;
    /**
     * Starts empty in getData and is replaced by the server's list. The adapter and the banner
     * click listener both read ads from this field by position.
     */
    List<AdNotLoan> dataList;
    BannerAdapter adapter;
    private LoanSorts loanSorts;

    @Override
    protected void onCreateViews(Bundle savedInstanceState) {
        super.onCreateViews(savedInstanceState);
        // Inflation has to come first because setContentView, initListener and getData all use the
        // binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        setContentView(binding.getRoot());
        initListener();
        getData();
    }

    /**
     * Every row passes clicks to this fragment, and onClick picks the action from the view id.
     */
    public void initListener() {
        binding.tvMobile.setOnClickListener(this);
        binding.rlConnectUs.setOnClickListener(this);
        binding.rlFocusWechat.setOnClickListener(this);
        binding.tvSetting.setOnClickListener(this);
        binding.tvAboutUs.setOnClickListener(this);
        binding.rlMyWallet.setOnClickListener(this);
        binding.rlInvite.setOnClickListener(this);
    }

    private void getData() {
        dataList = new ArrayList<>();
        loanSorts = JSONObject.parseObject(SpUtil.find("key_loan_sort"), LoanSorts.class);
        HttpParams params = new HttpParams();
        // Asks for the first page of up to 8 ads of type 1. The reply arrives in requestSuccess
        // under AD_NOT_LOAN_CODE because this fragment is passed as the callback.
        params.put("type", 1);
        params.put("pageSize", 8);
        params.put("pageIndex", 1);
        HttpManager.getHomeAdNotLoan(params, ApiConstant.AD_NOT_LOAN_CODE, this);
        // The layout's default text stays unless a non-empty name has been stored.
        if (!TextUtils.isEmpty(SpUtil.find("key_wechat_service_name"))) {
            binding.tvServiceName.setText(SpUtil.find("key_wechat_service_name"));
        }
        if (!TextUtils.isEmpty(SpUtil.find("key_qq_name"))) {
            binding.tvQq.setText(SpUtil.find("key_qq_name"));
        }
    }

    @Override
    public void onClick(View v) {
        // BaseFragment handles the click first, and then the switch below acts on this screen's
        // own ids.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_mobile:
                // When the user is already logged in, tapping the phone label does nothing.
                if (!UserDataHelper.checkIsLogin()) {
                    Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(loginIntent);
                }
                break;
            case R.id.tv_setting:
                Intent settingIntent = new Intent(getActivity(), SettingActivity.class);
                startActivity(settingIntent);
                break;
            case R.id.tv_about_us:
                Intent weIntent = new Intent(getActivity(), NormalWebActivity.class);
                // Opens a fixed about page in the in-app web screen, with the title passed
                // alongside.
                weIntent.putExtra("url", "http://company.example/a/mine.html?version=2.2.1");
                weIntent.putExtra("title", "关于我们");
                startActivity(weIntent);
                break;
            case R.id.rl_connect_us:
                OpenQQDialog dialog = new OpenQQDialog(getActivity(), R.style.Mydialog);
                dialog.show();
                break;
            case R.id.rl_focus_wechat:
                FocusWeChatDialog wechat = new FocusWeChatDialog(getActivity(), R.style.Mydialog);
                wechat.show();
                break;
            case R.id.rl_invite:

                if (UserDataHelper.checkIsLogin()) {
                    Intent intent = new Intent(getActivity(), NormalWebActivity.class);
                    intent.putExtra("title", "邀请好友");
                    // The invite page address is built from the stored user id, so it is only
                    // opened once a login is confirmed.
                    intent.putExtra("url", AppConstant.getInviteUrl(SpUtil.find("key_userid")));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    // A signed-out user goes to login and is not sent on to the invite page after
                    // logging in.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case R.id.rl_my_wallet:
                if (UserDataHelper.checkIsLogin()) {
                    Intent wellet = new Intent(getApplicationContext(), MyWalletActivity.class);
                    startActivity(wellet);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;

        }
    }

    @Override
    protected void onFragmentStartView() {
        super.onResumeView();
        if (UserDataHelper.checkIsLogin()) {
            // Shows the stored mobile number through getMobileSecretString. When signed out, a
            // prompt to log in is shown instead.
            binding.tvMobile.setText(UserDataHelper.getMobileSecretString(SpUtil.find("key_mobile")));
        } else {
            binding.tvMobile.setText("请点击登录");
        }

    }

    /**
     * Runs after every ad reply and creates a new adapter each time, so the carousel always
     * reflects the latest dataList.
     */
    private void initBannerView() {
        adapter = new BannerAdapter(binding.minAdPager, dataList, getActivity());
        binding.minAdPager.setAdapter(adapter);
        adapter.setDatas(dataList);
        // Auto-play every 3000 ms and the indicator padding apply only with two or more ads. With
        // one ad or none, the indicator view is removed.
        if (dataList.size() > 1) {
            binding.minAdPager.setPlayDelay(3000);
            binding.minAdPager.setHintPadding(0, 100, 0, 10);
        } else {
            binding.minAdPager.setHintView(null);
        }
        binding.minAdPager.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The ad's types string is parsed as an integer: 0 opens its content as a web
                // page, 1 opens a loan by dkid, and 2 jumps to the main screen. Any other value
                // does nothing, and a non-numeric value throws NumberFormatException.
                switch (Integer.valueOf(dataList.get(position).getTypes())) {
                    case 0:
                        Intent intent = new Intent(getActivity(), NormalWebActivity.class);
                        intent.putExtra("url", dataList.get(position).getContent());
                        intent.putExtra("title", dataList.get(position).getTitle());
                        getActivity().startActivity(intent);
                        break;
                    case 1:
                        // The loan detail needs a login. Otherwise login opens in a new task and
                        // the chosen ad is not kept.
                        if (UserDataHelper.checkIsLogin()) {
                            Intent intent1 = new Intent(getActivity(), LoanDetailActivity.class);
                            intent1.putExtra("id", dataList.get(position).getDkid());
                            startActivity(intent1);
                        } else {
                            Intent intent2 = new Intent(getActivity(), LoginActivity.class);
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent2);
                        }
                        break;
                    case 2:
                        // The search criteria are stored on the Application before MainActivity
                        // starts with type "1", so they are in place when it opens.
                        findLoanTypeByID(dataList.get(position));
                        Intent homeIntent = new Intent(getActivity(), MainActivity.class);
                        homeIntent.putExtra("type", "1");
                        getActivity().startActivity(homeIntent);
                        break;
                }
            }
        });

    }


    @Override
    public void requestSuccess(Object result, int requestCode) {
        super.requestSuccess(result, requestCode);
        switch (requestCode) {
            case ApiConstant.AD_NOT_LOAN_CODE:
                ApiResponse response = (ApiResponse) result;
                // The parsed list replaces the one made in getData. initBannerView must follow,
                // because the adapter is built from this field.
                dataList = response.getDataList(AdNotLoan.class);
                initBannerView();
                break;
        }
    }

    /**
     * Copies each non-empty string field of the ad into the matching integer field of a new
     * SearchDisplayModel. Empty fields keep the model's defaults. For example, indexid "3" with
     * amoney "" sets indexid to 3 and leaves amoney unset. A non-numeric value throws
     * NumberFormatException.
     */
    private void findLoanTypeByID(AdNotLoan data) {
        SearchDisplayModel searchDisplayModel = new SearchDisplayModel();
        if (MiscUtils.isNotEmpty(data.getIndexid())) {
            searchDisplayModel.setIndexid(Integer.valueOf(data.getIndexid()));
        }
        if (MiscUtils.isNotEmpty(data.getAmoney())) {
            searchDisplayModel.setAmoney(Integer.valueOf(data.getAmoney()));
        }
        if (MiscUtils.isNotEmpty(data.getTerm())) {
            searchDisplayModel.setTerm(Integer.valueOf(data.getTerm()));
        }
        if (MiscUtils.isNotEmpty(data.getTypeid())) {
            searchDisplayModel.setTypeid(Integer.valueOf(data.getTypeid()));
        }
        Application.getInstance().setSearchDisplayModel(searchDisplayModel);
    }
}
