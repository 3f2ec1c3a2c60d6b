/*
 * Concrete binding for activity_ir_match: it resolves five views from the inflated ScrollView root
 * through an id table and mapBindings. It writes a tip string into svStep3 through
 * StepView.setStepHtml whenever the 0x2 flag is pending. setViewModel only stores the model, so it
 * neither marks the mask nor schedules a rebind.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityIrMatchBindingImpl extends ActivityIrMatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no id entry; mapBindings places svStep3 there, which is why the constructor
        // clears svStep3's tag.
        sViewsWithIds.put(R.id.iv_guide, 2);
        sViewsWithIds.put(R.id.sv_step1, 3);
        sViewsWithIds.put(R.id.sv_step2, 4);
        sViewsWithIds.put(R.id.tv_match, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityIrMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityIrMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor's parameters, not slot order: svStep3 comes from
        // slot 1, while svStep1 and svStep2 come from slots 3 and 4.
        super(bindingComponent, root, 0
            , (com.ixdavo.widget.RateImageView) bindings[2]
            , (com.ixdavo.same.widget.StepView) bindings[3]
            , (com.ixdavo.same.widget.StepView) bindings[4]
            , (com.ixdavo.same.widget.StepView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.svStep3.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set; this call narrows it to 0x2 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this is what makes the tip text be
                // applied.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.ir.vm.IrMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.ir.vm.IrMatchViewModel ViewModel) {
        // No dirty bit and no requestRebind: changing the model leaves the step views untouched.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and reset the mask under the lock so a concurrent invalidateAll sets bits for the
        // next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs on the first pass after construction and after each invalidateAll. The string comes
        // from com.ixdavo.base resources.
        if ((dirtyFlags & 0x2L) != 0) {
                com.ixdavo.same.widget.StepView.setStepHtml(this.svStep3, this.svStep3.getResources().getString(com.ixdavo.base.R.string.ir_match_tip3));
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
