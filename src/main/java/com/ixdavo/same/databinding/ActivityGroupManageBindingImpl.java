/*
 * Concrete binding for the group-manage layout. It maps the root LinearLayout and the rv_result
 * list into a two-slot array and keeps the standard dirty-flag bookkeeping. No view property
 * depends on the view model: setViewModel only stores it, and executeBindings clears the flags
 * without updating any view.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityGroupManageBindingImpl extends ActivityGroupManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.rv_result to slot 1 by id alone; slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_result, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Two slots: the root LinearLayout and the RecycleView.
     */
    public ActivityGroupManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityGroupManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so nothing is ever registered and onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (com.ixdavo.widget.list.RecycleView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, so hasPendingBindings reports true until the next pass clears
     * them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.viewModel is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.group.vm.GroupManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model without setting a dirty bit or requesting a rebind, since
     * executeBindings would apply nothing from it.
     */
    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.group.vm.GroupManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * With no registered observables, every id falls through and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only clears the flags, which is what makes hasPendingBindings return false after a pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
