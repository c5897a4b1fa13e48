/*
 * Lists loan products in a pull-to-refresh, load-more list under four filter headers: amount,
 * term, type and order. The filter options come from a cached JSON in SpUtil or, failing that,
 * from a network request, and feed four popups. When an entry is picked, the popup calls back
 * getId, which writes its filter into the shared HttpParams and reloads page one. Replies under
 * LOAN_LIST_CODE replace the list and replies under code 1 append the next page; requestSuccess
 * handles both and advances pageIndex. Each time the fragment starts, onFragmentStartView applies
 * a one-shot search stored on the Application, or else reloads page one.
 */
package com.dalvivia.yuanbaoshu.aui.fragment.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.aui.activity.loan.LoanDetailActivity;
import com.dalvivia.yuanbaoshu.aui.activity.loan.LoanFliterPopuWindow;
import com.dalvivia.yuanbaoshu.aui.activity.loan.LoanHomeFilterListPopWindow;
import com.dalvivia.yuanbaoshu.aui.activity.login.LoginActivity;
import com.dalvivia.yuanbaoshu.aui.fragment.BaseFragment;
import com.dalvivia.yuanbaoshu.base.Application;
import com.dalvivia.yuanbaoshu.constant.ApiConstant;
import com.dalvivia.yuanbaoshu.databinding.FragmentLoanBinding;
import com.dalvivia.yuanbaoshu.helper.UserDataHelper;
import com.dalvivia.yuanbaoshu.model.ApiResponse;
import com.dalvivia.yuanbaoshu.model.LoanListModel;
import com.dalvivia.yuanbaoshu.model.LoanSorts;
import com.dalvivia.yuanbaoshu.model.LoanType;
import com.dalvivia.yuanbaoshu.model.SearchDisplayModel;
import com.dalvivia.yuanbaoshu.net.HttpManager;
import com.dalvivia.yuanbaoshu.utils.MiscUtils;
import com.dalvivia.yuanbaoshu.utils.SpUtil;
import com.dalvivia.yuanbaoshu.viewModel.LoanListViewModel;
import com.dalvivia.yuanbaoshu.widget.quickadapter.BaseQuickAdapter;
import com.dalvivia.yuanbaoshu.widget.quickadapter.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 借款
 */
public class LoanFragment extends BaseFragment implements LoanFliterPopuWindow.LoanFliterPopuWindowCallBack {
    private FragmentLoanBinding binding;
    /**
     * Reads items straight from dataList by position, so dataList must be changed before the
     * adapter is notified.
     */
    BaseQuickAdapter<LoanListModel> adapter;
    private List<LoanListModel> dataList;

    /**
     * Filter options for the four headers; null until the cache or the QUERY_LOAN_CODE reply fills
     * it, and the popups are built only from it.
     */
    private LoanSorts loanSorts;
    /**
     * Kept across requests: each filter writes only its own keys, so a new choice in one header
     * keeps the others. Only the two search paths in onFragmentStartView clear it.
     */
    private HttpParams params;

    /**
     * Popups for the four headers; all four must exist before any header tap does anything.
     */
    LoanFliterPopuWindow sort1, sort2, sort3;
    LoanHomeFilterListPopWindow sort4;

    /**
     * pageIndex is the next page to ask for. sortID is the id of the last picked entry, handed to
     * the next popup opened. choosen is the header number 1 to 4 that initHeaderView highlights,
     * or 0 for none.
     */
    private int pageIndex = 1, pageSize = 30, sortID = 0, choosen = 0;

    private boolean isFirstClick = false;

    @Override
    protected void onCreateViews(Bundle savedInstanceState) {
        super.onCreateViews(savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loan, container, false);
        setContentView(binding.getRoot());
        // initData must run before initView and the listeners, because their callbacks use the
        // dataList and params it creates.
        initData();
        initView();
        initListener();
    }

