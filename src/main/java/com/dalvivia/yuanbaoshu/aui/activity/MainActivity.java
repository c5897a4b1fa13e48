/*
 * Hosts three tab fragments in one container and switches between them by showing one and hiding
 * the others, so each keeps its state. BaseActivity's onCreate calls setDataBinding, initExtras
 * and initView in that order. So the binding and the starting index exist before initView builds
 * the fragments and the tab buttons. Every switch, from a tab click or a new intent, goes through
 * showTab.
 */
package com.dalvivia.yuanbaoshu.aui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.aui.fragment.home.HomeFragment;
import com.dalvivia.yuanbaoshu.aui.fragment.home.LoanFragment;
import com.dalvivia.yuanbaoshu.aui.fragment.home.MineFragment;
import com.dalvivia.yuanbaoshu.base.BaseActivity;
import com.dalvivia.yuanbaoshu.databinding.ActivityMainBinding;
import com.dalvivia.yuanbaoshu.databinding.TabHomeBinding;

/**
 * The Home, Loan and Mine tabs, added once and shown / hidden. An intent with extra "type" "1"
 * shows the Loan tab, at creation and when the single-task activity is started again.
 */
public class MainActivity extends BaseActivity {
    /**
     * TAGS, LABELS, fragments and tabs share indices: 0 is home, 1 is loan and 2 is mine. The tags
     * let initView find fragments the manager already restored.
     */
    private static final String[] TAGS = {"home", "loan", "mine"};
    private static final String[] LABELS = {"首页", "贷款", "我的"};
    private static final int TAB_LOAN = 1;

    private ActivityMainBinding binding;
    private final Fragment[] fragments = new Fragment[TAGS.length];
    private final TabHomeBinding[] tabs = new TabHomeBinding[TAGS.length];
    private int current;

    @Override
    public void setDataBinding() {
        super.setDataBinding();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
    }

    @Override
    public void initExtras(Bundle extras) {
        super.initExtras(extras);
        // Runs before initView, which reads current to pick the first tab shown.
        current = isLoanTab(extras) ? TAB_LOAN : 0;
    }

    @Override
    public void initView() {
        super.initView();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < TAGS.length; i++) {
            // Reusing a fragment found by its tag avoids adding a second copy when the activity is
            // recreated with saved fragment state.
            fragments[i] = manager.findFragmentByTag(TAGS[i]);
            if (fragments[i] == null) {
                fragments[i] = i == 0 ? new HomeFragment() : i == TAB_LOAN ? new LoanFragment() : new MineFragment();
                transaction.add(R.id.fl_content, fragments[i], TAGS[i]);
            }
            tabs[i] = TabHomeBinding.inflate(getLayoutInflater(), binding.llTabs, false);
            tabs[i].tvTab.setText(LABELS[i]);
            tabs[i].getRoot().setOnClickListener(this);
            binding.llTabs.addView(tabs[i].getRoot());
        }
        // Committed now so that showTab, which hides and shows these fragments, finds them already
        // added.
        transaction.commitNowAllowingStateLoss();
        showTab(current);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so a later getIntent sees the newest extras. An intent without type "1" leaves
        // the current tab as it is.
        setIntent(intent);
        if (isLoanTab(intent.getExtras())) {
            showTab(TAB_LOAN);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        for (int i = 0; i < tabs.length; i++) {
            if (v == tabs[i].getRoot()) {
                showTab(i);
            }
        }
    }

    private static boolean isLoanTab(Bundle extras) {
        return extras != null && "1".equals(extras.getString("type"));
    }

    private void showTab(int index) {
        current = index;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            tabs[i].tvTab.setTextColor(getResources().getColor(i == index ? R.color.colorPrimary : R.color.text_9c));
        }
        transaction.commitNowAllowingStateLoss();
    }
}
