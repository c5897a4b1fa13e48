/*
 * Binds the pop_share_bottom layout: a LinearLayout root with four LinearLayouts and a cancel
 * TextView. All five are exposed as public final fields for click wiring. No variables or
 * expressions are bound. mDirtyFlags, under the instance lock, only tells whether a rebind is
 * pending. The factories inflate or take a view, check its tag in bind, and call the constructor,
 * which fills the fields from mapBindings.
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

import com.dalvivia.yuanbaoshu.R;

public class PopShareBottomBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each of the five id-only views a slot in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run 1 to 5 in this order; slot 0 is the root.
        sViewsWithIds.put(R.id.ll_poisition, 1);
        sViewsWithIds.put(R.id.wechat_friend, 2);
        sViewsWithIds.put(R.id.ll_wechat_circle, 3);
        sViewsWithIds.put(R.id.lin_copy_link, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
    }

    /**
     * Any nonzero value means a rebind is due; -1 covers the time before invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final LinearLayout llPoisition;
    public final LinearLayout wechatFriend;
    public final LinearLayout llWechatCircle;
    public final LinearLayout linCopyLink;
    public final TextView tvCancel;

    public PopShareBottomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 6 is the root plus five mapped ids. For example, R.id.tv_cancel maps to 5, so
        // bindings[5] becomes tvCancel.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's binding tag after it has been mapped.
        this.mboundView0.setTag(null);
        this.llPoisition = (LinearLayout) bindings[1];
        this.wechatFriend = (LinearLayout) bindings[2];
        this.llWechatCircle = (LinearLayout) bindings[3];
        this.linCopyLink = (LinearLayout) bindings[4];
        // Each cast throws if the view under that id is of another type; an id absent from the
        // layout leaves its field null.
        this.tvCancel = (TextView) bindings[5];
        setRootTag(root);
        // Called after all fields are assigned, so the first rebind runs on a fully built object.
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
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    /**
     * Only clears the pending flag; there are no expressions to evaluate.
     */
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopShareBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopShareBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Has the library inflate the layout under the parent and create this binding.
        return DataBindingUtil.<PopShareBottomBinding>inflate(inflater, R.layout.pop_share_bottom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopShareBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root has no parent layout params, then runs the tag
        // check.
        return bind(inflater.inflate(R.layout.pop_share_bottom, null, false), bindingComponent);
    }

    @NonNull
    public static PopShareBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopShareBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this string, or is null, throws.
        if (!"layout/pop_share_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopShareBottomBinding(bindingComponent, view);
    }
}
