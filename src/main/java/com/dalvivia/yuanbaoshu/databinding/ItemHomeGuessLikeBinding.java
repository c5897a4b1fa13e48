/*
 * Binds one HomeGuessLikeViewModel to the item_home_guess_like layout. The model's logo URL goes
 * into the ImageView through the component's GuessLikeImageAdapter, and its name goes into the
 * TextView. Callers set the model with setViewModel or setVariable, and the binding registers as
 * an observer on it. Each property change arrives in onFieldChange, which sets a bit in
 * mDirtyFlags and triggers a rebind. executeBindings then takes and clears the flags under the
 * lock and writes only the views whose bits are set; a DataBindingComponent is required because
 * image loading goes through it.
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
import com.dalvivia.yuanbaoshu.viewModel.HomeGuessLikeViewModel;

public class ItemHomeGuessLikeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 means the model was replaced or reported all fields changed, 0x2 is logoUrl, 0x4
     * is name and 0x8 is a full invalidation. -1 marks all of them at the start.
     */
    private long mDirtyFlags = -1L;
    private HomeGuessLikeViewModel mViewModel;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;

    public ItemHomeGuessLikeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields: slot 0, used for the view model.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Fails at construction when no component is available, rather than later in
        // executeBindings, where getGuessLikeImageAdapter is called on it.
        ensureBindingComponentIsNotNull(AppCompat.GuessLikeImageAdapter.class);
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
            // 0x8 is included in both masks in executeBindings, so this refreshes both the image
            // and the text.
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
        if (BR.viewModel == variableId) {
            setViewModel((HomeGuessLikeViewModel) variable);
            return true;
        }
        // Other ids are not handled here, so false is returned.
        return false;
    }

    public void setViewModel(@Nullable HomeGuessLikeViewModel ViewModel) {
        // Moves the observer in slot 0 to the new model and drops the old registration; passing
        // null only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 matches both masks, so a new model rewrites both views even if only one
            // value differs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public HomeGuessLikeViewModel getViewModel() {
        return mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((HomeGuessLikeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(HomeGuessLikeViewModel ViewModel, int fieldId) {
        // _all comes from a change notification for every property, so the whole-model bit is set.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.logoUrl) {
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
        // Changes to other properties return false and cause no rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String logoUrl = null;
        String name = null;
        HomeGuessLikeViewModel viewModel = mViewModel;
        // 0xf matches any bit. With a null model both values stay null and are still passed to the
        // views below when their bits are set.
        if ((dirtyFlags & 0xfL) != 0 && viewModel != null) {
            // 0xb is 0x8|0x2|0x1: a full invalidation, a logoUrl change or a new model. For
            // example, a lone name change (0x4) gives 0x4 & 0xb = 0, so the image adapter is
            // skipped.
            if ((dirtyFlags & 0xbL) != 0) {
                logoUrl = viewModel.getLogoUrl();
            }
            // 0xd is 0x8|0x4|0x1, so the name is read on a full invalidation, a name change or a
            // new model.
            if ((dirtyFlags & 0xdL) != 0) {
                name = viewModel.getName();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Image loading goes through the component's adapter instead of being set directly on
            // the ImageView.
            this.mBindingComponent.getGuessLikeImageAdapter().setImageUrl(this.mboundView1, logoUrl);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setText(name);
        }
    }

    @NonNull
    public static ItemHomeGuessLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeGuessLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeGuessLikeBinding>inflate(inflater, R.layout.item_home_guess_like, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeGuessLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeGuessLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_guess_like, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomeGuessLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeGuessLikeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still tagged with this marker is accepted; otherwise a RuntimeException
        // shows the tag found.
        if (!"layout/item_home_guess_like_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeGuessLikeBinding(bindingComponent, view);
    }
}
