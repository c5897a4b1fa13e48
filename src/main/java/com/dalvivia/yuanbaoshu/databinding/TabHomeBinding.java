/*
 * Binds the tab_home layout, whose root is a single TextView exposed as tvTab. The binding has no
 * variables or expressions. The constructor maps the root, clears its tag, records the binding on
 * it and marks it dirty. mDirtyFlags is read and written only under the instance lock and tells
 * whether a rebind is pending. Static factories inflate or accept a view, and bind checks the tag
 * before constructing.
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

public class TabHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Set to -1 in the constructor; invalidateAll narrows it to 1, and executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView tvTab;

    public TabHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Set after super so the object is marked pending before the views are mapped.
        this.mDirtyFlags = -1L;
        // Size 1: the root TextView sits in slot 0, located by its binding tag.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvTab = (TextView) bindings[0];
        // Removes the binding tag once the root is mapped.
        this.tvTab.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees tvTab already assigned.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything.
        return true;
    }

    @NonNull
    public static TabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Cast needed because this call uses no type argument.
        return (TabHomeBinding) DataBindingUtil.inflate(inflater, R.layout.tab_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TabHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and runs the tag check in bind.
        return bind(inflater.inflate(R.layout.tab_home, null, false), bindingComponent);
    }

    @NonNull
    public static TabHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds only when the tag is exactly this string; otherwise, null included, the next
        // statement throws.
        if ("layout/tab_home_0".equals(view.getTag())) {
            return new TabHomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no rebind follows a field change.
        return false;
    }

    protected void executeBindings() {
        // The copy and reset happen together under the lock, so a concurrent invalidateAll is not
        // lost mid-reset.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
