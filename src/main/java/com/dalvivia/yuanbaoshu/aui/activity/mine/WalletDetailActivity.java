/*
 * Paged list of wallet history: initData asks for page 1 with 20 entries, and each successful page
 * is appended to dataList and handed back to the adapter. The adapter's load-more callback asks
 * for the next page, using the shared params object and the pageIndex counter. Rows bind an
 * IncomingDetailViewModel built from dataList at the row's position. A failure with code 2002
 * replaces the list with an empty view.
 */
package com.dalvivia.yuanbaoshu.aui.activity.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.base.BaseActivity;
import com.dalvivia.yuanbaoshu.constant.ApiConstant;
import com.dalvivia.yuanbaoshu.databinding.ActivityWalletDetailBinding;
import com.dalvivia.yuanbaoshu.model.ApiResponse;
import com.dalvivia.yuanbaoshu.model.WalletDetailModel;
import com.dalvivia.yuanbaoshu.net.HttpManager;
import com.dalvivia.yuanbaoshu.viewModel.IncomingDetailViewModel;
import com.dalvivia.yuanbaoshu.widget.quickadapter.BaseQuickAdapter;
import com.dalvivia.yuanbaoshu.widget.quickadapter.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class WalletDetailActivity extends BaseActivity {
    private ActivityWalletDetailBinding binding;
    /**
     * Holds every page loaded so far; the rows read from it directly.
     */
    private List<WalletDetailModel> dataList;
    BaseQuickAdapter<WalletDetailModel> adapter;
    /**
     * One request-params object is reused for every page, and each request overwrites its pageSize
     * and pageIndex.
     */
    HttpParams params;
    /**
     * Next page to request; it starts at 1 and rises only after a page arrives with code 1000.
     */
    int pageIndex = 1;

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void setDataBinding() {
        super.setDataBinding();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_detail);
    }

    @Override
    public void initExtras(Bundle extras) {
        super.initExtras(extras);
    }

    @Override
    public void initData() {
        super.initData();
        dataList = new ArrayList<>();
        params = new HttpParams();
        params.put("pageSize", 20);
        params.put("pageIndex", pageIndex);
        HttpManager.getMoneyDetail(params, ApiConstant.GET_MONEY_DETAIL_CODE, this);
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new BaseQuickAdapter<WalletDetailModel>(R.layout.item_incoming) {
            @Override
            protected void onBindContentViewHolder(BaseViewHolder holder, int realPosition) {
                holder.bindTo(new IncomingDetailViewModel(dataList.get(realPosition)));
            }
        };
        binding.rvWalletDetail.setAdapter(adapter);
        // reverseLayout true places the first item at the bottom and stacks later items upward.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        binding.rvWalletDetail.setLayoutManager(manager);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Sends the current pageIndex, already advanced by the last successful page.
                params.put("pageSize", 20);
                params.put("pageIndex", pageIndex);
                HttpManager.getMoneyDetail(params, ApiConstant.GET_MONEY_DETAIL_CODE, WalletDetailActivity.this);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void requestSuccess(Object result, int requestCode) {
        super.requestSuccess(result, requestCode);
        switch (requestCode) {
            case ApiConstant.GET_MONEY_DETAIL_CODE:
                ApiResponse response = (ApiResponse) result;
                // Any code other than 1000 turns load-more off and leaves the list unchanged.
                if (response.getCode() == 1000) {
                    List<WalletDetailModel> page = response.getDataList(WalletDetailModel.class);
                    // Only a full page of 20 means another may follow.
                    adapter.notifyDataChangedAfterLoadMore(page.size() >= 20);
                    adapter.notifyDataSetChanged();
                    // Example: page 1 returns 20 rows, so load-more stays on, pageIndex becomes 2
                    // and dataList holds 20; page 2 then returns 7 rows, load-more turns off,
                    // pageIndex becomes 3 and dataList holds 27.
                    pageIndex++;
                    dataList.addAll(page);
                    adapter.clear();
                    // The whole accumulated list is set again, not just the newly loaded page.
                    adapter.setNewData(dataList);
                } else {
                    adapter.notifyDataChangedAfterLoadMore(false);
                }
                break;
        }
    }

    @Override
    public void requestFailure(ApiResponse exception, int requestCode) {
        super.requestFailure(exception, requestCode);
        if (exception.getCode() == 2002) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
            // This local params holds layout params for the empty view and is separate from the
            // request-params field.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(params);
            // The empty view is sized to fill the whole list area.
            adapter.setEmptyView(true,view);
        }
    }
}
