/*
 * Binds the popu_loan_date layout: a LinearLayout root holding cancel and confirm TextViews and a
 * WheelView. The three views are public final fields for the caller to fill and listen on. No
 * variables or expressions are bound. mDirtyFlags, under the instance lock, only marks a pending
 * rebind. Every factory ends in the constructor, either through DataBindingUtil or through bind
 * after its tag check.
 */
package com.dalvivia.yuanbaoshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.dalvivia.yuanbaoshu.R;

public class PopuLoanDateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Table of id-only views and their slots for mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Same three ids and slots as the home search popup binding, so both layouts must use
        // these ids for the fields to be filled.
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_sure, 2);
        sViewsWithIds.put(R.id.wheel_search, 3);
    }

    /**
     * Starts at -1 so hasPendingBindings is true right after construction.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final TextView tvCancel;
    public final TextView tvSure;
    public final WheelView wheelSearch;

    public PopuLoanDateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4: root in slot 0, then tv_cancel, tv_sure and wheel_search in slots 1 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        this.tvSure = (TextView) bindings[2];
        // Throws ClassCastException if the view under wheel_search is not this WheelView type.
        this.wheelSearch = (WheelView) bindings[3];
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind.
        invalidateAll();
    }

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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observable fields, nothing here triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        // Lock held so a concurrent invalidateAll cannot interleave with the reset.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopuLoanDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopuLoanDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the parent and lets the library build this binding for the layout.
        return DataBindingUtil.<PopuLoanDateBinding>inflate(inflater, R.layout.popu_loan_date, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopuLoanDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopuLoanDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Builds a detached view and passes it through bind's tag check.
        return bind(inflater.inflate(R.layout.popu_loan_date, null, false), bindingComponent);
    }

    @NonNull
    public static PopuLoanDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopuLoanDateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this exact tag passes; a null or other tag throws.
        if (!"layout/popu_loan_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopuLoanDateBinding(bindingComponent, view);
    }
}
