/*
 * Concrete binding for layout_dev_body_wu_heng. It maps a ConstraintLayout root and four views
 * found by id into a five-slot array, then gives the four views to its parent. It holds no
 * expressions, so executeBindings only clears the dirty mask, and setViewModel only stores the
 * model. Calling invalidateAll in the constructor queues that first rebind.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevBodyWuHengBindingImpl extends LayoutDevBodyWuHengBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are assigned by id in this order. The constructor reorders them to fit the
        // parent's parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pm25, 1);
        sViewsWithIds.put(R.id.tv_pm_grade, 2);
        sViewsWithIds.put(R.id.lgv_pm_progress, 3);
        sViewsWithIds.put(R.id.rv_air_info, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDevBodyWuHengBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 entries: slot 0 for the root and one for each id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDevBodyWuHengBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, lgv_pm_progress sits in slot 3 but comes first, and rv_air_info in slot 4
        // comes second, matching the parent's parameter list.
        super(bindingComponent, root, 0
            , (com.ixdavo.same.widget.LinearGradientView) bindings[3]
            , (com.ixdavo.widget.list.RecycleView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root must be a ConstraintLayout for this cast to succeed. It is kept privately, not
        // exposed as a field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the single full-invalidation bit, then asks the base
                // class to schedule executeBindings.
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
        // Only the viewModel id is handled; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.energy.vm.WuHengViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.energy.vm.WuHengViewModel ViewModel) {
        // Stores the model with no dirty bit or rebind, since no view reads from it here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the mask so hasPendingBindings turns false after the first rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
