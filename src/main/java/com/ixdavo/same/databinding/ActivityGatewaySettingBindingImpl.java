/*
 * Drives the visibility of five FormItemView rows from five ObservableBoolean fields on a
 * GatewaySettingViewModel. Setting the view model, or a change in any of those booleans, ORs a bit
 * into mDirtyFlags under this object's lock and requests a rebind. executeBindings later copies
 * and clears the bits, re-reads only the booleans whose bits are set, re-registers listeners on
 * them, and gives each matching row VISIBLE or GONE. Local field ids 0 to 4 link each
 * updateRegistration slot to its onFieldChange case and its dirty bit, so all three must stay
 * aligned when a field is added or removed.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;

/**
 * Inherits the five form item views and mViewModel from its superclass, and adds the change
 * tracking and the visibility updates on top of them.
 */
public class ActivityGatewaySettingBindingImpl extends ActivityGatewaySettingBinding  {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is mapped by id alone; all six array slots are filled from the views
     * bound in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The root LinearLayout, held in slot 0 of the mapped array.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Maps the layout into a six-slot array (the root plus five form items) and passes it to the
     * private constructor.
     */
    public ActivityGatewaySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGatewaySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observable fields, matching registration slots 0 to 4. Each
        // cast assumes a FormItemView sits at that array slot; any other view type there throws
        // ClassCastException.
        super(bindingComponent, root, 5
            , (com.ixdavo.same.widget.FormItemView) bindings[4]
            , (com.ixdavo.same.widget.FormItemView) bindings[1]
            , (com.ixdavo.same.widget.FormItemView) bindings[2]
            , (com.ixdavo.same.widget.FormItemView) bindings[5]
            , (com.ixdavo.same.widget.FormItemView) bindings[3]
            );
        // Tags are reset to null once mapping is done; setRootTag then records this binding on the
        // root view.
        this.formItemCan.setTag(null);
        this.formItemNet.setTag(null);
        this.formItemRs485.setTag(null);
        this.formItemRs485Work.setTag(null);
        this.formItemZigbee.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass compute all five visibilities.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any earlier bits are replaced by flag 6 (0x40). That bit is in
     * every block mask of executeBindings (for example 0x40 & 0x61 = 0x40), so the next pass
     * re-reads all five booleans.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains; executeBindings clears every bit at the start of a pass,
     * so this goes false once a pass begins.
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
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.setting.vm.GatewaySettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 5 (0x20), which every block mask in executeBindings contains, so a new or null
     * view model makes the pass re-read all five booleans and move their listeners. Observers of
     * this binding are told that viewModel changed before the rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.setting.vm.GatewaySettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 RS485Work, 1 Network, 2 Zigbee, 3
     * RS485, 4 Can. The casts hold because only ObservableBoolean objects are registered in these
     * slots; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasRS485WorkBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHasNetworkBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelHasZigbeeBool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHasRS485Bool((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelHasCanBool((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Marks flag 0 only for a whole-object change (BR._all); any other field id returns false and
     * marks nothing. The four handlers below follow the same rule with bits 0x2, 0x4, 0x8 and
     * 0x10.
     */
    private boolean onChangeViewModelHasRS485WorkBool(androidx.databinding.ObservableBoolean ViewModelHasRS485WorkBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNetworkBool(androidx.databinding.ObservableBoolean ViewModelHasNetworkBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasZigbeeBool(androidx.databinding.ObservableBoolean ViewModelHasZigbeeBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasRS485Bool(androidx.databinding.ObservableBoolean ViewModelHasRS485Bool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasCanBool(androidx.databinding.ObservableBoolean ViewModelHasCanBool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock. A change that arrives during the pass
     * therefore sets fresh bits and gets a later pass of its own instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand until a block overwrites them. A block that does not run leaves its
        // row untouched, because the apply step below checks the same mask.
        boolean viewModelHasRS485WorkBoolGet = false;
        int formItemRs485WorkAndroidxDatabindingViewGroupSetVisibilityFormItemRs485WorkViewModelHasRS485WorkBoolVISIBLEGONE = 0;
        int viewModelHasNetworkBoolAndroidxDatabindingViewBaseObservableFieldVISIBLEINVISIBLE = 0;
        boolean viewModelHasCanBoolGet = false;
        boolean viewModelHasNetworkBoolGet = false;
        boolean viewModelHasZigbeeBoolGet = false;
        int viewModelHasZigbeeBoolAndroidxDatabindingViewBaseObservableFieldVISIBLEINVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelHasZigbeeBool = null;
        androidx.databinding.ObservableBoolean viewModelHasNetworkBool = null;
        androidx.databinding.ObservableBoolean viewModelHasRS485Bool = null;
        int formItemCanAndroidxDatabindingViewGroupSetVisibilityFormItemCanViewModelHasCanBoolVISIBLEGONE = 0;
        androidx.databinding.ObservableBoolean viewModelHasRS485WorkBool = null;
        androidx.databinding.ObservableBoolean viewModelHasCanBool = null;
        int viewModelHasRS485BoolAndroidxDatabindingViewBaseObservableFieldVISIBLEINVISIBLE = 0;
        com.ixdavo.same.ui.setting.vm.GatewaySettingViewModel viewModel = mViewModel;
        boolean viewModelHasRS485BoolGet = false;

        // Mask 0x61 combines this field's own bit 0x1 with the view-model bit 0x20 and the
        // invalidate-all bit 0x40. The blocks below use 0x62, 0x64, 0x68 and 0x70 in the same way.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasRS485WorkBool
                    viewModelHasRS485WorkBool = viewModel.hasRS485WorkBool;
                }
                // Called even when the observable is null, so slot 0 always points at whatever the
                // current view model holds, and case 0 of onFieldChange follows that object.
                updateRegistration(0, viewModelHasRS485WorkBool);


                // A null view model or a null field leaves the value false, which becomes GONE
                // below.
                if (viewModelHasRS485WorkBool != null) {
                    // read viewModel.hasRS485WorkBool.get()
                    viewModelHasRS485WorkBoolGet = viewModelHasRS485WorkBool.get();
                }
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelHasRS485WorkBoolGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (viewModel.hasRS485WorkBool.get()) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                formItemRs485WorkAndroidxDatabindingViewGroupSetVisibilityFormItemRs485WorkViewModelHasRS485WorkBoolVISIBLEGONE = ((viewModelHasRS485WorkBoolGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same steps for slot 1. True gives VISIBLE and false gives GONE, even though the local
        // variable's name says INVISIBLE.
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasNetworkBool
                    viewModelHasNetworkBool = viewModel.hasNetworkBool;
                }
                updateRegistration(1, viewModelHasNetworkBool);


                if (viewModelHasNetworkBool != null) {
                    // read viewModel.hasNetworkBool.get()
                    viewModelHasNetworkBoolGet = viewModelHasNetworkBool.get();
                }
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelHasNetworkBoolGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read (viewModel.hasNetworkBool.get()) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                viewModelHasNetworkBoolAndroidxDatabindingViewBaseObservableFieldVISIBLEINVISIBLE = ((viewModelHasNetworkBoolGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Slot 2 with mask 0x64; the same null handling and VISIBLE-or-GONE rule apply.
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasZigbeeBool
                    viewModelHasZigbeeBool = viewModel.hasZigbeeBool;
                }
                updateRegistration(2, viewModelHasZigbeeBool);


                if (viewModelHasZigbeeBool != null) {
                    // read viewModel.hasZigbeeBool.get()
                    viewModelHasZigbeeBoolGet = viewModelHasZigbeeBool.get();
                }
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelHasZigbeeBoolGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (viewModel.hasZigbeeBool.get()) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                viewModelHasZigbeeBoolAndroidxDatabindingViewBaseObservableFieldVISIBLEINVISIBLE = ((viewModelHasZigbeeBoolGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Slot 3 with mask 0x68; the same null handling and VISIBLE-or-GONE rule apply.
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasRS485Bool
                    viewModelHasRS485Bool = viewModel.hasRS485Bool;
                }
                updateRegistration(3, viewModelHasRS485Bool);


                if (viewModelHasRS485Bool != null) {
                    // read viewModel.hasRS485Bool.get()
                    viewModelHasRS485BoolGet = viewModelHasRS485Bool.get();
                }
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelHasRS485BoolGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read (viewModel.hasRS485Bool.get()) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                viewModelHasRS485BoolAndroidxDatabindingViewBaseObservableFieldVISIBLEINVISIBLE = ((viewModelHasRS485BoolGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: hasCanBool turning true calls onFieldChange(4, …), which sets 0x10. The next
        // pass sees 0x10, skips the blocks masked 0x61, 0x62, 0x64 and 0x68, and runs only this
        // one, so only formItemCan becomes VISIBLE.
        if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasCanBool
                    viewModelHasCanBool = viewModel.hasCanBool;
                }
                updateRegistration(4, viewModelHasCanBool);


                if (viewModelHasCanBool != null) {
                    // read viewModel.hasCanBool.get()
                    viewModelHasCanBoolGet = viewModelHasCanBool.get();
                }
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelHasCanBoolGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (viewModel.hasCanBool.get()) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                formItemCanAndroidxDatabindingViewGroupSetVisibilityFormItemCanViewModelHasCanBoolVISIBLEGONE = ((viewModelHasCanBoolGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each setVisibility reuses its block's mask, so a row is touched only when its value was
        // just recomputed in this pass.
        if ((dirtyFlags & 0x70L) != 0) {

            this.formItemCan.setVisibility(formItemCanAndroidxDatabindingViewGroupSetVisibilityFormItemCanViewModelHasCanBoolVISIBLEGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.formItemNet.setVisibility(viewModelHasNetworkBoolAndroidxDatabindingViewBaseObservableFieldVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.formItemRs485.setVisibility(viewModelHasRS485BoolAndroidxDatabindingViewBaseObservableFieldVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.formItemRs485Work.setVisibility(formItemRs485WorkAndroidxDatabindingViewGroupSetVisibilityFormItemRs485WorkViewModelHasRS485WorkBoolVISIBLEGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.formItemZigbee.setVisibility(viewModelHasZigbeeBoolAndroidxDatabindingViewBaseObservableFieldVISIBLEINVISIBLE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasRS485WorkBool
        flag 1 (0x2L): viewModel.hasNetworkBool
        flag 2 (0x4L): viewModel.hasZigbeeBool
        flag 3 (0x8L): viewModel.hasRS485Bool
        flag 4 (0x10L): viewModel.hasCanBool
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.hasCanBool.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.hasCanBool.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.hasRS485WorkBool.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.hasRS485WorkBool.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.hasZigbeeBool.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.hasZigbeeBool.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.hasRS485Bool.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.hasRS485Bool.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.hasNetworkBool.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.hasNetworkBool.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
