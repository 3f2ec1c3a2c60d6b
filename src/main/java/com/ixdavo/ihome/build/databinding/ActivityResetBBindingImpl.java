/*
 * Binds activity_reset_b, which has no expressions to evaluate here: the two text views are found
 * by id and the view model is only stored. No observable is registered, so the dirty-flag cycle of
 * invalidateAll and executeBindings only clears flags and never touches a view.
 */
package com.ixdavo.ihome.build.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.BR;
import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.ui.setting.vm.ResetViewModel;

public class ActivityResetBBindingImpl extends ActivityResetBBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to binding-array indexes: tv_reboot to 1 and tv_reset to 2, with index 0
        // reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_reboot, 1);
        sViewsWithIds.put(R.id.tv_reset, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityResetBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityResetBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] OldIndices) {
        // Zero local fields: nothing observable is watched, so no listener slot exists.
        super(bindingComponent, root, 0
            , (android.widget.TextView) OldIndices[1]
            , (android.widget.TextView) OldIndices[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) OldIndices[0];
        // Only the root is untagged here; the other two views were located by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 1 and schedules a pass, which merely clears it.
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
        // Only BR.viewModel is accepted; other ids return false. A value of the wrong type throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ResetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ResetViewModel ViewModel) {
        // Stores the model without setting a flag, notifying or requesting a rebind, because no
        // view reads it; callers get it back through getViewModel.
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
        synchronized(this) {
            // Clearing the flags is the whole pass, which is what makes hasPendingBindings report
            // false afterwards.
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
