/*
 * Binds the login layout. It exposes the form's views as fields and has one variable, imageUrl,
 * shown in ivGetVerify through the component's ImageAdapter. setImageUrl, or setVariable with
 * BR.imageUrl, stores the value, sets a dirty bit and asks for a rebind. executeBindings later
 * takes and clears the dirty flags and loads the image if any relevant bit is set.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvivia.yuanbaoshu.BR;
import com.dalvivia.yuanbaoshu.R;
import com.dalvivia.yuanbaoshu.base.AppCompat;

public class ActivityLoginBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1, the root and
     * ivGetVerify, have no entry here; they carry binding tags instead, which the constructor
     * clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ed_phone_number, 3);
        sViewsWithIds.put(R.id.iv_clear, 4);
        sViewsWithIds.put(R.id.ed_image_code, 5);
        sViewsWithIds.put(R.id.ed_verify_code, 6);
        sViewsWithIds.put(R.id.tv_get_verify, 7);
        sViewsWithIds.put(R.id.tv_login, 8);
        sViewsWithIds.put(R.id.tv_xieyi, 9);
    }
    public final EditText edImageCode;
    public final EditText edPhoneNumber;
    public final EditText edVerifyCode;
    public final ImageView ivBack;
    public final ImageView ivClear;
    public final ImageView ivGetVerify;
    public final TextView tvGetVerify;
    public final TextView tvLogin;
    public final TextView tvXieyi;
    private final LinearLayout mboundView0;
    private String mImageUrl;
    /**
     * -1 sets every bit, so the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: 0 is the root, 1 is ivGetVerify, and 2 to 9 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Throws here when no binding component is set, since executeBindings needs the
        // component's ImageAdapter.
        ensureBindingComponentIsNotNull(AppCompat.ImageAdapter.class);
        this.edImageCode = (EditText) bindings[5];
        this.edPhoneNumber = (EditText) bindings[3];
        this.edVerifyCode = (EditText) bindings[6];
        this.ivBack = (ImageView) bindings[2];
        this.ivClear = (ImageView) bindings[4];
        this.ivGetVerify = (ImageView) bindings[1];
        this.ivGetVerify.setTag(null);
        this.tvGetVerify = (TextView) bindings[7];
        this.tvLogin = (TextView) bindings[8];
        this.tvXieyi = (TextView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything and bit 0x1 marks a new imageUrl. executeBindings
            // tests both with the mask 0x3, so either bit loads the image.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
            return true;
        }
        // Returning false tells the caller that this layout has no variable with that id.
        return false;
    }

    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that imageUrl changed, then schedules executeBindings.
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setImageUrl call arriving
            // meanwhile sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes mImageUrl even when it is null; ImageAdapter hands the value to Glide as it
            // is.
            this.mBindingComponent.getImageAdapter().setImageUrl(this.ivGetVerify, mImageUrl);
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a view inflated from activity_about_us has the tag
        // layout/activity_about_us_0 and is rejected here.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
