/*
 * Maps the inflated layout into three slots and passes the tab view and the list to the base class
 * with no observable fields. Its pending state is one bit: the constructor's invalidateAll sets it
 * and schedules a rebind, and executeBindings only clears it. setViewModel just stores the model,
 * so nothing in the views changes when it is set.
 */
package com.ixdavo.ihome.build.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.BR;
import com.ixdavo.ihome.build.R;

/**
 * Holds the views and a pending-rebind flag. It copies no model values into the views.
 */
public class ActivityTemplateSelectDevBBindingImpl extends ActivityTemplateSelectDevBBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout; the tab view is slot 1 and the list slot 2, three slots
        // in total.
        sViewsWithIds.put(R.id.tab_device, 1);
        sViewsWithIds.put(R.id.rv_device, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTemplateSelectDevBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTemplateSelectDevBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: the list from slot 2 comes
        // before the tab view from slot 1.
        super(bindingComponent, root, 0
            , (com.ixdavo.widget.list.RecycleView) bindings[2]
            , (com.ixdavo.ihome.build.ui.template.view.TemplateDeviceTabView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's binding tag; setRootTag then stores this binding on the root so bind
        // on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 1 replaces the all-ones starting value and marks one pass as
                // pending.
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
        // Any other id returns false, so the caller knows this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.ihome.build.ui.template.vm.TemplateSelectDevViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.ihome.build.ui.template.vm.TemplateSelectDevViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No model value is read; clearing the bit makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
