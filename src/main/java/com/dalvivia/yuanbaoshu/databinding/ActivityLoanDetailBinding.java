/*
 * Wires the views of the activity_loan_detail layout to a LoanDetailViewModel and copies its
 * properties into them. The constructor maps the inflated view tree into an array of fifteen views
 * and keeps typed references to them. The view model is registered as observed object 0. Each
 * property change it reports sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object's lock, then refreshes only the views whose
 * bits are set. The static inflate and bind methods are the entry points that create an instance.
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
import com.dalvivia.yuanbaoshu.viewModel.LoanDetailViewModel;

public class ActivityLoanDetailBinding extends ViewDataBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps the six views that carry an id but no
     * binding expression to their slots, 9 to 14, in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.iv_share, 10);
        sViewsWithIds.put(R.id.ed_money, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.tv_result, 13);
        sViewsWithIds.put(R.id.ll_apply, 14);
    }
    // views
    @NonNull
    public final TextView edMoney;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout llApply;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private LoanDetailViewModel mViewModel;

    /**
     * Pending-update bits: 0x1 means the view model was replaced or all its properties changed,
     * 0x2 to 0x100 give one bit per property in the order checked by onChangeViewModel, and 0x200
     * means full invalidation. The field starts at -1 so that every bit is set.
     */
    private long mDirtyFlags = -1L;
    public ActivityLoanDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observed objects, matching the single registration
        // slot 0 used for the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // Throws if no binding component was supplied, because executeBindings calls adapter
        // methods on it for the two image views.
        ensureBindingComponentIsNotNull(AppCompat.NormalImageAdapter.class);
        this.edMoney = (TextView) bindings[11 ];
        this.ivBack = (ImageView) bindings[9 ];
        this.ivLogo = (ImageView) bindings[2 ];
        // Views with binding expressions have their tag reset to null once mapped; the id-only
        // views in slots 9 to 14 are left as they are.
        this.ivLogo.setTag(null);
        this.ivShare = (ImageView) bindings[10 ];
        this.llApply = (LinearLayout) bindings[14 ];
        this.llContent = (LinearLayout) bindings[0 ];
        this.llContent.setTag(null);
        this.mboundView3 = (TextView) bindings[3 ];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4 ];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5 ];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6 ];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7 ];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8 ];
        this.mboundView8.setTag(null);
        this.tvResult = (TextView) bindings[13 ];
        this.tvTime = (TextView) bindings[12 ];
        this.tvTitle = (TextView) bindings[1 ];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them. 0x200 alone makes every mask in
                // executeBindings match, since each mask includes that bit.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewModel and returns false for any other id, so the caller knows the
        // variable was not handled. An object that is not a LoanDetailViewModel fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoanDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoanDetailViewModel ViewModel) {
        // Moves the observation from the old view model to this one, so later property changes
        // arrive through onFieldChange with id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, but it is part of every property mask, so replacing the view
            // model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public LoanDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the view model. Returning true tells the base
        // class a rebind is needed; returning false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LoanDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LoanDetailViewModel ViewModel, int fieldId) {
        // BR._all means every property may have changed, so it maps to the same 0x1 bit used when
        // the view model is replaced.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loanName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.loanLogo) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.typeIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.typeIconVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.loanQuota) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.reason) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.applyString) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.applyCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Property ids with no view in this layout are ignored and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change reported while the views are
        // being updated then sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReason = null;
        java.lang.String viewModelLoanName = null;
        java.lang.String viewModelLoanQuota = null;
        java.lang.String viewModelApplyString = null;
        Drawable viewModelTypeIcon = null;
        java.lang.String viewModelLoanLogo = null;
        java.lang.String viewModelApplyCount = null;
        int viewModelTypeIconVisibility = 0;

        // With a null view model the locals stay null or 0, so the texts are cleared and
        // mboundView4 gets visibility 0, which is View.VISIBLE.
        LoanDetailViewModel viewModel = mViewModel;
        // 0x3ff covers all ten flag bits. Each property mask is its own bit plus 0x1 and 0x200,
        // for example 0x203 for loanName. If only loanQuota changed, the flags are 0x20: 0x221
        // matches, so only mboundView5 is refreshed, while 0x203 & 0x20 is zero.
        if ((dirtyFlags & 0x3ffL) != 0) {
                if ((dirtyFlags & 0x203L) != 0 && viewModel != null) {
                    // read viewModel.loanName
                    viewModelLoanName = viewModel.getLoanName();
                }
                if ((dirtyFlags & 0x205L) != 0 && viewModel != null) {
                    // read viewModel.loanLogo
                    viewModelLoanLogo = viewModel.getLoanLogo();
                }
                if ((dirtyFlags & 0x241L) != 0 && viewModel != null) {
                    // read viewModel.reason
                    viewModelReason = viewModel.getReason();
                }
                if ((dirtyFlags & 0x221L) != 0 && viewModel != null) {
                    // read viewModel.loanQuota
                    viewModelLoanQuota = viewModel.getLoanQuota();
                }
                if ((dirtyFlags & 0x209L) != 0 && viewModel != null) {
                    // read viewModel.typeIcon
                    viewModelTypeIcon = viewModel.getTypeIcon();
                }
                if ((dirtyFlags & 0x211L) != 0 && viewModel != null) {
                    // read viewModel.typeIconVisibility
                    viewModelTypeIconVisibility = viewModel.getTypeIconVisibility();
                }
                if ((dirtyFlags & 0x301L) != 0 && viewModel != null) {
                    // read viewModel.applyCount
                    viewModelApplyCount = viewModel.getApplyCount();
                }
                if ((dirtyFlags & 0x281L) != 0 && viewModel != null) {
                    // read viewModel.applyString
                    viewModelApplyString = viewModel.getApplyString();
                }
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // Both image views are set through methods of the binding component rather than on the
            // view directly, which is why the constructor requires a non-null component.
            this.mBindingComponent.getNormalImageAdapter().setImageUrl(this.ivLogo, viewModelLoanLogo);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            this.mboundView3.setText(viewModelLoanName);
            this.tvTitle.setText(viewModelLoanName);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            this.mBindingComponent.getDrawableImage().setImageUrl(this.mboundView4, viewModelTypeIcon);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // Visibility has its own bit, so it can change without the icon being set again.
            this.mboundView4.setVisibility(viewModelTypeIconVisibility);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            this.mboundView5.setText(viewModelLoanQuota);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.mboundView6.setText(viewModelReason);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.mboundView7.setText(viewModelApplyString);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.mboundView8.setText(viewModelApplyCount);
        }
    }
    @NonNull
    public static ActivityLoanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoanDetailBinding>inflate(inflater, R.layout.activity_loan_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoanDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so its root gets no layout params from a
        // container until it is added to one.
        View view = inflater.inflate(R.layout.activity_loan_detail, null, false);
        return bind(view, bindingComponent);
    }
    @NonNull
    public static ActivityLoanDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoanDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException, any view whose tag is not the one marking the root of
        // this layout, such as a view inflated from another layout.
        if (!"layout/activity_loan_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoanDetailBinding(bindingComponent, view);
    }

}
