/*
 * Base for the app's fragments. It keeps the inflater, container and activity context from
 * onCreateView for subclasses, turns lifecycle callbacks into empty hooks, and routes network
 * results to requestSuccess or requestFailure. The view given to the system is whatever the
 * subclass passed to setContentView during onCreateViews. If it sets none, the fragment has no
 * view and the on-screen hook never runs.
 */
package com.dalvivia.yuanbaoshu.aui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvivia.yuanbaoshu.base.BaseActivity;
import com.dalvivia.yuanbaoshu.model.ApiResponse;
import com.dalvivia.yuanbaoshu.net.ui.BaseUi;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import okhttp3.Call;

/**
 * Subclasses build their view in onCreateViews and hand it over with setContentView.
 * onFragmentStartView runs each time the fragment comes on screen: on start while not hidden, and
 * when a hidden fragment is shown again.
 */
public class BaseFragment extends Fragment implements BaseUi, View.OnClickListener {
    protected LayoutInflater inflater;
    protected ViewGroup container;
    protected Context context;
    private View contentView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        this.context = getActivity();
        // setContentView(int) uses the inflater and container stored just above, so they must be
        // set before this call.
        onCreateViews(savedInstanceState);
        return contentView;
    }

    protected void onCreateViews(Bundle savedInstanceState) {
    }

    public void setContentView(View view) {
        contentView = view;
    }

    public void setContentView(int layoutResId) {
        // Inflated against the container for its layout params but not attached, since the
        // fragment manager attaches the returned view.
        contentView = inflater.inflate(layoutResId, container, false);
    }

    public Context getApplicationContext() {
        return getActivity().getApplicationContext();
    }

    public void initPtrRefreshLayout(Context context, PtrFrameLayout layout, PtrHandler handler) {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        layout.setHeaderView(header);
        layout.addPtrUIHandler(header);
        layout.setPtrHandler(handler);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Skipped for hidden fragments, such as the tabs MainActivity keeps hidden, so only the
        // visible one runs its start hook.
        if (!isHidden() && contentView != null) {
            onFragmentStartView();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && contentView != null) {
            onFragmentStartView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeView();
    }

    @Override
    public void onPause() {
        // The subclass hook runs before the framework's onPause, while the fragment is still
        // resumed.
        onPauseView();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        onDestroyViews();
        // Cleared so onStart and onHiddenChanged don't run the start hook for a view that no
        // longer exists, until onCreateView sets a new one.
        contentView = null;
        super.onDestroyView();
    }

    protected void onFragmentStartView() {
    }

    protected void onResumeView() {
    }

    protected void onPauseView() {
    }

    protected void onDestroyViews() {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * The same passing as BaseActivity.postSuccess: a 2002 / 3000 envelope goes to requestFailure.
     */
    @Override
    public void postSuccess(Object result, int requestCode) {
        // Uses BaseActivity's static test, so fragments and activities treat the same codes as
        // failures.
        if (BaseActivity.isFailure(result)) {
            requestFailure((ApiResponse) result, requestCode);
        } else {
            requestSuccess(result, requestCode);
        }
    }

    public void requestSuccess(Object result, int requestCode) {
    }

    @Override
    public void requestFailure(ApiResponse result, int requestCode) {
    }

    @Override
    public void getCall(Call call) {
    }
}
