/*
 * Drives the lock control layout from a LockViewModel, where each of the model's three
 * ObservableBoolean fields decides whether one icon is VISIBLE or GONE. setViewModel and the
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, registers a listener on each observable it reads, and updates
 * only the icons whose bits are set. Callbacks come back through onFieldChange keyed by the slot
 * number given to updateRegistration.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.ui.device.lock.vm.LockViewModel;

public class LayoutDevControlLockBindingImpl extends LayoutDevControlLockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because each view here is reached through a binding tag, not an id.
        sViewsWithIds = null;
    }

    public LayoutDevControlLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout and 1 to 3 are the three icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDevControlLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per ObservableBoolean, matching slots 0, 1 and 2 in
        // updateRegistration. In this array, slot 3 is the monitor icon, slot 1 the pass-manager
        // icon and slot 2 the unlock-record icon.
        super(bindingComponent, root, 3
            , (com.ixdavo.widget.StateImageView) bindings[3]
            , (com.ixdavo.widget.StateImageView) bindings[1]
            , (com.ixdavo.widget.StateImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.ivMonitor.setTag(null);
        this.ivPassManager.setTag(null);
        this.ivUnlockRecord.setTag(null);
        this.mlControl.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first pass evaluates all three icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings, so this single bit
                // recomputes every icon.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.viewModel == variableId) {
            setViewModel((LockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in all three icon masks, so a new model causes every observable to
            // be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding that viewModel changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. An unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSupportMonitorBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSupportUnlockRecordBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSupportPassManagerBool((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSupportMonitorBool(androidx.databinding.ObservableBoolean ViewModelSupportMonitorBool, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableBoolean.set reports) marks the
        // monitor icon dirty. Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportUnlockRecordBool(androidx.databinding.ObservableBoolean ViewModelSupportUnlockRecordBool, int fieldId) {
        // Same rule for the unlock-record observable, recorded in bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportPassManagerBool(androidx.databinding.ObservableBoolean ViewModelSupportPassManagerBool, int fieldId) {
        // Same rule for the pass-manager observable, recorded in bit 0x4.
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
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdavo.same.ui.device.lock.vm.LockViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelSupportMonitorBool = null;
        androidx.databinding.ObservableBoolean viewModelSupportUnlockRecordBool = null;
        int viewModelSupportMonitorBoolViewGONEViewVISIBLE = 0;
        int viewModelSupportUnlockRecordBoolViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelSupportPassManagerBool1 = null;
        int viewModelSupportPassManagerBoolViewGONEViewVISIBLE = 0;

        // 0x1f is the union of all five bits. Each inner mask combines one observable bit with 0x8
        // (the model) and 0x10 (full rebind); for example, 0x19 = 0x1 | 0x8 | 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


                // If only supportMonitorBool toggled, dirtyFlags is 0x1. That value passes 0x19
                // but not 0x1a or 0x1c, so only the monitor icon is recomputed and updated.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.supportMonitorBool
                        viewModelSupportMonitorBool = viewModel.supportMonitorBool;
                    }
                    // Registration runs even when the value is null. Switching to a model without
                    // this observable, or to no model, therefore removes the listener from the old
                    // one.
                    updateRegistration(0, viewModelSupportMonitorBool);

                    if(viewModelSupportMonitorBool != null) {
                        // read viewModel.supportMonitorBool.get() ? View.VISIBLE : View.GONE
                        viewModelSupportMonitorBoolViewGONEViewVISIBLE = viewModelSupportMonitorBool.get()?android.view.View.VISIBLE:android.view.View.GONE;
                    }
                    else {
                        // A missing model or observable hides the icon.
                        viewModelSupportMonitorBoolViewGONEViewVISIBLE = android.view.View.GONE;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.supportUnlockRecordBool
                        viewModelSupportUnlockRecordBool = viewModel.supportUnlockRecordBool;
                    }
                    // Slot 1 is used for the unlock-record observable, matching case 1 in
                    // onFieldChange.
                    updateRegistration(1, viewModelSupportUnlockRecordBool);

                    if(viewModelSupportUnlockRecordBool != null) {
                        // read viewModel.supportUnlockRecordBool.get() ? View.VISIBLE : View.GONE
                        viewModelSupportUnlockRecordBoolViewGONEViewVISIBLE = viewModelSupportUnlockRecordBool.get()?android.view.View.VISIBLE:android.view.View.GONE;
                    }
                    else {
                        viewModelSupportUnlockRecordBoolViewGONEViewVISIBLE = android.view.View.GONE;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.supportPassManagerBool
                        viewModelSupportPassManagerBool1 = viewModel.supportPassManagerBool;
                    }
                    // Slot 2 is used for the pass-manager observable, matching case 2 in
                    // onFieldChange.
                    updateRegistration(2, viewModelSupportPassManagerBool1);

                    if(viewModelSupportPassManagerBool1 != null) {
                        // read viewModel.supportPassManagerBool.get() ? View.VISIBLE : View.GONE
                        viewModelSupportPassManagerBoolViewGONEViewVISIBLE = viewModelSupportPassManagerBool1.get()?android.view.View.VISIBLE:android.view.View.GONE;
                    }
                    else {
                        viewModelSupportPassManagerBoolViewGONEViewVISIBLE = android.view.View.GONE;
                    }
                }
        }
        // The setter masks repeat the read masks, so an icon is changed only when its value was
        // computed above. Otherwise the local would still hold 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.ivMonitor.setVisibility(viewModelSupportMonitorBoolViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.ivPassManager.setVisibility(viewModelSupportPassManagerBoolViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.ivUnlockRecord.setVisibility(viewModelSupportUnlockRecordBoolViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.supportMonitorBool
        0x2L: viewModel.supportUnlockRecordBool
        0x4L: viewModel.supportPassManagerBool
        0x8L: viewModel
        0x10L: full rebind
    */
}
