/*
 * A fragment whose only work is to inflate the fragment_ad_loan layout after the base fragment has
 * set up its views.
 */
package com.dalvivia.yuanbaoshu.aui.activity.home;

import android.os.Bundle;

import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.aui.fragment.BaseFragment;

public class NewLoanAdFragment extends BaseFragment{
    @Override
    protected void onCreateViews(Bundle savedInstanceState) {
        super.onCreateViews(savedInstanceState);
        setContentView(R.layout.fragment_ad_loan);
    }
}
