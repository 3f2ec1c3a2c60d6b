/*
 * Binds an inflated layout to its views. A static table gives each of ten view ids a slot in an
 * 11-entry array, the root ScrollView takes slot 0, and the constructor casts slots 1 to 10 to
 * FormItemView for the abstract base. One long of dirty flags, guarded by synchronizing on this,
 * records a pending rebind: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it. The view model given through setVariable or setViewModel is only
 * stored, and executeBindings writes nothing to the views.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityLockUserInfoBindingImpl extends ActivityLockUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id's value is its index in the array that mapBindings fills, so index 0 stays free
        // for the root and the count passed below must exceed the largest index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.form_enable, 1);
        sViewsWithIds.put(R.id.form_user_name, 2);
        sViewsWithIds.put(R.id.form_mobile, 3);
        sViewsWithIds.put(R.id.form_member, 4);
        sViewsWithIds.put(R.id.form_validity, 5);
        sViewsWithIds.put(R.id.form_password, 6);
        sViewsWithIds.put(R.id.form_fingerprint, 7);
        sViewsWithIds.put(R.id.form_card, 8);
        sViewsWithIds.put(R.id.form_face, 9);
        sViewsWithIds.put(R.id.form_palm_vein, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityLockUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten mapped ids at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLockUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not the table's order; for
        // example slot 8, mapped from form_card, is the first view argument.
        super(bindingComponent, root, 0
            , (com.ixdavo.same.widget.FormItemView) bindings[8]
            , (com.ixdavo.same.widget.FormItemView) bindings[1]
            , (com.ixdavo.same.widget.FormItemView) bindings[9]
            , (com.ixdavo.same.widget.FormItemView) bindings[7]
            , (com.ixdavo.same.widget.FormItemView) bindings[4]
            , (com.ixdavo.same.widget.FormItemView) bindings[3]
            , (com.ixdavo.same.widget.FormItemView) bindings[10]
            , (com.ixdavo.same.widget.FormItemView) bindings[6]
            , (com.ixdavo.same.widget.FormItemView) bindings[2]
            , (com.ixdavo.same.widget.FormItemView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by bit 1 (value 2).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and any other id returns false; an object of another
        // type under that id throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.lock.vm.LockUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.lock.vm.LockUserInfoViewModel ViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
