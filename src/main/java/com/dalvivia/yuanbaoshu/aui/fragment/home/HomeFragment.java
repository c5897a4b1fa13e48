/*
 * Builds the home screen of a loan listing. getData fires four HTTP requests, and requestSuccess
 * routes each reply by its request code to fill the ad pagers, the image and notice grids, the
 * guess-you-like grid, the scrolling notice bar, the customer-service name and a sign-in toast.
 * initData runs on every home-info reply and sends each ad click to a web page, to a loan detail
 * (or to login when signed out), or to the main activity with a search filter stored on
 * Application. Two Handlers post to each other so the new and hot ad pagers advance in turn, and
 * onDestroyViews clears them.
 */
package com.dalvivia.yuanbaoshu.aui.fragment.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.aui.activity.MainActivity;
import com.dalvivia.yuanbaoshu.aui.activity.home.HomeGgaoAdapter;
import com.dalvivia.yuanbaoshu.aui.activity.home.HomeGuessLikeAdapter;
import com.dalvivia.yuanbaoshu.aui.activity.home.HomeImgAdAdapter;
import com.dalvivia.yuanbaoshu.aui.activity.home.MyGridViewAdpter;
import com.dalvivia.yuanbaoshu.aui.activity.home.MyViewPagerAdapter;
import com.dalvivia.yuanbaoshu.aui.activity.loan.LoanDetailActivity;
import com.dalvivia.yuanbaoshu.aui.activity.login.LoginActivity;
import com.dalvivia.yuanbaoshu.aui.activity.web.NormalWebActivity;
import com.dalvivia.yuanbaoshu.aui.fragment.BaseFragment;
import com.dalvivia.yuanbaoshu.base.Application;
import com.dalvivia.yuanbaoshu.constant.ApiConstant;
import com.dalvivia.yuanbaoshu.databinding.FragmentHomeBinding;
import com.dalvivia.yuanbaoshu.helper.UserDataHelper;
import com.dalvivia.yuanbaoshu.model.ApiResponse;
import com.dalvivia.yuanbaoshu.model.HomeAd;
import com.dalvivia.yuanbaoshu.model.HomeGuessLike;
import com.dalvivia.yuanbaoshu.model.HomeInfo;
import com.dalvivia.yuanbaoshu.model.LoanSorts;
import com.dalvivia.yuanbaoshu.model.SearchDisplayModel;
import com.dalvivia.yuanbaoshu.model.SystemInfoModel;
import com.dalvivia.yuanbaoshu.net.HttpManager;
import com.dalvivia.yuanbaoshu.utils.ClipboardUtils;
import com.dalvivia.yuanbaoshu.utils.MiscUtils;
import com.dalvivia.yuanbaoshu.utils.SpUtil;
import com.dalvivia.yuanbaoshu.widget.CustomLinearLayoutManager;
import com.dalvivia.yuanbaoshu.widget.MarqueeView;
import com.dalvivia.yuanbaoshu.widget.dialog.FocusWeChatDialog;
import com.dalvivia.yuanbaoshu.widget.popuwindow.LoanSearchPopu;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Each HttpManager call here passes the fragment itself together with an ApiConstant code, and
 * requestSuccess switches on those same codes to tell the replies apart.
 */
public class HomeFragment extends BaseFragment {
    /**
     * Generated binding for fragment_home; every view access in listeners and replies goes through
     * it, so it is set first in onCreateViews.
     */
    FragmentHomeBinding binding;
    HomeImgAdAdapter imgadAdapter;
    private HomeInfo homeInfo;
    /**
     * Ads per grid page. Both ad pagers split their lists by this value, and the click handlers
     * use it to map a cell back to its index in the full list.
     */
    private int mPageSize = 4;
    /**
     * Page count of the new-ad pager, ceil(size / mPageSize); newAdHandler wraps back to page 0
     * after page newTotalPage - 1.
     */
    private int newTotalPage;
    /**
     * Page count of the hot-ad pager, computed the same way and used by hotAdHandler for its
     * wrap-around.
     */
    private int hotTotalPage;
    private List<View> newViewPagerList;
    private List<View> hotViewPagerList;
    /**
     * Replaced on each guess-like reply. The grid click listener reads this field at click time,
     * so positions resolve against the list last given to the adapter.
     */
    private List<HomeGuessLike>guessLikes;
    /**
     * Guards the auto-advance chain so that a refresh which rebuilds the new-ad pager does not
     * post a second starting message; onDestroyViews resets it.
     */
    private boolean initHandler = false;
    /**
     * One indicator dot per page, rebuilt along with the pager; onPageSelected swaps dot images by
     * index.
     */
    private ImageView[] newIvPoints;
    private ImageView[] hotIvPoints;
    /**
     * Starts as an empty instance, but initView overwrites it from stored JSON and it may then be
     * null, so every listener that reads it checks for null first.
     */
    private LoanSorts loanSorts = new LoanSorts();


