/*
 * Binds one HomeAdLoanViewModel to a row with a loan icon, a name, a quota text and a type icon.
 * setViewModel, or setVariable with BR.viewModel, registers this binding as the model's listener.
 * Model change events come back through onFieldChange into onChangeViewModel, which sets one bit
 * in mDirtyFlags per property, and the base class then schedules executeBindings. That method
 * takes and clears the flags under the lock, reads only the properties whose bits are set, and
 * writes only the matching views. Both image views are filled through adapters obtained from the
 * DataBindingComponent.
 */
package com.dalvivia.yuanbaoshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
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
import com.dalvivia.yuanbaoshu.viewModel.HomeAdLoanViewModel;

public class ItemHomeAdLoanBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The bits are: 1 for a replaced or fully changed model, 2 for logoUrl, 4 for name, 8 for
     * typeIcon, 16 for typeIconVisibility, 32 for quota, and 64 for a full refresh from
     * invalidateAll. Each view's mask is its property bit plus 1 and 64, so the view refreshes on
     * its own change, on a new model, or on invalidateAll.
     */
    private long mDirtyFlags;
    @NonNull
    public final ImageView ivLoanIcon;
    @Nullable
    private HomeAdLoanViewModel mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    public final TextView tvLimit;
    @NonNull
    public final TextView tvLoanName;

    public ItemHomeAdLoanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields. Slot 0 is the view model, registered in
        // setViewModel.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Fails at once if no component is supplied, since executeBindings calls
        // getLoanImageAdapter and getDrawableImage on it.
        ensureBindingComponentIsNotNull(AppCompat.LoanImageAdapter.class);
        this.ivLoanIcon = (ImageView) bindings[1];
        this.ivLoanIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLimit = (TextView) bindings[4];
        this.tvLimit.setTag(null);
        this.tvLoanName = (TextView) bindings[2];
        this.tvLoanName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every mask used by executeBindings, so the next pass rereads all five
            // properties and rewrites every bound view.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeAdLoanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HomeAdLoanViewModel ViewModel) {
        // Moves the change listener from the previous model to this one. With a null argument it
        // only drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 is in every view mask, so replacing the model, even with null, refreshes every
            // bound view.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        // This schedules executeBindings rather than writing the views here.
        super.requestRebind();
    }

    @Nullable
    public HomeAdLoanViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static ItemHomeAdLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeAdLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeAdLoanBinding) DataBindingUtil.inflate(inflater, R.layout.item_home_ad_loan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeAdLoanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeAdLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_ad_loan, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomeAdLoanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeAdLoanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_home_ad_loan_0".equals(view.getTag())) {
            return new ItemHomeAdLoanBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed. The boolean tells the base class
        // whether a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((HomeAdLoanViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * BR._all means the whole model changed and sets bit 1. BR.logoUrl sets the logo bit, BR.name
     * the name bit, BR.typeIcon the icon bit, BR.typeIconVisibility the visibility bit, and
     * BR.quota the quota bit. Other ids return false and cause no rebind.
     */
    private boolean onChangeViewModel(HomeAdLoanViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.logoUrl) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == BR.name) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == BR.typeIcon) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == BR.typeIconVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != BR.quota) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving while views
            // are written sets fresh bits and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String logoUrl = null;
        String name = null;
        String quota = null;
        Drawable typeIcon = null;
        // With a null model, the strings and drawable stay null and visibility stays 0, which is
        // View.VISIBLE. These defaults are still written to the views.
        int typeIconVisibility = 0;
        HomeAdLoanViewModel viewModel = this.mViewModel;
        // 127 is the union of all seven bits. When none is set, nothing is read.
        if ((127 & dirtyFlags) != 0) {
            // Example: a logoUrl change alone leaves the flags at 2. Since 67 & 2 is nonzero, the
            // logo is read, while 69, 73, 81 and 97 each give 0, so no other property is read or
            // written.
            if ((67 & dirtyFlags) != 0 && viewModel != null) {
                logoUrl = viewModel.getLogoUrl();
            }
            if ((69 & dirtyFlags) != 0 && viewModel != null) {
                name = viewModel.getName();
            }
            if ((97 & dirtyFlags) != 0 && viewModel != null) {
                quota = viewModel.getQuota();
            }
            if ((73 & dirtyFlags) != 0 && viewModel != null) {
                typeIcon = viewModel.getTypeIcon();
            }
            if ((81 & dirtyFlags) != 0 && viewModel != null) {
                typeIconVisibility = viewModel.getTypeIconVisibility();
            }
        }
        if ((67 & dirtyFlags) != 0) {
            // The component's adapters load the logo and the type icon, and each is called even
            // when its value is null.
            this.mBindingComponent.getLoanImageAdapter().setImageUrl(this.ivLoanIcon, logoUrl);
        }
        if ((73 & dirtyFlags) != 0) {
            this.mBindingComponent.getDrawableImage().setImageUrl(this.mboundView3, typeIcon);
        }
        if ((81 & dirtyFlags) != 0) {
            // Visibility uses its own bit 16, so it can change without reloading the icon drawable
            // through bit 8.
            this.mboundView3.setVisibility(typeIconVisibility);
        }
        if ((97 & dirtyFlags) != 0) {
            this.tvLimit.setText(quota);
        }
        if ((dirtyFlags & 69) != 0) {
            this.tvLoanName.setText(name);
        }
    }
}
