/*
 * Binds two plain values, an image URL and a placeholder int, to a single root ImageView. Both are
 * passed together to the binding component's banner image adapter. Neither value is observable, so
 * each setter sets its own dirty bit and requests a rebind directly. executeBindings makes one
 * adapter call whenever any bit is set. Static inflate and bind overloads create the binding from
 * the layout or from a tagged view.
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

import com.dalvivia.yuanbaoshu.BR;
import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.base.AppCompat;

public class LayoutBannerImgBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 is the placeholder, 0x2 the URL, and 0x4 a full invalidation. They are guarded by
     * synchronized (this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Stays 0 until setPlaceholder runs, and 0 is what the adapter then receives.
     */
    private int mPlaceholder;
    private String mUrl;
    private final ImageView mboundView0;

    public LayoutBannerImgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields: both values are stored as plain fields, not registered for change
        // events.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // Fails at construction without a component providing the banner image adapter that
        // executeBindings calls.
        ensureBindingComponentIsNotNull(AppCompat.BannerImageAdapter.class);
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone passes the 0x7 test, so the first pass always makes the adapter call.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.placeholder == variableId) {
            // The value must be a non-null Integer, since it is unboxed into an int. A null throws
            // NullPointerException.
            setPlaceholder((Integer) variable);
        } else if (BR.url == variableId) {
            setUrl((String) variable);
        } else {
            return false;
        }
        // Reached by both accepted ids. Any other id returned false above.
        return true;
    }

    public void setPlaceholder(int Placeholder) {
        this.mPlaceholder = Placeholder;
        synchronized (this) {
            // Raising a bit and calling requestRebind is the only way a new value reaches the
            // view, because nothing is observed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.placeholder);
        super.requestRebind();
    }

    public int getPlaceholder() {
        return mPlaceholder;
    }

    public void setUrl(@Nullable String Url) {
        // null is stored as-is and passed to the adapter on the next pass.
        this.mUrl = Url;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so there is never a field change to handle.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 is any bit. For example, setUrl alone sets 0x2, and the call still passes the
        // current mPlaceholder alongside the new URL.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mBindingComponent.getBannerImageAdapter().setImageUrl(this.mboundView0, mUrl, mPlaceholder);
        }
    }

    @NonNull
    public static LayoutBannerImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBannerImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the supplied parent and attach flag.
        return DataBindingUtil.<LayoutBannerImgBinding>inflate(inflater, R.layout.layout_banner_img, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutBannerImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBannerImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.layout_banner_img, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutBannerImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBannerImgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise a RuntimeException is thrown before the
        // ImageView cast.
        if (!"layout/layout_banner_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutBannerImgBinding(bindingComponent, view);
    }
}
