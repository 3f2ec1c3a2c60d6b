/*
 * Binds the Ir layout, whose root view is the `RecycleView` itself, with no expressions to
 * evaluate. `mapBindings` fills a single slot with the tagged root, which the constructor hands to
 * the base before scheduling one pass. `setViewModel` only stores the model for `getViewModel`,
 * setting no dirty bit. `executeBindings` clears the flags and writes nothing.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;

public class ActivityIrBindingImpl extends ActivityIrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id, so no id table is needed.
        sViewsWithIds = null;
    }

    public ActivityIrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root `RecycleView`, found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityIrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing is observed, which is why `onFieldChange` returns false.
        super(bindingComponent, root, 0
            , (com.ixdavo.widget.list.RecycleView) bindings[0]
            );
        // `rvIrDevice` is the root, so clearing its tag clears the root's binding tag before
        // `setRootTag` stores this binding on it.
        this.rvIrDevice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag set; any non-zero value means a pass is due.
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
        // Accepts only `BR.viewModel`, casting the value to `IrViewModel`; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.ir.vm.IrViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.ir.vm.IrViewModel ViewModel) {
        // The model is only stored; no rebind is requested and no views change.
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
