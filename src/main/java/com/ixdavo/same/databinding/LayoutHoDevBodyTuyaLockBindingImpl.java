/*
 * Binds a TuYaLockViewModel to a lock body layout. Three text views show lock state, signal and
 * battery text, and a battery widget shows a percentage; the widget and the battery text are shown
 * or hidden by a support flag. setViewModel and changes to the five observables only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose mask matches. Each observable is watched through a numbered local
 * field slot from 0 to 4, so the slot numbers link the updateRegistration calls to the cases in
 * onFieldChange.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutHoDevBodyTuyaLockBindingImpl extends LayoutHoDevBodyTuyaLockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings gets null here.
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 1 to 3 are the views found by id;
        // slot 0 is the root and slots 4 to 7 are views that mapBindings finds through their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_lock_bg, 1);
        sViewsWithIds.put(R.id.iv_lock_view, 2);
        sViewsWithIds.put(R.id.view_signal, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHoDevBodyTuyaLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root at 0, the three id-mapped views at 1 to 3 and the four
        // tagged views at 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutHoDevBodyTuyaLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each ViewModel observable watched in
        // executeBindings. Each cast must match the slot that its view was mapped to.
        super(bindingComponent, root, 5
            , (com.ixdavo.same.widget.BatteryView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.talnevik.same.widget.TuYaLockView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.bvBattery.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBattery.setTag(null);
        this.tvLockState.setTag(null);
        this.tvSignal.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same root can find
        // it.
        setRootTag(root);
        // Construction ends with a full rebind request, so the first pass fills every view even
        // before a ViewModel is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask that executeBindings uses, so one full pass rereads
                // all five observables and rewrites every view. It replaces any pending bits
                // rather than merging them, which loses nothing because 0x40 covers them all.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations in a row cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setViewModel, a field change or invalidateAll, means a
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller knows
        // nothing was stored. A value that is not a TuYaLockViewModel fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.talnevik.same.ui.device.tuya.vm.TuYaLockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talnevik.same.ui.device.tuya.vm.TuYaLockViewModel ViewModel) {
        // A null ViewModel is allowed. The next pass then reads no observables and writes null
        // text, a percent of 0 and INVISIBLE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of all five field masks, 0x61 through 0x70. Swapping the ViewModel
            // therefore rereads every observable and moves each registration to the new object.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that viewModel changed, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 is
        // lockStateField, 1 is signalInfo, 2 is batteryInt, 3 is batteryInfo and 4 is
        // supportBatteryBool. This order must stay in step with those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLockStateField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSignalInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBatteryInt((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelBatteryInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSupportBatteryBool((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLockStateField(androidx.databinding.ObservableField<java.lang.String> ViewModelLockStateField, int fieldId) {
        // Only a whole-object change, reported as BR._all, marks the field dirty. Returning true
        // asks the base class for a rebind; returning false leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignalInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelSignalInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 appears only in mask 0x62, so only tvSignal is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBatteryInt(androidx.databinding.ObservableInt ViewModelBatteryInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 appears only in mask 0x64, the battery percent.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBatteryInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelBatteryInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 drives only tvBattery's text, through mask 0x68.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportBatteryBool(androidx.databinding.ObservableBoolean ViewModelSupportBatteryBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 drives the visibility of both bvBattery and tvBattery, through mask
                    // 0x70.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock. A change that arrives during this pass
        // then sets fresh bits and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults of null, 0 and false when the ViewModel or an
        // observable is null, and those defaults are what the views receive.
        androidx.databinding.ObservableField<java.lang.String> viewModelLockStateField = null;
        java.lang.String viewModelLockStateFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSignalInfo = null;
        java.lang.String viewModelSignalInfoGet = null;
        androidx.databinding.ObservableInt viewModelBatteryInt = null;
        int viewModelBatteryIntGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBatteryInfo = null;
        java.lang.String viewModelBatteryInfoGet = null;
        androidx.databinding.ObservableBoolean viewModelSupportBatteryBool = null;
        boolean viewModelSupportBatteryBoolGet = false;
        int viewModelSupportBatteryBoolViewVISIBLEViewINVISIBLE = 0;
        com.talnevik.same.ui.device.tuya.vm.TuYaLockViewModel viewModel = mViewModel;

        // 0x7f covers bits 0 to 6: the five fields, the ViewModel and invalidateAll.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is one field bit plus 0x20 and 0x40. For example, a change to signalInfo
            // alone leaves dirtyFlags at 0x2, so only the 0x62 block runs and only tvSignal is
            // rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lockStateField
                        viewModelLockStateField = viewModel.lockStateField;
                    }
                    // Registers slot 0 with the current field, which may be null. This moves the
                    // listener off any old ViewModel's field, so later set calls reach
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelLockStateField);


                    if (viewModelLockStateField != null) {
                        // read viewModel.lockStateField.get()
                        viewModelLockStateFieldGet = viewModelLockStateField.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signalInfo
                        viewModelSignalInfo = viewModel.signalInfo;
                    }
                    // Slot 1 matches case 1 in onFieldChange.
                    updateRegistration(1, viewModelSignalInfo);


                    if (viewModelSignalInfo != null) {
                        // read viewModel.signalInfo.get()
                        viewModelSignalInfoGet = viewModelSignalInfo.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batteryInt
                        viewModelBatteryInt = viewModel.batteryInt;
                    }
                    // Slot 2; if batteryInt is null, the percent passed on stays 0.
                    updateRegistration(2, viewModelBatteryInt);


                    if (viewModelBatteryInt != null) {
                        // read viewModel.batteryInt.get()
                        viewModelBatteryIntGet = viewModelBatteryInt.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batteryInfo
                        viewModelBatteryInfo = viewModel.batteryInfo;
                    }
                    // Slot 3; a null batteryInfo leaves tvBattery's text null.
                    updateRegistration(3, viewModelBatteryInfo);


                    if (viewModelBatteryInfo != null) {
                        // read viewModel.batteryInfo.get()
                        viewModelBatteryInfoGet = viewModelBatteryInfo.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportBatteryBool
                        viewModelSupportBatteryBool = viewModel.supportBatteryBool;
                    }
                    // Slot 4; a null supportBatteryBool counts as false and hides both battery
                    // views.
                    updateRegistration(4, viewModelSupportBatteryBool);


                    if (viewModelSupportBatteryBool != null) {
                        // read viewModel.supportBatteryBool.get()
                        viewModelSupportBatteryBoolGet = viewModelSupportBatteryBool.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelSupportBatteryBoolGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.supportBatteryBool.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelSupportBatteryBoolViewVISIBLEViewINVISIBLE = ((viewModelSupportBatteryBoolGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // Runs when batteryInt or the ViewModel changed, or on a full pass. The static
            // BatteryView method receives the view and the raw int.
            com.ixdavo.same.widget.BatteryView.setBatteryPercent(this.bvBattery, viewModelBatteryIntGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // INVISIBLE, not GONE, keeps the space of both battery views in the layout while they
            // are hidden.
            this.bvBattery.setVisibility(viewModelSupportBatteryBoolViewVISIBLEViewINVISIBLE);
            this.tvBattery.setVisibility(viewModelSupportBatteryBoolViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The adapter receives the string read above, which may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBattery, viewModelBatteryInfoGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Lock state text is rewritten only under mask 0x61.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLockState, viewModelLockStateFieldGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Each setter in this block writes a different view, so their order does not matter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignal, viewModelSignalInfoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lockStateField
        flag 1 (0x2L): viewModel.signalInfo
        flag 2 (0x4L): viewModel.batteryInt
        flag 3 (0x8L): viewModel.batteryInfo
        flag 4 (0x10L): viewModel.supportBatteryBool
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.supportBatteryBool.get() ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): viewModel.supportBatteryBool.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
