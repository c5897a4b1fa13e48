/*
 * Holds direct references to the eleven id-bearing views of the fragment_mine layout, which has no
 * data bound to it. A static table maps each view id to a slot in the array that mapBindings
 * fills, and the constructor casts each slot to its field. Slot 0 is the root ScrollView. Every
 * static inflate and bind method ends in the constructor, either through DataBindingUtil.inflate
 * or through bind, which checks the root's layout tag first. The dirty flag only meets the base
 * class contract: executeBindings clears it and updates no view.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvivia.yuanbaoshu.R;
import com.jude.rollviewpager.RollPagerView;

public class FragmentMineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the index in the bindings array where mapBindings stores the view with
        // that id. Index 0 is the root, which has no entry here, and the array size of 12 passed
        // below must exceed the largest index, 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mobile, 1);
        sViewsWithIds.put(R.id.rl_connect_us, 2);
        sViewsWithIds.put(R.id.tv_qq, 3);
        sViewsWithIds.put(R.id.rl_focus_wechat, 4);
        sViewsWithIds.put(R.id.tv_service_name, 5);
        sViewsWithIds.put(R.id.rl_my_wallet, 6);
        sViewsWithIds.put(R.id.rl_invite, 7);
        sViewsWithIds.put(R.id.iv_enter, 8);
        sViewsWithIds.put(R.id.tv_about_us, 9);
        sViewsWithIds.put(R.id.tv_setting, 10);
        sViewsWithIds.put(R.id.min_ad_pager, 11);
    }

    /**
     * Only one state is tracked: any nonzero value means a rebind is pending, since no variable or
     * observed field exists to set other bits.
     */
    private long mDirtyFlags;
    @NonNull
    public final ImageView ivEnter;
    @NonNull
    public final RollPagerView minAdPager;
    @NonNull
    public final RelativeLayout rlConnectUs;
    @NonNull
    public final RelativeLayout rlFocusWechat;
    @NonNull
    public final RelativeLayout rlInvite;
    @NonNull
    public final RelativeLayout rlMyWallet;
    @NonNull
    public final TextView tvAboutUs;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvQq;
    @NonNull
    public final TextView tvServiceName;
    @NonNull
    public final TextView tvSetting;
    @NonNull
    private final ScrollView mboundView0;

    public FragmentMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed to the base class is the number of observed model fields, and this binding
        // observes none.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivEnter = (ImageView) bindings[8];
        this.mboundView0 = (ScrollView) bindings[0];
        // The root's tag is cleared once mapping has used it, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.minAdPager = (RollPagerView) bindings[11];
        this.rlConnectUs = (RelativeLayout) bindings[2];
        this.rlFocusWechat = (RelativeLayout) bindings[4];
        this.rlInvite = (RelativeLayout) bindings[7];
        this.rlMyWallet = (RelativeLayout) bindings[6];
        this.tvAboutUs = (TextView) bindings[9];
        this.tvMobile = (TextView) bindings[1];
        this.tvQq = (TextView) bindings[3];
        this.tvServiceName = (TextView) bindings[5];
        this.tvSetting = (TextView) bindings[10];
        setRootTag(root);
        // Overwrites the -1 above with 1 and requests a first pass, so hasPendingBindings stays
        // true until executeBindings runs.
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

    /**
     * Any variable id is reported as set, and the value is not kept anywhere.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMineBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false gives a detached view, which bind
        // then checks and wraps.
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor is only reached when the root carries this layout tag. Any other view,
        // including one with no tag, throws instead.
        if ("layout/fragment_mine_0".equals(view.getTag())) {
            return new FragmentMineBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flag is cleared under the lock so hasPendingBindings turns false. No view is written.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
