/*
 * Keeps the lock device panel's views in step with a LockViewModel: eight observable fields on the
 * view model feed visibility, text, battery level, signal level and a selected state to six child
 * views of a ConstraintLayout. Each observable has its own bit in mDirtyFlags, bit 8 (0x100) marks
 * a new view model and bit 9 (0x200) a full invalidation. setViewModel, invalidateAll and the
 * onChange handlers only set bits and request a rebind. executeBindings later takes and clears
 * those bits under the object lock. It then re-reads only the observables whose bit, or bit 8 or
 * 9, is set, re-registers listeners on them, and pushes the results to the views.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.base.R;
import com.ixdavo.same.BR;

/**
 * Concrete binding for LayoutDevBodyLockBinding; the view fields and mViewModel it uses are
 * inherited, while mDirtyFlags decides which parts each rebind touches.
 */
public class LayoutDevBodyLockBindingImpl extends LayoutDevBodyLockBinding  {

    /**
     * This layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id; all seven slots are filled from tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout from slot 0 of the mapped bindings; it is only used here to clear its
     * tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills a seven-slot array, with slot 0 the root and slots 1 to 6
     * the tagged child views, which the private constructor then unpacks.
     */
    public LayoutDevBodyLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutDevBodyLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots and matches updateRegistration ids 0 to 7 in
        // executeBindings; each cast throws ClassCastException if the view at that slot is of
        // another type.
        super(bindingComponent, root, 8
            , (com.ixdavo.same.widget.BatteryView) bindings[3]
            , (com.ixdavo.widget.StateImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.ixdavo.same.widget.WifiSignalView) bindings[5]
            );
        // Clears the tag that each view carried for mapping.
        this.bvBattery.setTag(null);
        this.ivDevice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBattery.setTag(null);
        this.tvTempKey.setTag(null);
        this.tvWifi.setTag(null);
        this.wsvSignal.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind; until a view model is set, the views get the defaults
        // (false, 0, null) computed in executeBindings.
        invalidateAll();
    }

    /**
     * Replaces all flags with bit 9 alone; every block mask in executeBindings (0x301 to 0x380)
     * includes 0x200, so the next pass recomputes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including a new view-model bit or the invalidate bit, means executeBindings
     * still has work; this layout has no included bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
     * variable of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.lock.vm.LockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed: executeBindings then registers null in every slot and binds
     * the defaults, so tvTempKey becomes GONE and tvWifi shows wifi_unconnected.
     */
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.lock.vm.LockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is part of every block mask, so a new view model refreshes all eight
            // observables and re-points their listeners.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding's viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration fires; localFieldId is that
     * registration slot, and slot n sets dirty bit 1 << n, so slot 3 (isOpen) sets 0x8. An unknown
     * slot returns false and nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSupportTempKeyBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelWifiSignalInt((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelBatteryInt((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSupportBatteryBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelBatteryInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSupportWifiStateBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelWifiMaxSignalInt((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all, which ObservableBoolean and ObservableInt send
     * from set) mark the field dirty. Returning true tells the base class to schedule a rebind.
     * The seven handlers below follow the same pattern, each with its own bit.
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
    private boolean onChangeViewModelWifiSignalInt(androidx.databinding.ObservableInt ViewModelWifiSignalInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBatteryInt(androidx.databinding.ObservableInt ViewModelBatteryInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOpen(androidx.databinding.ObservableBoolean ViewModelIsOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportBatteryBool(androidx.databinding.ObservableBoolean ViewModelSupportBatteryBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The String field behind tvBattery's text uses the same rule, with bit 0x20.
     */
    private boolean onChangeViewModelBatteryInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelBatteryInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportWifiStateBool(androidx.databinding.ObservableBoolean ViewModelSupportWifiStateBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWifiMaxSignalInt(androidx.databinding.ObservableInt ViewModelWifiMaxSignalInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each read block below runs only when its own bit, bit 8 or bit 9 is set, and the apply
     * section further down uses the same masks. Example: batteryInt.set(50) sets 0x4, so only the
     * 0x304 blocks run; they register slot 2 again and call BatteryView.setBatteryPercent with 50.
     */
    @Override
    protected void executeBindings() {
        // These initial values are what the views receive when the view model or an observable is
        // null.
        long dirtyFlags = 0;
        int viewModelSupportTempKeyBoolViewVISIBLEViewGONE = 0;
        java.lang.String viewModelWifiTvIntConnectedViewModelWifiTvIntUnconnected = null;
        boolean viewModelIsOpenGet = false;
        int viewModelWifiSignalIntGet = 0;
        int viewModelBatteryIntGet = 0;
        com.ixdavo.same.ui.device.lock.vm.LockViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelSupportTempKeyBool = null;
        boolean viewModelSupportTempKeyBoolGet = false;
        androidx.databinding.ObservableInt viewModelWifiSignalInt = null;
        boolean viewModelWifiSignalIntGetInt0 = false;
        androidx.databinding.ObservableInt viewModelBatteryInt = null;
        androidx.databinding.ObservableBoolean viewModelIsOpen = null;
        androidx.databinding.ObservableBoolean viewModelSupportBatteryBool = null;
        boolean viewModelSupportBatteryBoolGet = false;
        int viewModelSupportBatteryBoolViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBatteryInfo = null;
        java.lang.String viewModelBatteryInfoGet = null;
        androidx.databinding.ObservableBoolean viewModelSupportWifiStateBool = null;
        boolean viewModelSupportWifiStateBoolGet = false;
        int viewModelSupportWifiStateBoolViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableInt viewModelWifiMaxSignalInt = null;
        int viewModelWifiMaxSignalIntGet = 0;

        // Taking and clearing the flags in one locked step means that a change arriving while the
        // views are updated sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x301 is the supportTempKeyBool bit plus the view-model and invalidate bits.
        if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.supportTempKeyBool
                    viewModelSupportTempKeyBool = viewModel.supportTempKeyBool;
                }
                // updateRegistration moves the listener in slot 0 to this observable, or drops it
                // when the observable is null, so later set() calls reach onFieldChange.
                updateRegistration(0, viewModelSupportTempKeyBool);


                if (viewModelSupportTempKeyBool != null) {
                    // read viewModel.supportTempKeyBool.get()
                    viewModelSupportTempKeyBoolGet = viewModelSupportTempKeyBool.get();
                }
            if ((dirtyFlags & 0x301L) != 0) {
                if(viewModelSupportTempKeyBoolGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read android.view.View.VISIBLE : android.view.View.GONE
                viewModelSupportTempKeyBoolViewVISIBLEViewGONE = ((viewModelSupportTempKeyBoolGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // wifiSignalInt feeds both tvWifi's text and wsvSignal's current level. Any value above 0
        // counts as connected: 0 or a negative value picks wifi_unconnected, and 3 picks
        // wifi_connected, both from the base module's resources.
        if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.wifiSignalInt
                    viewModelWifiSignalInt = viewModel.wifiSignalInt;
                }
                updateRegistration(1, viewModelWifiSignalInt);


                if (viewModelWifiSignalInt != null) {
                    // read viewModel.wifiSignalInt.get()
                    viewModelWifiSignalIntGet = viewModelWifiSignalInt.get();
                }


                // read viewModel.wifiSignalInt.get() > 0
                viewModelWifiSignalIntGetInt0 = (viewModelWifiSignalIntGet) > (0);
            if ((dirtyFlags & 0x302L) != 0) {
                if(viewModelWifiSignalIntGetInt0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read viewModelWifiSignalIntGetInt0 ? @string/wifi_connected : @string/wifi_unconnected
                viewModelWifiTvIntConnectedViewModelWifiTvIntUnconnected = ((viewModelWifiSignalIntGetInt0) ? (tvWifi.getResources().getString(R.string.wifi_connected)) : (tvWifi.getResources().getString(R.string.wifi_unconnected)));
        }
        // batteryInt is only passed to BatteryView.setBatteryPercent; tvBattery's text comes
        // separately from batteryInfo.
        if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.batteryInt
                    viewModelBatteryInt = viewModel.batteryInt;
                }
                updateRegistration(2, viewModelBatteryInt);


                if (viewModelBatteryInt != null) {
                    // read viewModel.batteryInt.get()
                    viewModelBatteryIntGet = viewModelBatteryInt.get();
                }
        }
        // isOpen becomes the selected state of ivDevice through ViewAdapter.isSelect.
        if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isOpen
                    viewModelIsOpen = viewModel.isOpen;
                }
                updateRegistration(3, viewModelIsOpen);


                if (viewModelIsOpen != null) {
                    // read viewModel.isOpen.get()
                    viewModelIsOpenGet = viewModelIsOpen.get();
                }
        }
        // supportBatteryBool hides the battery views with INVISIBLE rather than GONE, so they keep
        // their space in the layout, unlike tvTempKey above.
        if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.supportBatteryBool
                    viewModelSupportBatteryBool = viewModel.supportBatteryBool;
                }
                updateRegistration(4, viewModelSupportBatteryBool);


                if (viewModelSupportBatteryBool != null) {
                    // read viewModel.supportBatteryBool.get()
                    viewModelSupportBatteryBoolGet = viewModelSupportBatteryBool.get();
                }
            if ((dirtyFlags & 0x310L) != 0) {
                if(viewModelSupportBatteryBoolGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read android.view.View.VISIBLE : android.view.View.INVISIBLE
                viewModelSupportBatteryBoolViewVISIBLEViewINVISIBLE = ((viewModelSupportBatteryBoolGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batteryInfoGet stays null when the view model or the field is null, and is handed to
        // setText as it is.
        if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.batteryInfo
                    viewModelBatteryInfo = viewModel.batteryInfo;
                }
                updateRegistration(5, viewModelBatteryInfo);


                if (viewModelBatteryInfo != null) {
                    // read viewModel.batteryInfo.get()
                    viewModelBatteryInfoGet = viewModelBatteryInfo.get();
                }
        }
        // supportWifiStateBool decides the visibility of tvWifi and wsvSignal, independently of
        // the connected text chosen from wifiSignalInt.
        if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.supportWifiStateBool
                    viewModelSupportWifiStateBool = viewModel.supportWifiStateBool;
                }
                updateRegistration(6, viewModelSupportWifiStateBool);


                if (viewModelSupportWifiStateBool != null) {
                    // read viewModel.supportWifiStateBool.get()
                    viewModelSupportWifiStateBoolGet = viewModelSupportWifiStateBool.get();
                }
            if ((dirtyFlags & 0x340L) != 0) {
                if(viewModelSupportWifiStateBoolGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read android.view.View.VISIBLE : android.view.View.INVISIBLE
                viewModelSupportWifiStateBoolViewVISIBLEViewINVISIBLE = ((viewModelSupportWifiStateBoolGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // wifiMaxSignalInt sets wsvSignal's maximum level; a null view model passes 0.
        if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.wifiMaxSignalInt
                    viewModelWifiMaxSignalInt = viewModel.wifiMaxSignalInt;
                }
                updateRegistration(7, viewModelWifiMaxSignalInt);


                if (viewModelWifiMaxSignalInt != null) {
                    // read viewModel.wifiMaxSignalInt.get()
                    viewModelWifiMaxSignalIntGet = viewModelWifiMaxSignalInt.get();
                }
        }
        // Apply phase: each view setter runs under the same mask as the block that computed its
        // value, so a value is only applied in a pass that has just recomputed it.
        if ((dirtyFlags & 0x310L) != 0) {

            this.bvBattery.setVisibility(viewModelSupportBatteryBoolViewVISIBLEViewINVISIBLE);
            this.tvBattery.setVisibility(viewModelSupportBatteryBoolViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // setBatteryPercent is a static adapter method that takes the view as its first
            // argument.
            com.ixdavo.same.widget.BatteryView.setBatteryPercent(this.bvBattery, viewModelBatteryIntGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivDevice, viewModelIsOpenGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBattery, viewModelBatteryInfoGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.tvTempKey.setVisibility(viewModelSupportTempKeyBoolViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // tvWifi and wsvSignal each take values from several flags: text and current signal
            // here, visibility under 0x340, and for wsvSignal also the maximum under 0x380.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifi, viewModelWifiTvIntConnectedViewModelWifiTvIntUnconnected);
            com.ixdavo.same.widget.WifiSignalView.setCurrentSignal(this.wsvSignal, viewModelWifiSignalIntGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.tvWifi.setVisibility(viewModelSupportWifiStateBoolViewVISIBLEViewINVISIBLE);
            this.wsvSignal.setVisibility(viewModelSupportWifiStateBoolViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.ixdavo.same.widget.WifiSignalView.setMaxSignal(this.wsvSignal, viewModelWifiMaxSignalIntGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.supportTempKeyBool
        flag 1 (0x2L): viewModel.wifiSignalInt
        flag 2 (0x4L): viewModel.batteryInt
        flag 3 (0x8L): viewModel.isOpen
        flag 4 (0x10L): viewModel.supportBatteryBool
        flag 5 (0x20L): viewModel.batteryInfo
        flag 6 (0x40L): viewModel.supportWifiStateBool
        flag 7 (0x80L): viewModel.wifiMaxSignalInt
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.supportWifiStateBool ? android.view.View.VISIBLE : android.view.View.INVISIBLE
        flag 11 (0x800L): viewModel.supportWifiStateBool ? android.view.View.VISIBLE : android.view.View.INVISIBLE
        flag 12 (0x1000L): viewModel.supportTempKeyBool ? android.view.View.VISIBLE : android.view.View.GONE
        flag 13 (0x2000L): viewModel.supportTempKeyBool ? android.view.View.VISIBLE : android.view.View.GONE
        flag 14 (0x4000L): viewModel.supportBatteryBool ? android.view.View.VISIBLE : android.view.View.INVISIBLE
        flag 15 (0x8000L): viewModel.supportBatteryBool ? android.view.View.VISIBLE : android.view.View.INVISIBLE
        flag 16 (0x10000L): viewModel.wifiSignalInt > 0 ? @string/wifi_connected : @string/wifi_unconnected
        flag 17 (0x20000L): viewModel.wifiSignalInt > 0 ? @string/wifi_connected : @string/wifi_unconnected
    flag mapping end*/
}
