/*
 * Binds one GgaoViewModel to a row holding an image and a text. setViewModel registers this
 * binding on the model. The model's change events pass through onFieldChange to onChangeViewModel,
 * which sets bits in mDirtyFlags. executeBindings then reads only the flagged properties and
 * writes the image, through the component's NormalImageAdapter, and the text. None of the three
 * views is public, and the constructor marks everything dirty, so the first pass writes both views
 * with null values when no model is set yet.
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
import com.dalvivia.yuanbaoshu.viewModel.GgaoViewModel;

public class ItemHomeGgaoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The bits are: 1 for a replaced or fully changed model, 2 for ggaoLogo, 4 for ggaoName, and 8
     * for a full refresh from invalidateAll. The image mask is 11 (8+2+1) and the text mask is 13
     * (8+4+1).
     */
    private long mDirtyFlags;
    @Nullable
    private GgaoViewModel mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemHomeGgaoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, slot 0, holds the view model.
        super(bindingComponent, root, 1);
        // All bits set here are replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Throws at once when no component is given, because executeBindings needs its
        // NormalImageAdapter.
        ensureBindingComponentIsNotNull(AppCompat.NormalImageAdapter.class);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both view masks, so the next pass rewrites the image and the text.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Any id other than BR.viewModel returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((GgaoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GgaoViewModel ViewModel) {
        // Switches the change listener to the new model, so later changes on the old model no
        // longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 lies in both masks, so a new model, or null, refreshes both views.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public GgaoViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static ItemHomeGgaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeGgaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeGgaoBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_ggao, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeGgaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeGgaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_ggao, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomeGgaoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeGgaoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_home_ggao_0".equals(view.getTag())) {
            return new ItemHomeGgaoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((GgaoViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * BR._all sets bit 1, BR.ggaoLogo the logo bit 2, and BR.ggaoName the name bit 4. Any other id
     * returns false, so the change is ignored.
     */
    private boolean onChangeViewModel(GgaoViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.ggaoLogo) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != BR.ggaoName) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving while views
            // are written sets fresh bits for another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String ggaoLogo = null;
        String ggaoName = null;
        GgaoViewModel viewModel = this.mViewModel;
        // 15 covers every bit. With none set, nothing is read.
        if ((15 & dirtyFlags) != 0) {
            // Example: a ggaoName change leaves the flags at 4. Since 11 & 4 is 0, the logo is
            // neither read nor reloaded, while 13 & 4 is 4, so the text is updated.
            if ((dirtyFlags & 11) != 0 && viewModel != null) {
                ggaoLogo = viewModel.getGgaoLogo();
            }
            if ((dirtyFlags & 13) != 0 && viewModel != null) {
                ggaoName = viewModel.getGgaoName();
            }
        }
        if ((dirtyFlags & 11) != 0) {
            // With no model set, this is reached with a null URL, which the adapter receives as
            // is.
            this.mBindingComponent.getNormalImageAdapter().setImageUrl(this.mboundView1, ggaoLogo);
        }
        if ((dirtyFlags & 13) != 0) {
            this.mboundView2.setText(ggaoName);
        }
    }
}
