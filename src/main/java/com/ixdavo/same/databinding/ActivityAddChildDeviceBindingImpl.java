/*
 * Concrete binding for activity_add_child_device. Its constructors walk the inflated tree once
 * through mapBindings, keep the LinearLayout root and hand the rv_result list to the parent class.
 * A long of dirty flags, always touched inside synchronized(this), records pending work:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports whether it is non-zero,
 * and executeBindings clears it.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityAddChildDeviceBindingImpl extends ActivityAddChildDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id rv_result goes to slot 1 of the bindings array. Slot 0 is the root,
        // which is why mapBindings is asked for two slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_result, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddChildDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityAddChildDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixdavo.widget.list.RecycleView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker read during mapping. setRootTag then
        // attaches this binding to the root in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag field's initializer has already run by this point, so invalidateAll replaces
        // the all-ones start value with 0x2 instead of being overwritten by it.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id leaves the binding unchanged and returns
        // false, which tells the caller the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.add.vm.AddChildDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.add.vm.AddChildDeviceViewModel ViewModel) {
        // Only stores the reference. No dirty flag is set, no rebind is requested, and
        // executeBindings reads nothing from it, so no view changes.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were declared to the parent (the count passed was zero), so no
        // field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings returns false
            // afterwards.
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
