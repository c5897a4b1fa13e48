/*
 * Binds a view model to a row made of a linear root, an image view and a text view. The image gets
 * the model's image URL through the binding component's normal image adapter, and the text view
 * gets the model's name. setViewModel registers the model in observer slot 0, so each later
 * property change reaches onFieldChange, which sets one bit in mDirtyFlags. executeBindings then
 * reads and clears those bits and refreshes only the views whose bits are set. Static inflate and
 * bind overloads create an instance from the layout resource or from an already inflated view.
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

import com.dalvivia.yuanbaoshu.BR;
import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.base.AppCompat;
import com.dalvivia.yuanbaoshu.viewModel.HomeImgAdViewModel;

public class ItemHomeImgAdBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-change bits: 0x1 is the whole view model, 0x2 its image URL, 0x4 its name, and 0x8 a
     * full invalidation. Every read and write happens under synchronized (this), so a bit set
     * during a bind is not lost.
     */
    private long mDirtyFlags = -1L;
    private HomeImgAdViewModel mViewModel;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;

    public ItemHomeImgAdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields. Slot 0 holds the view model.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Fails at construction if no binding component with this adapter was supplied, since
        // executeBindings calls the component's normal image adapter.
        ensureBindingComponentIsNotNull(AppCompat.NormalImageAdapter.class);
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings finds each view by its binding tag. The tag is cleared once the view is
        // stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x8 bit is set, but it is part of both refresh masks, so the next pass
            // rewrites both the image and the text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted. Any other id returns false, telling the caller it was
        // not handled.
        if (BR.viewModel == variableId) {
            setViewModel((HomeImgAdViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable HomeImgAdViewModel ViewModel) {
        // Moves the property listener to the new model and drops the one on the previous model. A
        // null model leaves slot 0 unobserved.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is in every refresh mask, so replacing the model rewrites both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public HomeImgAdViewModel getViewModel() {
        return mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((HomeImgAdViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(HomeImgAdViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed, so it is treated like assigning a new
        // model.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.imgeUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.name) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // An unknown property id sets no bit and requests no rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a change flagged while views
            // are being updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imgeUrl = null;
        String name = null;
        HomeImgAdViewModel viewModel = mViewModel;
        // With a null model, both values stay null and the views below are still written with
        // null.
        if ((dirtyFlags & 0xfL) != 0 && viewModel != null) {
            if ((dirtyFlags & 0xbL) != 0) {
                imgeUrl = viewModel.getImgeUrl();
            }
            // 0xd is 0x8|0x4|0x1. After a name change alone (0x4), this test is true while 0x4 &
            // 0xb is 0, so the text updates and the image is not reloaded.
            if ((dirtyFlags & 0xdL) != 0) {
                name = viewModel.getName();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mBindingComponent.getNormalImageAdapter().setImageUrl(this.mboundView1, imgeUrl);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setText(name);
        }
    }

    @NonNull
    public static ItemHomeImgAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. If none was set, the adapter check in the
        // constructor fails.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeImgAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeImgAdBinding>inflate(inflater, R.layout.item_home_img_ad, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeImgAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeImgAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the new root through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_home_img_ad, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomeImgAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeImgAdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout. A view from any other layout is rejected with a
        // RuntimeException before any view is cast.
        if (!"layout/item_home_img_ad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeImgAdBinding(bindingComponent, view);
    }
}
