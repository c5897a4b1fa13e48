/*
 * Gives typed access to the eighteen id-bearing views of the fragment_home layout, so callers can
 * attach adapters and listeners without looking views up. These include a pull-to-refresh frame, a
 * scroll view, two ViewPager and indicator pairs, several grid views and a MarqueeView. The
 * constructor maps the whole tree once through mapBindings, using the id-to-slot table below, and
 * casts each slot to its widget type. There are no data expressions, so the dirty flag is the only
 * state: invalidateAll sets it and executeBindings clears it.
 */
package com.dalvivia.yuanbaoshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.widget.MarqueeView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class FragmentHomeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers 1 to 18 here must match the indices read in the constructor; changing one
     * without the other casts the wrong view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_search, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.srf_content, 3);
        sViewsWithIds.put(R.id.sl_content, 4);
        sViewsWithIds.put(R.id.roll_text, 5);
        sViewsWithIds.put(R.id.tv_more_new, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.points, 8);
        sViewsWithIds.put(R.id.tv_more_hot, 9);
        sViewsWithIds.put(R.id.hot_viewpager, 10);
        sViewsWithIds.put(R.id.hot_points, 11);
        sViewsWithIds.put(R.id.gv_imgad, 12);
        sViewsWithIds.put(R.id.gv_ggao, 13);
        sViewsWithIds.put(R.id.tv_wechat_name, 14);
        sViewsWithIds.put(R.id.tv_copy, 15);
        sViewsWithIds.put(R.id.tv_change_likes, 16);
        sViewsWithIds.put(R.id.tv_guess_more, 17);
        sViewsWithIds.put(R.id.gv_guess_like, 18);
    }

    /**
     * -1 marks every bit dirty, so the binding reports pending work until executeBindings has run
     * once.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final LinearLayout llSearch;
    public final ImageView ivSearch;
    public final PtrFrameLayout srfContent;
    public final ScrollView slContent;
    public final MarqueeView rollText;
    public final TextView tvMoreNew;
    public final ViewPager viewpager;
    public final LinearLayout points;
    public final TextView tvMoreHot;
    public final ViewPager hotViewpager;
    public final LinearLayout hotPoints;
    public final GridView gvImgad;
    public final GridView gvGgao;
    public final TextView tvWechatName;
    public final TextView tvCopy;
    public final TextView tvChangeLikes;
    public final TextView tvGuessMore;
    public final GridView gvGuessLike;

    public FragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 19 is the root plus the 18 mapped ids; for example R.id.hot_viewpager sits in slot 10,
        // which is cast to ViewPager for hotViewpager.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag right after mapping means bind rejects this view if it is passed
        // in again.
        this.mboundView0.setTag(null);
        this.llSearch = (LinearLayout) bindings[1];
        this.ivSearch = (ImageView) bindings[2];
        // If the layout gives this id to a view of another type, this cast throws
        // ClassCastException; the same holds for each cast below.
        this.srfContent = (PtrFrameLayout) bindings[3];
        this.slContent = (ScrollView) bindings[4];
        this.rollText = (MarqueeView) bindings[5];
        this.tvMoreNew = (TextView) bindings[6];
        this.viewpager = (ViewPager) bindings[7];
        this.points = (LinearLayout) bindings[8];
        this.tvMoreHot = (TextView) bindings[9];
        this.hotViewpager = (ViewPager) bindings[10];
        this.hotPoints = (LinearLayout) bindings[11];
        this.gvImgad = (GridView) bindings[12];
        this.gvGgao = (GridView) bindings[13];
        this.tvWechatName = (TextView) bindings[14];
        this.tvCopy = (TextView) bindings[15];
        this.tvChangeLikes = (TextView) bindings[16];
        this.tvGuessMore = (TextView) bindings[17];
        this.gvGuessLike = (GridView) bindings[18];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it; executePendingBindings can force it to
        // run at once.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * There are no variable fields, so every id is reported as set and the value is discarded.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; no view content is written here.
     */
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent skips the DataBindingUtil path and passes the new view
        // straight to bind.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this marker until the constructor clears it; any other
        // tag, null included, raises a RuntimeException with the tag in its message.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
}
