/*
 * Binds a detail view model to a row of four text views under a linear root. The row shows a name,
 * a date, a count with its own color, and a balance. setViewModel observes the model in slot 0,
 * and onChangeViewModel turns each property id into its own dirty bit. executeBindings calls only
 * the getters whose bits are set and writes only those views, so one property change touches one
 * view attribute. Static inflate and bind overloads build the binding from the layout or from a
 * correctly tagged view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvivia.yuanbaoshu.BR;
import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.viewModel.IncomingDetailViewModel;

public class ItemIncomingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 is the whole model, 0x2 name, 0x4 date, 0x8 count text, 0x10 count color, 0x20
     * balance, and 0x40 a full invalidation. They are guarded by synchronized (this).
     */
    private long mDirtyFlags = -1L;
    private IncomingDetailViewModel mViewModel;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;

    public ItemIncomingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field: the view model in slot 0.
        super(bindingComponent, root, 1);
        // Five views are mapped: the root plus four text views, indexed 0 to 4 as stored below.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Lets the binding be found later from the root view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x40 appears in all five refresh masks, so the first pass writes every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is handled. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((IncomingDetailViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable IncomingDetailViewModel ViewModel) {
        // Replaces the listener on any previous model. Passing null stops observing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 is in every mask, so a new model refreshes all five attributes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public IncomingDetailViewModel getViewModel() {
        return mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((IncomingDetailViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(IncomingDetailViewModel ViewModel, int fieldId) {
        // BR._all marks the whole model, which refreshes every view like a new assignment.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.nameString) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.dateString) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.countString) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.countColor) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.balanceString) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unrecognised property ids are ignored without a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy-then-clear under the lock, so bits raised while views are written survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String nameString = null;
        String dateString = null;
        String countString = null;
        // Stays 0 when there is no model. In Android's ARGB ints 0 is fully transparent, so the
        // count is then drawn invisible.
        int countColor = 0;
        String balanceString = null;
        IncomingDetailViewModel viewModel = mViewModel;
        // 0x7f covers all seven bits. With a null model every getter is skipped and the views
        // below receive null text.
        if ((dirtyFlags & 0x7fL) != 0 && viewModel != null) {
            // Each mask is a property's own bit plus 0x1 and 0x40. For example, 0x49 is
            // 0x40|0x8|0x1 for the count text.
            if ((dirtyFlags & 0x43L) != 0) {
                nameString = viewModel.getNameString();
            }
            if ((dirtyFlags & 0x45L) != 0) {
                dateString = viewModel.getDateString();
            }
            if ((dirtyFlags & 0x49L) != 0) {
                countString = viewModel.getCountString();
            }
            if ((dirtyFlags & 0x51L) != 0) {
                // The color has its own bit: a count text change (0x8) fails 0x8 & 0x51, so the
                // color is not reread or reapplied.
                countColor = viewModel.getCountColor();
            }
            if ((dirtyFlags & 0x61L) != 0) {
                balanceString = viewModel.getBalanceString();
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.mboundView1.setText(nameString);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.mboundView2.setText(dateString);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.mboundView3.setText(countString);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The same view gets its text and its color, each guarded by a separate mask.
            this.mboundView3.setTextColor(countColor);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView4.setText(balanceString);
        }
    }

    @NonNull
    public static ItemIncomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIncomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Hands the attach decision and the optional parent to DataBindingUtil along with the
        // layout id.
        return DataBindingUtil.<ItemIncomingBinding>inflate(inflater, R.layout.item_incoming, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemIncomingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIncomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes the root through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_incoming, null, false), bindingComponent);
    }

    @NonNull
    public static ItemIncomingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIncomingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Anything else throws before the
        // constructor casts views.
        if (!"layout/item_incoming_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIncomingBinding(bindingComponent, view);
    }
}
