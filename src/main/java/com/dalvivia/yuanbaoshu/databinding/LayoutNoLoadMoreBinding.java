/*
 * Wraps the root TextView of the layout_no_load_more layout in a data-binding object that holds no
 * variables and binds no expressions. Every static inflate and bind factory ends in the
 * constructor. The constructor maps the view tree, clears the root's binding tag, records this
 * binding on the root and marks everything dirty. mDirtyFlags is the only state. invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reports whether it is nonzero, each
 * under the instance lock.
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
import android.widget.TextView;

import com.dalvivia.yuanbaoshu.R;

public class LayoutNoLoadMoreBinding extends ViewDataBinding {
    /**
     * No included layouts and no id-mapped views, so mapBindings picks up only the tagged root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 so the binding counts as pending before invalidateAll runs; any nonzero value
     * means a rebind is due.
     */
    private long mDirtyFlags = -1L;
    private final TextView mboundView0;

    public LayoutNoLoadMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array size 1: slot 0 holds the root, found through its binding tag.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        // Clears the binding tag once the root has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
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
        // Returns true whatever the id and stores nothing, since the class holds no variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutNoLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNoLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutNoLoadMoreBinding>inflate(inflater, R.layout.layout_no_load_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutNoLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNoLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then sends the view through
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.layout_no_load_more, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutNoLoadMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNoLoadMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this exact string; any other tag, including null,
        // throws.
        if (!"layout-sw550dp-large/layout_no_load_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutNoLoadMoreBinding(bindingComponent, view);
    }
}
