/*
 * Binds a lock-device settings screen to a LockViewModel. The root LinearLayout holds two form
 * items and an included routine layout. Setting the view model, or a change in either of its two
 * ObservableBoolean fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and updates only the views they cover: each item's visibility
 * follows its boolean, and the view model is passed down to the included binding, whose pending
 * state and lifecycle owner are driven from here.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevSettingLockBindingImpl extends LayoutDevSettingLockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots: the included layout sits inside the root view (slot 0),
        // and its binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_device_setting_routine"},
            new int[] {3},
            new int[] {R.layout.include_device_setting_routine});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDevSettingLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array: index 0 is the root LinearLayout, 1 and 2 are
        // the form items, and 3 is the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDevSettingLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed slots, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding) bindings[3]
            , (com.ixdavo.same.widget.FormItemView) bindings[2]
            , (com.ixdavo.same.widget.FormItemView) bindings[1]
            );
        // Ties the included binding to this one as its container; executeBindingsOn at the end of
        // executeBindings then runs its work in the same pass.
        setContainedBinding(this.includeRoutine);
        this.itemSetWifi.setTag(null);
        this.itemUserManager.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 replaces all bits, and each mask in executeBindings (0x1a, 0x1c, 0x18)
                // includes it, so the next pass recomputes both visibilities and hands the view
                // model to the included layout.
                mDirtyFlags = 0x10L;
        }
        includeRoutine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for this binding's own bits or for the included binding, since
            // both are applied in one pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeRoutine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted and any other id returns false; a value that is not a
        // LockViewModel fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.lock.vm.LockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.lock.vm.LockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in all three masks, so a new view model, null included, rereads both
            // booleans and is forwarded to the included layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeRoutine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included binding, and slots 1 and 2 are the ObservableBoolean fields
        // registered in executeBindings; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRoutine((com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSupportUserManagerBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSupportConfigWifiBool((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRoutine(com.ixdavo.same.databinding.IncludeDeviceSettingRoutineBinding IncludeRoutine, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; other field ids return false and
        // schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportUserManagerBool(androidx.databinding.ObservableBoolean ViewModelSupportUserManagerBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportConfigWifiBool(androidx.databinding.ObservableBoolean ViewModelSupportConfigWifiBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.same.ui.device.lock.vm.LockViewModel viewModel = mViewModel;
        int viewModelSupportUserManagerInt0 = 0;
        int viewModelSupportConfigWifiInt8 = 0;
        boolean viewModelSupportUserManagerBool = false;
        androidx.databinding.ObservableBoolean viewModelSupportUserManagerBool1 = null;
        boolean viewModelSupportConfigWifiBool = false;
        androidx.databinding.ObservableBoolean viewModelSupportConfigWifiBool1 = null;

        if ((dirtyFlags & 0x1eL) != 0) {


            // Example: after setViewModel the flags are 0x8, and 0x8 & 0x1a is nonzero; a false or
            // missing supportUserManagerBool gives 8 (View.GONE), and true gives 0 (View.VISIBLE).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportUserManagerBool
                        viewModelSupportUserManagerBool1 = viewModel.supportUserManagerBool;
                    }
                    // Points slot 1 at the ObservableBoolean the current view model holds, so
                    // replacing the view model moves the listener to the new field.
                    updateRegistration(1, viewModelSupportUserManagerBool1);


                    if (viewModelSupportUserManagerBool1 != null) {
                        // read viewModel.supportUserManagerBool.get()
                        viewModelSupportUserManagerBool = viewModelSupportUserManagerBool1.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelSupportUserManagerBool) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.supportUserManagerBool.get() ? 0 : 8
                    viewModelSupportUserManagerInt0 = ((viewModelSupportUserManagerBool) ? (0) : (8));
            }
            // A change to supportConfigWifiBool alone sets 0x4, which matches 0x1c but not 0x1a,
            // so only the wifi item is recomputed.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportConfigWifiBool
                        viewModelSupportConfigWifiBool1 = viewModel.supportConfigWifiBool;
                    }
                    updateRegistration(2, viewModelSupportConfigWifiBool1);


                    if (viewModelSupportConfigWifiBool1 != null) {
                        // read viewModel.supportConfigWifiBool.get()
                        viewModelSupportConfigWifiBool = viewModelSupportConfigWifiBool1.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelSupportConfigWifiBool) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.supportConfigWifiBool.get() ? 0 : 8
                    viewModelSupportConfigWifiInt8 = ((viewModelSupportConfigWifiBool) ? (0) : (8));
            }
        }
        // The included layout receives the view model only on a new view model or a full refresh,
        // not when a boolean changes.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeRoutine.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.itemSetWifi.setVisibility(viewModelSupportConfigWifiInt8);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.itemUserManager.setVisibility(viewModelSupportUserManagerInt0);
        }
        // Runs the included binding's pending bindings now, so it updates in the same pass as this
        // one.
        executeBindingsOn(includeRoutine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeRoutine
        flag 1 (0x2L): viewModel.supportUserManagerBool
        flag 2 (0x4L): viewModel.supportConfigWifiBool
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.supportUserManagerBool.get() ? 0 : 8
        flag 6 (0x40L): viewModel.supportUserManagerBool.get() ? 0 : 8
        flag 7 (0x80L): viewModel.supportConfigWifiBool.get() ? 0 : 8
        flag 8 (0x100L): viewModel.supportConfigWifiBool.get() ? 0 : 8
    flag mapping end*/
}
