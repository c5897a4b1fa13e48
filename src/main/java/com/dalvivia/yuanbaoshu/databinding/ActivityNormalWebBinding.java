/*
 * Exposes the activity_normal_web layout through typed fields: its linear root, a back image, a
 * title text and a view of the imported WebView type. Construction, whether from an inflate
 * overload or from bind on an existing view, runs one mapBindings pass and then marks the binding
 * dirty. Dirty state is one flag under the instance lock, set by invalidateAll and cleared by
 * executeBindings, and no variable or observed field ever changes a view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvivia.yuanbaoshu.R;
import com.tencent.smtt.sdk.WebView;

public class ActivityNormalWebBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 hold iv_back, tv_title and wv_content; slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.wv_content, 3);
    }
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final WebView wvContent;
    private final LinearLayout mboundView0;
    /**
     * Non-zero means a rebind is pending; invalidateAll overwrites this initial -1 with 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityNormalWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Length 4: the root plus the three mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        // Throws ClassCastException if the wv_content view is not of the imported WebView type.
        this.wvContent = (WebView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout tag makes a second bind call on the same root throw.
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    /**
     * Every id returns true; nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag only; no view is updated.
     */
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityNormalWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNormalWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNormalWebBinding>inflate(inflater, R.layout.activity_normal_web, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNormalWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNormalWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then relies on bind's tag check.
        return bind(inflater.inflate(R.layout.activity_normal_web, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNormalWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNormalWebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root.
        if (!"layout/activity_normal_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNormalWebBinding(bindingComponent, view);
    }
}