    /**
     * Set by the service-name reply and copied to the clipboard by tvCopy; it stays empty until
     * that reply arrives.
     */
    private String serviceName="";
    /**
     * Index into loanSorts.getMoneys() of the last chosen amount. Both search buttons share it and
     * pass it into each new LoanSearchPopu.
     */
    private int searchChoose = 0;
    @Override
    protected void onCreateViews(Bundle savedInstanceState) {
        super.onCreateViews(savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        setContentView(binding.getRoot());
        // Pull-to-refresh reruns getData; the spinner is stopped by the first reply of any kind in
        // requestSuccess.
        initPtrRefreshLayout(context,binding.srfContent, new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getData();
            }
        });
        // Requests go out before initView reads preferences and attaches listeners; the views are
        // filled only when the replies come back.
        getData();
        initView();
    }

    private void initView(){
        // Loads the loan sort options saved under key_loan_sort. They supply the order-by entries
        // for the more buttons and the amount list for the search popup.
        loanSorts = JSONObject.parseObject(SpUtil.find("key_loan_sort"), LoanSorts.class);
        initListener();
        // The image ad grid is hidden only when the stored switch value is exactly "0"; any other
        // value, or a missing one, leaves the grid shown.
        if(!TextUtils.isEmpty(SpUtil.find("key_vivi_switch"))&&"0".equals(SpUtil.find("key_vivi_switch"))){
            binding.gvImgad.setVisibility(View.GONE);
        }
    }




    private void initListener(){
        // Each "more" button opens MainActivity with type "1". The hot and new buttons first store
        // a sort option on Application as the pending search.
        binding.tvGuessMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getActivity(), MainActivity.class);
                it.putExtra("type","1");
                getActivity().startActivity(it);
            }
        });
        binding.tvMoreHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses order-by entry 0 here and entry 1 in tvMoreNew. When loanSorts, its list or
                // that entry is null, the tap does nothing.
                if(null != loanSorts && null != loanSorts.getOrderBy() && null !=loanSorts.getOrderBy().get(0)){
                    Application.getInstance().setSearch(loanSorts.getOrderBy().get(0));
                    Intent it = new Intent(getActivity(), MainActivity.class);
                    it.putExtra("type","1");
                    getActivity().startActivity(it);
                }
            }
        });

        binding.tvMoreNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != loanSorts && null != loanSorts.getOrderBy()&&null != loanSorts.getOrderBy().get(1)){
                    Application.getInstance().setSearch(loanSorts.getOrderBy().get(1));
                    Intent it = new Intent(getActivity(), MainActivity.class);
                    it.putExtra("type","1");
                    getActivity().startActivity(it);
                }
            }
        });

        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the service name and then shows the dialog; if the service-name reply has
                // not arrived yet, an empty string is copied.
                ClipboardUtils.copyText(getContext(),serviceName);
                FocusWeChatDialog dialog = new FocusWeChatDialog(getContext(), R.style.Mydialog);
                dialog.show();
            }
        });

        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != loanSorts && null != loanSorts.getMoneys()){
                    // The callback hands back a filter id, which is matched against each money
                    // option's filterid. The first match becomes the pending search and
                    // searchChoose, and MainActivity receives the id as the "ids" extra. Example:
                    // with filterids 5, 7 and 9, id 7 sets searchChoose to 1. If nothing matches,
                    // no screen opens.
                    LoanSearchPopu pop = new LoanSearchPopu(getContext(), null, R.style.Customer_pop, loanSorts.getMoneys(), new LoanSearchPopu.HomeSearchPopCallBack() {
                        @Override
                        public void getId(int id) {
                            for(int i = 0;i<loanSorts.getMoneys().size();i++){
                                if(id == loanSorts.getMoneys().get(i).getFilterid()){
                                    searchChoose = i;
                                    Application.getInstance().setSearch(loanSorts.getMoneys().get(i));
                                    Intent it = new Intent(getActivity(), MainActivity.class);
                                    it.putExtra("type","1");
                                    it.putExtra("ids",id+"");
                                    getActivity().startActivity(it);
                                    break;
                                }
                            }
                        }
                    },searchChoose);
                    pop.showAtLocation(binding.slContent, Gravity.BOTTOM, 0, 0);
                }
            }
        });

        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != loanSorts && null != loanSorts.getMoneys()){
                    // Behaves the same as ivSearch. Because both buttons share searchChoose, a
                    // choice made from either one is passed into the next popup opened from
                    // either.
                    LoanSearchPopu pop = new LoanSearchPopu(getContext(), null, R.style.Customer_pop, loanSorts.getMoneys(), new LoanSearchPopu.HomeSearchPopCallBack() {
                        @Override
                        public void getId(int id) {
                            for(int i = 0;i<loanSorts.getMoneys().size();i++){
                                if(id == loanSorts.getMoneys().get(i).getFilterid()){
                                    Application.getInstance().setSearch(loanSorts.getMoneys().get(i));
                                    searchChoose = i;
                                    Intent it = new Intent(getActivity(), MainActivity.class);
                                    it.putExtra("type","1");
                                    it.putExtra("ids",id+"");
                                    getActivity().startActivity(it);
                                    break;
                                }
                            }
                        }
                    },searchChoose);
                    pop.showAtLocation(binding.slContent, Gravity.BOTTOM, 0, 0);
                }
            }
        });
        binding.tvChangeLikes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refetches only the guess-like list; requestSuccess then sets a new adapter on
                // the grid.
                HttpManager.geHomeGuessLike(ApiConstant.HOME_GUESS_LIKE_CODE,HomeFragment.this);
            }
        });
    }


    /**
     * Called on every home-info reply, so it rebuilds all ad sections and rebinds every listener;
     * homeInfo must be set before this runs.
     */
    private void initData(){
        // The new and hot pagers are built only when their lists are non-null; otherwise any pages
        // from an earlier reply stay in place.
        if(null != homeInfo.getNewad())
            initNewAd();
        if(null !=homeInfo.getHotad())
            initHotAd();
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getApplicationContext());
        linearLayoutManager.setScrollEnabled(false);
        // The image ad adapter and its click routing both read homeInfo.getImgsad(), and the
        // listener reads it at click time, so a later refresh changes what each position resolves
        // to.
        imgadAdapter = new HomeImgAdAdapter(homeInfo.getImgsad(),getActivity());
        binding.gvImgad.setAdapter(imgadAdapter);
        binding.gvImgad.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // types picks the target. 0 opens content as a URL in NormalWebActivity. 1 opens
                // the loan detail for dkid when logged in, or LoginActivity otherwise. 2 turns the
                // ad's fields into a search and opens MainActivity. Any other value does nothing.
                switch (homeInfo.getImgsad().get(position).getTypes()){
                    case 0:
                        Intent it = new Intent(getActivity(), NormalWebActivity.class);
                        it.putExtra("url",homeInfo.getImgsad().get(position).getContent());
                        it.putExtra("title",homeInfo.getImgsad().get(position).getTitle());
                        getActivity().startActivity(it);
                        break;
                    case 1:
                        if(UserDataHelper.checkIsLogin()){
                            Intent intent = new Intent(getActivity(), LoanDetailActivity.class);
                            intent.putExtra("id",homeInfo.getImgsad().get(position).getDkid());
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(getActivity(),LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        break;
                    case 2:
                        // Stores the search model on Application before MainActivity is started.
                        findLoanTypeByID(homeInfo.getImgsad().get(position));
                        Intent it2 = new Intent(getActivity(),MainActivity.class);
                        it2.putExtra("type","1");
                        getActivity().startActivity(it2);
                        break;
                }
            }
        });

        HomeGgaoAdapter ggaoAdapter = new HomeGgaoAdapter(homeInfo.getGgao(),context);
        binding.gvGgao.setAdapter(ggaoAdapter);
        binding.gvGgao.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same routing as the image ads.
                switch (homeInfo.getGgao().get(position).getTypes()){
                    case 0:
                        Intent it1 = new Intent(getActivity(),NormalWebActivity.class);
                        it1.putExtra("url",homeInfo.getGgao().get(position).getContent());
                        it1.putExtra("title",homeInfo.getGgao().get(position).getTitle());
                        getActivity().startActivity(it1);
                        break;
                    case 1:
                        if(UserDataHelper.checkIsLogin()){
                            Intent intent = new Intent(getActivity(), LoanDetailActivity.class);
                            intent.putExtra("id",homeInfo.getGgao().get(position).getDkid());
                            startActivity(intent);
                        }else {
                            Intent it11 = new Intent(getActivity(),LoginActivity.class);
                            it11.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(it11);
                        }
                        break;
                    case 2:
                        findLoanTypeByID(homeInfo.getGgao().get(position));
                        Intent it2 = new Intent(getActivity(),MainActivity.class);
                        it2.putExtra("type","1");
                        getActivity().startActivity(it2);
                        break;
                }
            }
        });
        // Guess-like items open the loan detail directly, without the login check that the ad
        // grids apply.
        binding.gvGuessLike.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent loanDetail = new Intent(getActivity(), LoanDetailActivity.class);
                loanDetail.putExtra("id", guessLikes.get(position).getId());
                startActivity(loanDetail);
            }
        });


        //滚动公告位
        if(null != homeInfo.getTgao() && homeInfo.getTgao().size()>0){
            // The marquee is shown only when there is at least one scrolling notice. Its clicks
            // open the loan detail for the item's id, or go to login when signed out.
            binding.rollText.setVisibility(View.VISIBLE);
            binding.rollText.setTextArray(homeInfo.getTgao());
            binding.rollText.setOnItemClickListener(new MarqueeView.onItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if(UserDataHelper.checkIsLogin()){
                        Intent loanDetail = new Intent(getActivity(), LoanDetailActivity.class);
                        loanDetail.putExtra("id", homeInfo.getTgao().get(position).getId());
                        startActivity(loanDetail);
                    }else {
                        Intent it = new Intent(getActivity(),LoginActivity.class);
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(it);
                    }
                }
            });
        }else {
            binding.rollText.setVisibility(View.GONE);
        }

        // Returns the scroll view to the top after each rebuild, including rebuilds from
        // pull-to-refresh.
        binding.slContent.scrollTo(0, 0);
    }

    /**
     * A fresh guessLikes list is set before the guess-like request, so the reply has a list to
     * clear. The four requests are independent, and nothing here depends on the order their
     * replies arrive in.
     */
    private void getData(){
        guessLikes = new ArrayList<>();
        HttpManager.geHomeGuessLike(ApiConstant.HOME_GUESS_LIKE_CODE,this);
        HttpManager.getHomeInfo(ApiConstant.HOME_INFO_CODE,this);
        HttpManager.getWechantServiceName(ApiConstant.GET_SERVICE_NAME_CODE,this);
        HttpManager.userSignIn(ApiConstant.SIGN_DATE_CODE,this);
    }

    private void initNewAd(){
        binding.viewpager.setFocusable(false);
        binding.hotViewpager.setFocusable(false);
        // Example: 10 new ads with mPageSize 4 give ceil(2.5) = 3 pages, holding 4, 4 and 2 ads.
        newTotalPage = (int) Math.ceil(homeInfo.getNewad().size() * 1.0 / mPageSize);
        newViewPagerList = new ArrayList<>();
        for (int i = 0; i < newTotalPage; i++) {
            // 每个页面都是inflate出一个新实例
            final int j = i;
            // Each page is its own inflated GridView; MyGridViewAdpter receives the whole list
            // plus the page index and the page size.
            GridView gridView = (GridView) View.inflate(getActivity(), R.layout.item_ad_vp, null);
            gridView.setAdapter(new MyGridViewAdpter(getActivity(), homeInfo.getNewad(), i, mPageSize));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    if (UserDataHelper.checkIsLogin()) {
                        // Maps a cell back to the full list. Cell 1 on page 2 is 1 + 2 * 4 = 9,
                        // the tenth ad. j is the captured copy of the loop index for use inside
                        // the listener.
                        int pos = position + j * mPageSize;
                        Intent intent = new Intent(getActivity(), LoanDetailActivity.class);
                        intent.putExtra("id", homeInfo.getNewad().get(pos).getId());
                        getActivity().startActivity(intent);
                    } else {
                        Intent it = new Intent(getActivity(),LoginActivity.class);
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(it);
                    }
                }
            });

            newViewPagerList.add(gridView);
        }
        binding.viewpager.setAdapter(new MyViewPagerAdapter(newViewPagerList));
        // Starts the alternating auto-advance only once. The first new-ad move comes 5000 ms
        // later, and from then on the two handlers keep the chain going.
        if (!initHandler){
            newAdHandler.sendEmptyMessageDelayed(2, 5000);
            initHandler = true;
        }

        // Clears the dots from an earlier reply, then adds one dot per page with the first one
        // shown as selected.
        binding.points.removeAllViews();
        newIvPoints = new ImageView[newTotalPage];
        for (int i = 0; i < newTotalPage; i++) {
            // 循环加入点点
            newIvPoints[i] = new ImageView(getActivity());
            if (i == 0) { // 默认选中第一张图片
                newIvPoints[i].setImageResource(R.mipmap.carousel);
            } else {
                newIvPoints[i].setImageResource(R.mipmap.carousel2);
            }
            newIvPoints[i].setPadding(8, 14, 8, 8);
            binding.points.addView(newIvPoints[i]);
        }

        // Highlights the dot at the selected index and resets all the others, whether the page
        // changed by a swipe or by the handler.
        binding.viewpager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            public void onPageSelected(int position) {
                for (int i = 0; i < newTotalPage; i++) {
                    if (i == position) {
                        newIvPoints[i].setImageResource(R.mipmap.carousel);
                    } else {
                        newIvPoints[i].setImageResource(R.mipmap.carousel2);
                    }
                }
            }

        });
    }

    private void initHotAd(){
        // Same paging as the new ads; hotTotalPage bounds both the hot dots and the hot
        // auto-advance wrap-around.
        hotTotalPage = (int) Math.ceil(homeInfo.getHotad().size() * 1.0 / mPageSize);
        hotViewPagerList = new ArrayList<>();
        for (int i = 0; i < hotTotalPage; i++) {
            // 每个页面都是inflate出一个新实例
            final int j = i;
            GridView gridView = (GridView) View.inflate(getApplicationContext(), R.layout.item_ad_vp, null);
            gridView.setAdapter(new MyGridViewAdpter(getApplicationContext(), homeInfo.getHotad(), i, mPageSize));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    if (UserDataHelper.checkIsLogin()) {
                        // Same page-to-list mapping as the new ads, applied to the hot list.
                        int pos = position + j * mPageSize;
                        Intent intent = new Intent(getActivity(), LoanDetailActivity.class);
                        intent.putExtra("id", homeInfo.getHotad().get(pos).getId());
                        getActivity().startActivity(intent);
                    } else {
                        Intent it = new Intent(getActivity(),LoginActivity.class);
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(it);
                    }
                }
            });

            hotViewPagerList.add(gridView);
        }
        // No handler is started here; the hot pager advances only through the messages that
        // newAdHandler posts.
        binding.hotViewpager.setAdapter(new MyViewPagerAdapter(hotViewPagerList));

        binding.hotPoints.removeAllViews();
        hotIvPoints = new ImageView[hotTotalPage];
        for (int i = 0; i < hotTotalPage; i++) {
            // 循环加入点点
            hotIvPoints[i] = new ImageView(getContext());
            if (i == 0) { // 默认选中第一张图片
                hotIvPoints[i].setImageResource(R.mipmap.carousel);
            } else {
                hotIvPoints[i].setImageResource(R.mipmap.carousel2);
            }
            hotIvPoints[i].setPadding(8, 8, 8, 8);
            binding.hotPoints.addView(hotIvPoints[i]);
        }

        binding.hotViewpager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            public void onPageSelected(int position) {
                for (int i = 0; i < hotTotalPage; i++) {
                    if (i == position) {
                        hotIvPoints[i].setImageResource(R.mipmap.carousel);
                    } else {
                        hotIvPoints[i].setImageResource(R.mipmap.carousel2);
                    }
                }
            }
        });
    }
    /**
     * Handles what == 2. It posts what == 1 to hotAdHandler for 3000 ms later, then moves the new
     * pager on by one page. Since hotAdHandler posts back after 2000 ms, each pager moves every
     * 5000 ms, with the hot pager moving 3000 ms after the new one.
     */
    Handler newAdHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) { // 开始刷新
                Message message = new Message();
                message.what = 1;
                hotAdHandler.sendMessageDelayed(message, 3000);
                int i = binding.viewpager.getCurrentItem();
                // Example with 3 pages: current page 2 goes to 0, and current page 0 goes to 1.
                if (i == newTotalPage - 1) { // 跳到第一页
                    i = 0;
                } else {
                    i++;
                }
                binding.viewpager.setCurrentItem(i, true);
            }
        }
    };

    /**
     * Handles what == 1. It posts what == 2 back to newAdHandler for 2000 ms later, then advances
     * the hot pager with the same wrap-around. The two handlers keep each other running until
     * onDestroyViews removes their messages.
     */
    Handler hotAdHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) { // 开始刷新
                Message newMessage = new Message();
                newMessage.what = 2;
                newAdHandler.sendMessageDelayed(newMessage, 2000);
                int i = binding.hotViewpager.getCurrentItem();
                if (i == hotTotalPage - 1) { // 跳到第一页
                    i = 0;
                } else{
                    i++;
                }
                binding.hotViewpager.setCurrentItem(i, true);
            }
        }
    };

    @Override
    public void requestSuccess(Object result, int requestCode) {
        super.requestSuccess(result, requestCode);
        // Any reply ends a running pull-to-refresh, so the spinner can stop before the other three
        // requests have returned.
        if(binding.srfContent.isRefreshing()){
            binding.srfContent.refreshComplete();
        }
        switch (requestCode){
            case ApiConstant.HOME_INFO_CODE:
                // Each home-info reply replaces homeInfo and rebuilds every ad section from it.
                homeInfo = (HomeInfo) result;
                initData();
                break;
            case ApiConstant.HOME_GUESS_LIKE_CODE:
                // The old list is emptied, then the field is pointed at the reply's list and a new
                // adapter is set, so the grid and its click listener work on the same list.
                guessLikes.clear();
                ApiResponse res = (ApiResponse) result;
                guessLikes = res.getDataList(HomeGuessLike.class);
                binding.gvGuessLike.setAdapter(new HomeGuessLikeAdapter(getContext(),guessLikes));
                break;
            case ApiConstant.GET_SERVICE_NAME_CODE:
                // Keeps the service name for the copy button and the label, and saves it to SpUtil
                // along with the QQ and WeChat contact fields from the same reply.
                SystemInfoModel response = (SystemInfoModel) result;
                serviceName = response.getServiceName();
                binding.tvWechatName.setText(serviceName);
                SpUtil.saveOrUpdate("key_qq_name",response.getQqName());
                SpUtil.saveOrUpdate("key_wechat_service_name",serviceName);
                SpUtil.saveOrUpdate("key_wx_service_icon",response.getWxIcon());
                SpUtil.saveOrUpdate("key_wx_service_name",response.getWxName());
                SpUtil.saveOrUpdate("key_wx_service_number",response.getWxNum());
                break;
            case ApiConstant.SIGN_DATE_CODE:
                ApiResponse res1 = (ApiResponse) result;
                // A custom toast is shown at the top only when the sign-in reply code is 1000; any
                // other code shows nothing.
                if(res1.getCode() == 1000){
                    Toast toast = new Toast(context);
                    View view = LayoutInflater.from(context).inflate(R.layout.layou_customer_toast,null);
                    toast.setView(view);
                    toast.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL,0, 100);
                    toast.show();
                }
                break;
        }
    }

    @Override
    protected void onDestroyViews() {
        super.onDestroyViews();
        // Ends the auto-advance chain with the view; the next view's home info starts it again.
        newAdHandler.removeCallbacksAndMessages(null);
        hotAdHandler.removeCallbacksAndMessages(null);
        initHandler = false;
    }

    /**
     * 根据广告数据设置搜索条件
     */
    private void findLoanTypeByID(HomeAd data){
        // Builds a fresh model from the ad's string fields, so fields that are empty in the ad
        // stay unset instead of carrying values over from an earlier search.
        SearchDisplayModel searchDisplayModel = new SearchDisplayModel();
        if(MiscUtils.isNotEmpty(data.getIndexid())){
            // Integer.valueOf throws NumberFormatException if a non-empty field is not a decimal
            // integer, and in that case no model is stored.
            searchDisplayModel.setIndexid(Integer.valueOf(data.getIndexid()));
        }
        if(MiscUtils.isNotEmpty(data.getAmoney())){
            searchDisplayModel.setAmoney(Integer.valueOf(data.getAmoney()));
        }
        if(MiscUtils.isNotEmpty(data.getTerm())){
            searchDisplayModel.setTerm(Integer.valueOf(data.getTerm()));
        }
        if(MiscUtils.isNotEmpty(data.getTypeid())){
            searchDisplayModel.setTypeid(Integer.valueOf(data.getTypeid()));
        }
        // Replaces the search model on Application; the caller then opens MainActivity.
        Application.getInstance().setSearchDisplayModel(searchDisplayModel);
    }


}
