/*
 * Exposes the fifteen id-bearing views of the fragment_loan layout as public final fields. These
 * are a row of four sort entries, each a container with a TextView and an ImageView, and a
 * pull-to-refresh frame around a RecyclerView. The static inflate and bind methods check the root
 * tag and build the binding; its constructor maps the tree once and casts each slot. There are no
 * data expressions, so mDirtyFlags only records whether a rebind is pending, and executeBindings
 * just clears it.
 */
package com.dalvivia.yuanbaoshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvivia.yuanbaoshu.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class FragmentLoanBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each sort entry takes three consecutive slots (container, text, icon); for example, entry 2
     * uses 5, 6 and 7. The constructor reads the same numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_sort, 1);
        sViewsWithIds.put(R.id.ll_sort1, 2);
        sViewsWithIds.put(R.id.tv_sort1, 3);
        sViewsWithIds.put(R.id.iv_sort1, 4);
        sViewsWithIds.put(R.id.ll_sort2, 5);
        sViewsWithIds.put(R.id.tv_sort2, 6);
        sViewsWithIds.put(R.id.iv_sort2, 7);
        sViewsWithIds.put(R.id.ll_sort3, 8);
        sViewsWithIds.put(R.id.tv_sort3, 9);
        sViewsWithIds.put(R.id.iv_sort3, 10);
        sViewsWithIds.put(R.id.ll_sort4, 11);
        sViewsWithIds.put(R.id.tv_sort4, 12);
        sViewsWithIds.put(R.id.iv_sort4, 13);
        sViewsWithIds.put(R.id.pfl_loan, 14);
        sViewsWithIds.put(R.id.loan_recycle, 15);
    }

    /**
     * Starts as -1, with every bit set, so the binding counts as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final LinearLayout llSort;
    public final LinearLayout llSort1;
    public final TextView tvSort1;
    public final ImageView ivSort1;
    public final LinearLayout llSort2;
    public final TextView tvSort2;
    public final ImageView ivSort2;
    public final LinearLayout llSort3;
    public final TextView tvSort3;
    public final ImageView ivSort3;
    public final LinearLayout llSort4;
    public final TextView tvSort4;
    public final ImageView ivSort4;
    public final PtrFrameLayout pflLoan;
    public final RecyclerView loanRecycle;

    public FragmentLoanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 slots: the root at 0 plus the 15 mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the root tag cleared, passing this view to bind again fails the marker check.
        this.mboundView0.setTag(null);
        this.llSort = (LinearLayout) bindings[1];
        this.llSort1 = (LinearLayout) bindings[2];
        this.tvSort1 = (TextView) bindings[3];
        this.ivSort1 = (ImageView) bindings[4];
        this.llSort2 = (LinearLayout) bindings[5];
        this.tvSort2 = (TextView) bindings[6];
        this.ivSort2 = (ImageView) bindings[7];
        this.llSort3 = (LinearLayout) bindings[8];
        this.tvSort3 = (TextView) bindings[9];
        this.ivSort3 = (ImageView) bindings[10];
        this.llSort4 = (LinearLayout) bindings[11];
        this.tvSort4 = (TextView) bindings[12];
        this.ivSort4 = (ImageView) bindings[13];
        // Slot 14 must hold the PtrFrameLayout and slot 15 the RecyclerView; a type mismatch in
        // the layout throws ClassCastException here.
        this.pflLoan = (PtrFrameLayout) bindings[14];
        this.loanRecycle = (RecyclerView) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks the base class to schedule a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Every id is accepted and its value discarded, since there are no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentLoanBinding>inflate(inflater, R.layout.fragment_loan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent leaves the root without layout params from a parent.
        return bind(inflater.inflate(R.layout.fragment_loan, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLoanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view still tagged with this marker passes; otherwise a RuntimeException reports
        // the tag found.
        if (!"layout/fragment_loan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoanBinding(bindingComponent, view);
    }
}
