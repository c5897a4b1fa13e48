/*
 * Binds a list-item view model to a row holding a logo image, a name, a type icon that can be
 * hidden, and three text views for quota, date and reason. The logo goes through the component's
 * loan image adapter and the type icon through its drawable adapter. Each observable property has
 * its own dirty bit, set in onChangeViewModel after setViewModel registers the model in slot 0.
 * executeBindings reads and clears the bits and updates only the affected view attributes. Static
 * inflate and bind overloads create the binding from the layout or a tagged view.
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
import com.dalvivia.yuanbaoshu.viewModel.LoanListViewModel;

public class ItemLoanHomeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 is the whole model, 0x2 logo, 0x4 name, 0x8 type icon, 0x10 its visibility, 0x20
     * quota, 0x40 date, 0x80 reason, and 0x100 a full invalidation. They are accessed under
     * synchronized (this).
     */
    private long mDirtyFlags = -1L;
    private LoanListViewModel mViewModel;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;

    public ItemLoanHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, the view model in slot 0.
        super(bindingComponent, root, 1);
        // Seven views are mapped, indexes 0 to 6, including two image views at 1 and 3.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Construction fails unless the component provides the loan image adapter used for the
        // logo.
        ensureBindingComponentIsNotNull(AppCompat.LoanImageAdapter.class);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Lets this binding be retrieved from the root view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every refresh mask, so the first pass writes all seven attributes.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only the viewModel id. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((LoanListViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LoanListViewModel ViewModel) {
        // Moves the property listener from any previous model to this one. A null model leaves
        // nothing observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 is in every mask, so a new model rewrites the whole row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public LoanListViewModel getViewModel() {
        return mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. A true result schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LoanListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(LoanListViewModel ViewModel, int fieldId) {
        // BR._all flags the whole model, which has the same effect as setting it again.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.loanLogo) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.loanName) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.typeIcon) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.typeIconVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.loanQuota) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.loanDate) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.reasonString) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown property ids set nothing and return false.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so changes raised during this pass
            // get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String loanLogo = null;
        String loanName = null;
        Drawable typeIcon = null;
        // Defaults to 0, which is View.VISIBLE, so without a model the type icon view stays shown
        // with a null drawable.
        int typeIconVisibility = 0;
        String loanQuota = null;
        String loanDate = null;
        String reasonString = null;
        LoanListViewModel viewModel = mViewModel;
        // 0x1ff covers all nine bits. A null model skips every getter and the views below receive
        // nulls and defaults.
        if ((dirtyFlags & 0x1ffL) != 0 && viewModel != null) {
            // Masks are the property's bit plus 0x1 and 0x100. For example, 0x103 is 0x100|0x2|0x1
            // for the logo.
            if ((dirtyFlags & 0x103L) != 0) {
                loanLogo = viewModel.getLoanLogo();
            }
            if ((dirtyFlags & 0x105L) != 0) {
                loanName = viewModel.getLoanName();
            }
            if ((dirtyFlags & 0x109L) != 0) {
                typeIcon = viewModel.getTypeIcon();
            }
            // Icon and visibility are separate. A visibility change sets 0x10, which fails 0x10 &
            // 0x109, so the drawable is not reread while 0x111 passes.
            if ((dirtyFlags & 0x111L) != 0) {
                typeIconVisibility = viewModel.getTypeIconVisibility();
            }
            if ((dirtyFlags & 0x121L) != 0) {
                loanQuota = viewModel.getLoanQuota();
            }
            if ((dirtyFlags & 0x141L) != 0) {
                loanDate = viewModel.getLoanDate();
            }
            if ((dirtyFlags & 0x181L) != 0) {
                reasonString = viewModel.getReasonString();
            }
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // The logo URL is handed to the component's loan image adapter, which loads it into
            // the first image view.
            this.mBindingComponent.getLoanImageAdapter().setImageUrl(this.mboundView1, loanLogo);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            this.mboundView2.setText(loanName);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // The drawable is passed through the component's drawable adapter rather than set on
            // the view directly.
            this.mBindingComponent.getDrawableImage().setImageUrl(this.mboundView3, typeIcon);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // The same image view receives both the drawable and the visibility, under different
            // masks.
            this.mboundView3.setVisibility(typeIconVisibility);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.mboundView4.setText(loanQuota);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.mboundView5.setText(loanDate);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.mboundView6.setText(reasonString);
        }
    }

    @NonNull
    public static ItemLoanHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLoanHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout id with the given parent and attach flag.
        return DataBindingUtil.<ItemLoanHomeBinding>inflate(inflater, R.layout.item_loan_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLoanHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLoanHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check.
        return bind(inflater.inflate(R.layout.item_loan_home, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLoanHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLoanHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout before the constructor casts its children.
        if (!"layout/item_loan_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLoanHomeBinding(bindingComponent, view);
    }
}
