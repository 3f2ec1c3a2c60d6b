/*
 * Concrete binding for the RTU settings layout. It passes the Rtu485ViewModel to the included
 * routine panel and relays invalidation, the lifecycle owner and pending-binding checks to it.
 * mDirtyFlags holds three bits: 0x1 for a panel change, 0x2 for a new model and 0x4 for a full
 * invalidation. The bits are set under the instance lock and consumed by executeBindings. The
 * parameter row is only looked up by id here and is never written.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevSettingRtuBindingImpl extends LayoutDevSettingRtuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the included panel, and 2 is the parameter row, which
        // is found by its id through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_device_setting_panel_routine"},
            new int[] {1},
            new int[] {R.layout.include_device_setting_panel_routine});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.form_param, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDevSettingRtuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDevSettingRtuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, used for change notifications from the included panel.
        super(bindingComponent, root, 1
            , (com.ixdavo.same.widget.FormItemView) bindings[2]
            , (com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding) bindings[1]
            );
        // Links the panel's binding to this one as its container before the first pass.
        setContainedBinding(this.includeRoutine);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x4, which matches mask 0x6, so the model is passed to the
        // panel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, because 0x4 alone makes executeBindings pass the
                // model down again. The panel is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        includeRoutine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included panel also counts as pending for this binding.
        if (includeRoutine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.rtu.vm.Rtu485ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.rtu.vm.Rtu485ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches mask 0x6, so the next pass gives the panel the new model, or null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the panel observes with the same lifecycle.
        includeRoutine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRoutine((com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRoutine(com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding IncludeRoutine, int fieldId) {
        // Only BR._all is marked. Bit 0x1 is outside mask 0x6, so such a pass only runs the
        // panel's own pending bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing in one locked step keeps changes made during the pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.same.ui.device.rtu.vm.Rtu485ViewModel viewModel = mViewModel;

        // For example, setViewModel leaves 0x2, and 0x2 & 0x6 is non-zero, so the panel receives
        // the model. A panel-only change (0x1) skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeRoutine.setViewModel(viewModel);
        }
        // Runs the panel's pending bindings after it has been given the current model.
        executeBindingsOn(includeRoutine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