    private void initData() {
        dataList = new ArrayList<>();
        params = new HttpParams();
        // A missing or empty cache entry gives null here, which sends the code to the network
        // path.
        loanSorts = JSONObject.parseObject(SpUtil.find("key_loan_sort"), LoanSorts.class);
        if (loanSorts != null) {
            initPop();
            initLoanTitle();
        } else {
            // The reply arrives in requestSuccess under QUERY_LOAN_CODE, where only the popups are
            // built; initLoanTitle does not run on this path.
            HttpManager.getLoanType(ApiConstant.QUERY_LOAN_CODE, this);
        }
    }

    /**
     * Asks for the page in pageIndex with the current filters; the LOAN_LIST_CODE reply replaces
     * the whole list.
     */
    private void getData() {
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        HttpManager.getAllLoanBySort(params, ApiConstant.LOAN_LIST_CODE, this);
    }

    private void initView() {
        initPtrRefreshLayout(context, binding.pflLoan, new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh restarts at page one; the reply replaces the list and ends the refresh
                // animation.
                pageIndex = 1;
                getData();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.loanRecycle.setLayoutManager(manager);
        adapter = new BaseQuickAdapter<LoanListModel>(R.layout.item_loan_home) {
            @Override
            protected void onBindContentViewHolder(BaseViewHolder holder, int realPosition) {
                // realPosition indexes dataList directly, the same list handed to setNewData.
                holder.bindTo(new LoanListViewModel(dataList.get(realPosition)));
            }
        };

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only a logged-in user opens the detail page with the loan id; anyone else is
                // sent to login.
                if (UserDataHelper.checkIsLogin()) {
                    Intent intent = new Intent(getActivity(), LoanDetailActivity.class);
                    intent.putExtra("id", dataList.get(position).getId());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Request code 1 marks this as an append. requestSuccess adds the items and moves
                // pageIndex on only when a full page of 30 came back.
                params.put("pageIndex", pageIndex);
                params.put("pageSize", pageSize);
                HttpManager.getAllLoanBySort(params, 1, LoanFragment.this);
            }
        });
        // Inflated without a parent, so its size comes from the MATCH_PARENT params set next.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        // The empty view fills the list area while there are no items.
        adapter.setEmptyView(true, view);
        adapter.setPageSize(10);
        binding.loanRecycle.setAdapter(adapter);
    }

    public void initListener() {
        // The fragment itself handles these header taps in onClick.
        binding.llSort1.setOnClickListener(this);
        binding.llSort2.setOnClickListener(this);
        binding.llSort3.setOnClickListener(this);
        binding.llSort4.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Resets all four headers and re-highlights the one in choosen before the tapped header is
        // styled below.
        initHeaderView();
        switch (view.getId()) {
            //金额
            case R.id.ll_sort1: {
                // All four popups exist only once loanSorts has been loaded; until then header
                // taps do nothing.
                if (sort2 != null && sort1 != null && sort4 != null && sort3 != null) {
                    if (sort2.isShowing()) {
                        sort2.dismiss();
                    }
                    if (sort3.isShowing()) {
                        sort3.dismiss();
                    }
                    if (sort4.isShowing()) {
                        sort4.dismiss();
                    }
                    // sortID 0 means nothing has been picked yet, so the popup keeps its current
                    // id.
                    if (sortID != 0) {
                        sort1.setId(sortID);
                    }
                    // Only this popup is open now, since the other three were closed above; it
                    // drops below the whole header row.
                    sort1.showAsDropDown(binding.llSort);
                    // An open popup turns its header red with an up arrow; otherwise the header
                    // stays gray with a down arrow.
                    if (sort1.isShowing()) {
                        binding.ivSort1.setImageResource(R.mipmap.arrow_up_red);
                        binding.tvSort1.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else {
                        binding.ivSort1.setImageResource(R.mipmap.arrow_down_gray);
                        binding.tvSort1.setTextColor(getResources().getColor(R.color.text_9c));
                    }
                }
            }
            break;
            //期限
            case R.id.ll_sort2: {
                if (sort2 != null && sort1 != null && sort4 != null && sort3 != null) {
                    if (sort1.isShowing()) {
                        sort1.dismiss();
                    }
                    if (sort3.isShowing()) {
                        sort3.dismiss();
                    }
                    if (sort4.isShowing()) {
                        sort4.dismiss();
                    }
                    if (sortID != 0) {
                        sort2.setId(sortID);
                    }
                    sort2.showAsDropDown(binding.llSort);
                    if (sort2.isShowing()) {
                        binding.ivSort2.setImageResource(R.mipmap.arrow_up_red);
                        binding.tvSort2.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else {
                        binding.ivSort2.setImageResource(R.mipmap.arrow_down_gray);
                        binding.tvSort2.setTextColor(getResources().getColor(R.color.text_9c));
                    }
                }
            }
            break;
            //类型
            case R.id.ll_sort3: {
                if (sort2 != null && sort1 != null && sort4 != null && sort3 != null) {
                    if (sort2.isShowing()) {
                        sort2.dismiss();
                    }
                    if (sort1.isShowing()) {
                        sort1.dismiss();
                    }
                    if (sort4.isShowing()) {
                        sort4.dismiss();
                    }
                    if (sortID != 0) {
                        sort3.setId(sortID);
                    }
                    sort3.showAsDropDown(binding.llSort);
                    if (sort3.isShowing()) {
                        binding.ivSort3.setImageResource(R.mipmap.arrow_up_red);
                        binding.tvSort3.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else {
                        binding.ivSort3.setImageResource(R.mipmap.arrow_down_gray);
                        binding.tvSort3.setTextColor(getResources().getColor(R.color.text_9c));
                    }
                }
            }
            break;
            // Same steps as the amount header, for the order popup, which is a different popup
            // class.
            case R.id.ll_sort4: {
                if (sort2 != null && sort1 != null && sort4 != null && sort3 != null) {
                    if (sort2.isShowing()) {
                        sort2.dismiss();
                    }
                    if (sort1.isShowing()) {
                        sort1.dismiss();
                    }
                    if (sort3 != null && sort3.isShowing()) {
                        sort3.dismiss();
                    }
                    if (sortID != 0) {
                        sort4.setId(sortID);
                    }
                    sort4.showAsDropDown(binding.llSort);
                    if (sort4.isShowing()) {
                        binding.ivSort4.setImageResource(R.mipmap.arrow_up_red);
                        binding.tvSort4.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else {
                        binding.ivSort4.setImageResource(R.mipmap.arrow_down_gray);
                        binding.tvSort4.setTextColor(getResources().getColor(R.color.text_9c));
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void onPauseView() {
        super.onPauseView();
    }

    @Override
    protected void onDestroyViews() {
        super.onDestroyViews();
    }

    /**
     * Called by a popup when an entry is picked; type is the header number (1 to 4) that was given
     * to that popup in initPop.
     */
    @Override
    public void getId(LoanType loanType, int type) {
        // Kept so whichever popup opens next is told the last picked entry.
        sortID = (int) loanType.getId();
        choosen = type;
        switch (type) {
            case 1: {
                // Clears every header highlight before the amount header is styled.
                initSearchView();
                choosen = 1;
                // An amount entry sends a range, e.g. an entry with min 1000 and max 5000 sends
                // minAverage 1000 and maxAverage 5000.
                params.put("minAverage", loanType.getMin());
                params.put("maxAverage", loanType.getMax());
                binding.tvSort1.setText(loanType.getName());
                binding.tvSort1.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.ivSort1.setImageResource(R.mipmap.arrow_down_red);
            }
            break;
            case 2: {
                choosen = 2;
                binding.tvSort2.setText(loanType.getName());
                binding.ivSort2.setImageResource(R.mipmap.arrow_down_red);
                // Term and order send the entry's filterid, while type sends its id.
                params.put("termFilterId", loanType.getFilterid());
            }
            break;
            case 3: {
                binding.tvSort3.setText(loanType.getName());
                binding.ivSort3.setImageResource(R.mipmap.arrow_down_red);
                params.put("typeid", loanType.getId());
            }
            break;
            case 4: {
                // Names longer than four characters keep only their last five, e.g. a
                // seven-character name loses its first two and a five-character name stays whole.
                if (loanType.getName().length() > 4) {
                    binding.tvSort4.setText(loanType.getName().substring(loanType.getName().length() - 5, loanType.getName().length()));
                } else {
                    binding.tvSort4.setText(loanType.getName());
                }
                binding.ivSort4.setImageResource(R.mipmap.arrow_down_red);
                params.put("orderBy", loanType.getFilterid());
            }
            break;
            default:
                break;
        }
        // Restyles all headers from choosen, so the picked header ends red with an up arrow,
        // replacing the red down arrow set above.
        initHeaderView();
        // Any new filter restarts at page one, and the reply replaces the list.
        pageIndex = 1;
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        HttpManager.getAllLoanBySort(params, ApiConstant.LOAN_LIST_CODE, this);
    }

    /**
     * Turns all four headers gray with down arrows without re-highlighting choosen.
     */
    private void initSearchView() {
        binding.ivSort1.setImageResource(R.mipmap.arrow_down_gray);
        binding.ivSort2.setImageResource(R.mipmap.arrow_down_gray);
        binding.ivSort3.setImageResource(R.mipmap.arrow_down_gray);
        binding.ivSort4.setImageResource(R.mipmap.arrow_down_gray);
        binding.tvSort1.setTextColor(getResources().getColor(R.color.text_9c));
        binding.tvSort2.setTextColor(getResources().getColor(R.color.text_9c));
        binding.tvSort3.setTextColor(getResources().getColor(R.color.text_9c));
        binding.tvSort4.setTextColor(getResources().getColor(R.color.text_9c));
    }

    /**
     * Turns every header gray with a down arrow, then marks header choosen red with an up arrow; 0
     * or any other value leaves them all gray.
     */
    private void initHeaderView() {
        binding.ivSort1.setImageResource(R.mipmap.arrow_down_gray);
        binding.ivSort2.setImageResource(R.mipmap.arrow_down_gray);
        binding.ivSort3.setImageResource(R.mipmap.arrow_down_gray);
        binding.ivSort4.setImageResource(R.mipmap.arrow_down_gray);
        binding.tvSort1.setTextColor(getResources().getColor(R.color.text_9c));
        binding.tvSort2.setTextColor(getResources().getColor(R.color.text_9c));
        binding.tvSort3.setTextColor(getResources().getColor(R.color.text_9c));
        binding.tvSort4.setTextColor(getResources().getColor(R.color.text_9c));
        switch (choosen) {
            case 1:
                binding.ivSort1.setImageResource(R.mipmap.arrow_up_red);
                binding.tvSort1.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 2:
                binding.ivSort2.setImageResource(R.mipmap.arrow_up_red);
                binding.tvSort2.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 3:
                binding.ivSort3.setImageResource(R.mipmap.arrow_up_red);
                binding.tvSort3.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 4:
                binding.ivSort4.setImageResource(R.mipmap.arrow_up_red);
                binding.tvSort4.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            default:
                break;
        }
    }

    /**
     * Shows the first option of each list as the header text and resets every popup to id 1;
     * loanSorts and all four popups must already exist.
     */
    private void initLoanTitle() {
        binding.tvSort1.setText(loanSorts.getMoneys().get(0).getName());
        binding.tvSort2.setText(loanSorts.getTerms().get(0).getName());
        binding.tvSort3.setText(loanSorts.getTypes().get(0).getName());
        binding.tvSort4.setText(loanSorts.getOrderBy().get(0).getName());
        sort1.setId(1);
        sort2.setId(1);
        sort3.setId(1);
        sort4.setId(1);
    }

    /**
     * Each popup gets this fragment as callback and its header number, which comes back as the
     * type in getId.
     */
    private void initPop() {
        sort1 = new LoanFliterPopuWindow(getActivity(), null, R.style.Customer_pop, loanSorts.getMoneys(), this, 1);
        sort2 = new LoanFliterPopuWindow(getActivity(), null, R.style.Customer_pop, loanSorts.getTerms(), this, 2);
        sort3 = new LoanFliterPopuWindow(getActivity(), null, R.style.Customer_pop, loanSorts.getTypes(), this, 3);
        sort4 = new LoanHomeFilterListPopWindow(getActivity(), null, R.style.Customer_pop, loanSorts.getOrderBy(), this, 4);
        initPopWindow(sort1);
        initPopWindow(sort2);
        initPopWindow(sort3);
        initPopWindow(sort4);
    }

    /**
     * Lets a tap outside close the popup, and gives it the pop_back colour as background.
     */
    public void initPopWindow(PopupWindow POP) {
        POP.setOutsideTouchable(true);
        POP.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_back)));
    }

    @Override
    protected void onFragmentStartView() {
        super.onFragmentStartView();
        // Re-read on each start so the loops below match against the stored lists.
        loanSorts = JSONObject.parseObject(SpUtil.find("key_loan_sort"), LoanSorts.class);
        // Two one-shot searches may wait on the Application: a single picked option, checked first
        // and only used when it has a non-empty name, or a full set of filter values. Each is set
        // back to null once applied.
        LoanType model = Application.getInstance().getSearch();
        SearchDisplayModel searchDisplayModel = Application.getInstance().getSearchDisplayModel();
        if (model != null && MiscUtils.isNotEmpty(model.getName())) {
            initLoanTitle();
            // This path drops every earlier filter and restarts at page one.
            params.clear();
            pageIndex = 1;
            sortID = (int) model.getId();
            // The option's id is matched against the amount list and then the order list; if it
            // appears in both, the order branch runs second and choosen ends as 4.
            for (LoanType type : loanSorts.getMoneys()) {
                if (type.getId() == model.getId()) {
                    choosen = 1;
                    params.put("minAverage", model.getMin());
                    params.put("maxAverage", model.getMax());
                    binding.tvSort1.setText(model.getName());
                    binding.ivSort1.setImageResource(R.mipmap.arrow_down_red);
                }
            }
            for (LoanType type : loanSorts.getOrderBy()) {
                if (type.getId() == model.getId()) {
                    choosen = 4;
                    if (model.getName().length() > 4) {
                        binding.tvSort4.setText(model.getName().substring(model.getName().length() - 5, model.getName().length()));
                    } else {
                        binding.tvSort4.setText(model.getName());
                    }
                    binding.ivSort4.setImageResource(R.mipmap.arrow_down_red);
                    params.put("orderBy", model.getFilterid());
                }
            }
            // Resets the headers and highlights the one set in choosen.
            initHeaderView();
            params.put("pageIndex", pageIndex);
            params.put("pageSize", pageSize);
            HttpManager.getAllLoanBySort(params, ApiConstant.LOAN_LIST_CODE, this);
            Application.getInstance().setSearch(null);
        } else if (searchDisplayModel != null) {
            initLoanTitle();
            // Drops the earlier filters; the values below replace them.
            params.clear();
            // A zero value skips the title lookup, so that header keeps the first-option title
            // from initLoanTitle, yet the zero still goes into params below.
            if (searchDisplayModel.getIndexid() != 0) {
                for (LoanType type : loanSorts.getOrderBy()) {
                    if (type.getFilterid() == searchDisplayModel.getIndexid()) {
                        if (type.getName().length() > 4) {
                            binding.tvSort4.setText(type.getName().substring(type.getName().length() - 5, type.getName().length()));
                        } else {
                            binding.tvSort4.setText(type.getName());
                        }
                        break;
                    }
                }
            }
            if (searchDisplayModel.getTerm() != 0) {
                for (LoanType type : loanSorts.getTerms()) {
                    if (type.getFilterid() == searchDisplayModel.getTerm()) {
                        binding.tvSort2.setText(type.getName());
                        break;
                    }
                }
            }
            if (searchDisplayModel.getTypeid() != 0) {
                for (LoanType type : loanSorts.getTypes()) {
                    if (type.getFilterid() == searchDisplayModel.getTypeid()) {
                        binding.tvSort3.setText(type.getName());
                        break;
                    }
                }
            }
            // All three filters are sent even when they are 0.
            params.put("orderBy", searchDisplayModel.getIndexid());
            params.put("termFilterId", searchDisplayModel.getTerm());
            params.put("typeid", searchDisplayModel.getTypeid());
            // An amount is applied only when it is positive and matches an entry's filterid in the
            // amount list; that entry's min and max become the range.
            if (loanSorts.getMoneys() != null && searchDisplayModel.getAmoney() > 0) {
                for (int i = 0; i < loanSorts.getMoneys().size(); i++) {
                    if (searchDisplayModel.getAmoney() == loanSorts.getMoneys().get(i).getFilterid()) {
                        params.put("minAverage", loanSorts.getMoneys().get(i).getMin());
                        params.put("maxAverage", loanSorts.getMoneys().get(i).getMax());
                        binding.tvSort1.setText(loanSorts.getMoneys().get(i).getName());
                        break;
                    }
                }
            }
            pageIndex = 1;
            params.put("pageIndex", pageIndex);
            params.put("pageSize", pageSize);
            HttpManager.getAllLoanBySort(params, ApiConstant.LOAN_LIST_CODE, this);
            // Cleared so this search is applied only once.
            Application.getInstance().setSearchDisplayModel(null);
        } else {
            // With no pending search, each start reloads page one with the filters already in
            // params.
            pageIndex = 1;
            getData();
        }
    }

    @Override
    public void requestSuccess(Object object, int requst) {
        super.requestSuccess(object, requst);
        switch (requst) {
            // A fresh first page: pageIndex moves on (1 becomes 2) so load-more asks for the next
            // page, and the reply replaces the list.
            case ApiConstant.LOAN_LIST_CODE: {
                if (binding.pflLoan.isRefreshing())
                    binding.pflLoan.refreshComplete();
                pageIndex++;
                ApiResponse restultModer = (ApiResponse) object;
                dataList.clear();
                List<LoanListModel> nList = restultModer.getDataList(LoanListModel.class);
                // Turns load-more on with the page size of 30.
                adapter.openLoadMore(pageSize, true);
                dataList.addAll(nList);
                // setNewData gets the same dataList instance the adapter binds from.
                adapter.setNewData(dataList);
                adapter.notifyDataSetChanged();
            }
            break;
            // A page appended by load-more. Thirty or more items move pageIndex on and keep
            // load-more on, e.g. 30 items for page 2 make the next request page 3, while 12 items
            // end loading.
            case 1: {
                if (binding.pflLoan.isRefreshing())
                    binding.pflLoan.refreshComplete();
                if (object instanceof ApiResponse) {
                    ApiResponse loanList = (ApiResponse) object;
                    List<LoanListModel> nList = loanList.getDataList(LoanListModel.class);
                    dataList.addAll(nList);
                    if (nList.size() >= pageSize) {
                        pageIndex++;
                        adapter.notifyDataChangedAfterLoadMore(true);
                    } else {
                        adapter.notifyDataChangedAfterLoadMore(false);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
            break;
            // Option lists from the network; only the popups are built here, and the header titles
            // are left as they are.
            case ApiConstant.QUERY_LOAN_CODE: {
                loanSorts = (LoanSorts) object;
                initPop();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void requestFailure(ApiResponse exception, int requst) {
        super.requestFailure(exception, requst);
        // Only failures with code 2002 empty the list and end a pending refresh; other codes leave
        // the list as it is.
        if (exception.getCode() == 2002) {
            dataList.clear();
            if (binding.pflLoan.isRefreshing())
                binding.pflLoan.refreshComplete();
            adapter.notifyDataSetChanged();
        }
    }
}
