/*
 * Binds the pop_loan_filter_gridview layout: a LinearLayout root holding a GridView (gvFilter) and
 * an inner LinearLayout (llPosition). Both are exposed as public final fields. There are no
 * variables or expressions to bind. The only state is mDirtyFlags, read and written under the
 * instance lock to report a pending rebind. The factories reach the constructor either through
 * DataBindingUtil or through bind, which first checks the root's tag.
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
import android.widget.GridView;
import android.widget.LinearLayout;

import com.dalvivia.yuanbaoshu.R;

public class PopLoanFilterGridviewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id-only view a fixed slot so mapBindings can put it in the right array cell.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // gv_filter goes to slot 1 and ll_position to slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.gv_filter, 1);
        sViewsWithIds.put(R.id.ll_position, 2);
    }

    /**
     * Nonzero means a rebind is still due; it starts at -1 so that is true even before
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final GridView gvFilter;
    public final LinearLayout llPosition;

    public PopLoanFilterGridviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 3 is the root plus two mapped ids, matching the highest slot, 2, plus one.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the binding tag from the root after mapping.
        this.mboundView0.setTag(null);
        this.gvFilter = (GridView) bindings[1];
        // A view of another type under either id fails these casts; an absent id leaves the field
        // null.
        this.llPosition = (LinearLayout) bindings[2];
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind sees a fully built object.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopLoanFilterGridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopLoanFilterGridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the library's layout-to-binding lookup to inflate and build this class under the
        // given parent.
        return DataBindingUtil.<PopLoanFilterGridviewBinding>inflate(inflater, R.layout.pop_loan_filter_gridview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopLoanFilterGridviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopLoanFilterGridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and then checks the tag in bind.
        return bind(inflater.inflate(R.layout.pop_loan_filter_gridview, null, false), bindingComponent);
    }

    @NonNull
    public static PopLoanFilterGridviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopLoanFilterGridviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this exact tag is accepted; a null or different tag throws.
        if (!"layout/pop_loan_filter_gridview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopLoanFilterGridviewBinding(bindingComponent, view);
    }
}
