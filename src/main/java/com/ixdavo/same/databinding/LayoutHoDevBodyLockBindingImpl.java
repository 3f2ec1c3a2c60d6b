/*
 * Keeps the lock device panel's views in step with a LockViewModel. Six observable fields of the
 * view model drive the battery view's visibility and percentage, the temp-key text's visibility,
 * and the Wi-Fi view's visibility, current signal and maximum signal. Each observable, the view
 * model slot and a catch-all slot own one bit of mDirtyFlags. setViewModel, invalidateAll and the
 * onChange handlers only set bits and request a rebind. executeBindings later takes and clears the
 * bits under the same lock, re-reads only the affected observables, re-registers listeners on them
 * and pushes the results into the views.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutHoDevBodyLockBindingImpl extends LayoutHoDevBodyLockBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no expression are placed by mapBindings at slots 4–6 of the
     * bindings array through this map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_device, 4);
        sViewsWithIds.put(R.id.tv_lock_state, 5);
        sViewsWithIds.put(R.id.tv_lock_update_time, 6);
    }
    /**
     * Root ConstraintLayout from slot 0; kept only so its tag can be cleared after mapping.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHoDevBodyLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1–3 are the views with expressions, and 4–6 are the id-only
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutHoDevBodyLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches the observable ids 0–5 used by updateRegistration and onFieldChange; slots map
        // 2 to battery, 4 to device image, 5 and 6 to the lock texts, 1 to temp key and 3 to Wi-Fi
        // signal.
        super(bindingComponent, root, 6
            , (com.ixdavo.same.widget.BatteryView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.ixdavo.same.widget.WifiSignalView) bindings[3]
            );
        // Tags on the root and on the views with expressions are reset to null once those views
        // are mapped; the id-mapped views are left untouched.
        this.bvBattery.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTempKey.setTag(null);
        this.wsvSignal.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then marks every input
        // so the first executeBindings fills all six view properties.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x80 is part of every mask tested in
                // executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so it already covers any
                // bits that were pending.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between any change or invalidation and the next executeBindings, which resets the
        // flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel belongs to this layout; any other id returns false and leaves the
        // binding unchanged.
        boolean variableSet = true;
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
        // Bit 0x40 is in every mask, so replacing the view model refreshes all six view properties
        // and moves each listener registration onto the new model's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of the @Bindable viewModel property that it changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration; true tells the base class a
        // rebind is needed, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSupportTempKeyBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelWifiSignalInt((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelBatteryInt((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelSupportBatteryBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSupportWifiStateBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelWifiMaxSignalInt((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which is how ObservableBoolean and ObservableInt
     * report set(), marks bit 0x1; any other field id returns false and triggers no rebind.
     */
    private boolean onChangeViewModelSupportTempKeyBool(androidx.databinding.ObservableBoolean ViewModelSupportTempKeyBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, marking bit 0x2 for wifiSignalInt.
     */
    private boolean onChangeViewModelWifiSignalInt(androidx.databinding.ObservableInt ViewModelWifiSignalInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x4 for batteryInt.
     */
    private boolean onChangeViewModelBatteryInt(androidx.databinding.ObservableInt ViewModelBatteryInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x8 for supportBatteryBool.
     */
    private boolean onChangeViewModelSupportBatteryBool(androidx.databinding.ObservableBoolean ViewModelSupportBatteryBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x10 for supportWifiStateBool.
     */
    private boolean onChangeViewModelSupportWifiStateBool(androidx.databinding.ObservableBoolean ViewModelSupportWifiStateBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x20 for wifiMaxSignalInt.
     */
    private boolean onChangeViewModelWifiMaxSignalInt(androidx.databinding.ObservableInt ViewModelWifiMaxSignalInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a notification arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass works from the same view model.
        com.ixdavo.same.ui.device.lock.vm.LockViewModel viewModel = mViewModel;
        // These defaults stand when the view model or an observable is null: ints stay 0, and the
        // visibilities computed below fall to GONE or INVISIBLE.
        androidx.databinding.ObservableBoolean viewModelSupportTempKeyBool = null;
        int viewModelSupportTempKeyViewVISIBLEViewGONE = 0;
        int viewModelWifiSignalInt = 0;
        int viewModelBatteryInt = 0;
        int viewModelSupportBatteryViewVISIBLEViewINVISIBLE = 0;
        int viewModelWifiMaxSignalInt = 0;
        int viewModelSupportWifiStateViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelSupportBatteryBool = null;
        androidx.databinding.ObservableInt viewModelBatteryInt1 = null;
        androidx.databinding.ObservableInt viewModelWifiMaxSignalInt1 = null;
        androidx.databinding.ObservableInt viewModelWifiSignalInt1 = null;
        androidx.databinding.ObservableBoolean viewModelSupportWifiStateBool = null;

        // 0xff covers bits 0–7, that is, every input, so nothing is read when no input changed.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1, so this block runs on invalidateAll, on a new view model,
            // or on a supportTempKeyBool change. If only batteryInt fires, dirtyFlags is 0x4, this
            // block is skipped and only the 0xc4 blocks run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportTempKeyBool
                        viewModelSupportTempKeyBool = viewModel.supportTempKeyBool;
                    }
                    // Moves the id-0 listener to the current observable; with null it drops the
                    // registration, so an old view model's observable no longer causes rebinds.
                    updateRegistration(0, viewModelSupportTempKeyBool);


                    if ((dirtyFlags & 0xc1L) != 0) {
                        // read viewModel.supportTempKeyBool.get()
                        if (viewModelSupportTempKeyBool != null) {
                            if (viewModelSupportTempKeyBool.get()) {
                                dirtyFlags |= 0x800L;
                            }
                            else {
                                dirtyFlags |= 0x400L;
                            }
                        }
                        // read viewModel.supportTempKeyBool.get() ? View.VISIBLE : View.GONE
                        viewModelSupportTempKeyViewVISIBLEViewGONE = ((viewModelSupportTempKeyBool != null ? viewModelSupportTempKeyBool.get() : false) ? android.view.View.VISIBLE : android.view.View.GONE);
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wifiSignalInt
                        viewModelWifiSignalInt1 = viewModel.wifiSignalInt;
                    }
                    // Registration id 1 matches case 1 in onFieldChange.
                    updateRegistration(1, viewModelWifiSignalInt1);


                    if ((dirtyFlags & 0xc2L) != 0) {
                        // Without an observable the signal value stays 0.
                        if (viewModelWifiSignalInt1 != null) {
                            // read viewModel.wifiSignalInt.get()
                            viewModelWifiSignalInt = viewModelWifiSignalInt1.get();
                        }
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.batteryInt
                        viewModelBatteryInt1 = viewModel.batteryInt;
                    }
                    // Registration id 2 matches case 2 in onFieldChange.
                    updateRegistration(2, viewModelBatteryInt1);


                    if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModelBatteryInt1 != null) {
                            // read viewModel.batteryInt.get()
                            viewModelBatteryInt = viewModelBatteryInt1.get();
                        }
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportBatteryBool
                        viewModelSupportBatteryBool = viewModel.supportBatteryBool;
                    }
                    // Registration id 3 matches case 3 in onFieldChange.
                    updateRegistration(3, viewModelSupportBatteryBool);


                    if ((dirtyFlags & 0xc8L) != 0) {
                        // read viewModel.supportBatteryBool.get()
                        if (viewModelSupportBatteryBool != null) {
                            if (viewModelSupportBatteryBool.get()) {
                                dirtyFlags |= 0x2000L;
                            }
                            else {
                                dirtyFlags |= 0x1000L;
                            }
                        }
                        // read viewModel.supportBatteryBool.get() ? View.VISIBLE : View.INVISIBLE
                        viewModelSupportBatteryViewVISIBLEViewINVISIBLE = ((viewModelSupportBatteryBool != null ? viewModelSupportBatteryBool.get() : false) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
                    }
            }
            // 0xe0 is 0x80 | 0x40 | 0x20; this block is registered as id 5 even though it comes
            // before the id-4 block, because ids follow onFieldChange, not block order.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wifiMaxSignalInt
                        viewModelWifiMaxSignalInt1 = viewModel.wifiMaxSignalInt;
                    }
                    updateRegistration(5, viewModelWifiMaxSignalInt1);


                    if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModelWifiMaxSignalInt1 != null) {
                            // read viewModel.wifiMaxSignalInt.get()
                            viewModelWifiMaxSignalInt = viewModelWifiMaxSignalInt1.get();
                        }
                    }
            }
            // 0xd0 is 0x80 | 0x40 | 0x10, registered as id 4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportWifiStateBool
                        viewModelSupportWifiStateBool = viewModel.supportWifiStateBool;
                    }
                    updateRegistration(4, viewModelSupportWifiStateBool);


                    if ((dirtyFlags & 0xd0L) != 0) {
                        // read viewModel.supportWifiStateBool.get()
                        if (viewModelSupportWifiStateBool != null) {
                            if (viewModelSupportWifiStateBool.get()) {
                                dirtyFlags |= 0x200L;
                            }
                            else {
                                dirtyFlags |= 0x100L;
                            }
                        }
                        // read viewModel.supportWifiStateBool.get() ? View.VISIBLE : View.INVISIBLE
                        viewModelSupportWifiStateViewVISIBLEViewINVISIBLE = ((viewModelSupportWifiStateBool != null ? viewModelSupportWifiStateBool.get() : false) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
                    }
            }
        }
        // The view writes use the same masks as the reads above, so each view property is set only
        // when its own input, the view model or the catch-all bit changed.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.bvBattery.setVisibility(viewModelSupportBatteryViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Pushes the percentage through the static BatteryView.setBatteryPercent with the
            // target view; with no view model the value passed is 0.
            com.ixdavo.same.widget.BatteryView.setBatteryPercent(this.bvBattery, viewModelBatteryInt);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.tvTempKey.setVisibility(viewModelSupportTempKeyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.wsvSignal.setVisibility(viewModelSupportWifiStateViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Current and maximum signal use separate bits; on a full rebind the current signal is
            // set before the maximum.
            com.ixdavo.same.widget.WifiSignalView.setCurrentSignal(this.wsvSignal, viewModelWifiSignalInt);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.ixdavo.same.widget.WifiSignalView.setMaxSignal(this.wsvSignal, viewModelWifiMaxSignalInt);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.supportTempKeyBool
        flag 1 (0x2L): viewModel.wifiSignalInt
        flag 2 (0x4L): viewModel.batteryInt
        flag 3 (0x8L): viewModel.supportBatteryBool
        flag 4 (0x10L): viewModel.supportWifiStateBool
        flag 5 (0x20L): viewModel.wifiMaxSignalInt
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.supportWifiStateBool.get() ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewModel.supportWifiStateBool.get() ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): viewModel.supportTempKeyBool.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.supportTempKeyBool.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.supportBatteryBool.get() ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): viewModel.supportBatteryBool.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
