/*
 * Binds a device screen's views to a DeviceViewModel, pushing five observable values into them:
 * zone, device name and title become text, isOpen drives a switch, and isOnLine sets the alpha of
 * two containers. Every change is recorded as a bit in mDirtyFlags under the object's lock: bits
 * 0x1 to 0x10 come from the five observables through onFieldChange, 0x20 from setViewModel and
 * 0x40 from invalidateAll. setViewModel and invalidateAll call requestRebind themselves, while a
 * true result from onFieldChange lets the library request one. executeBindings then takes and
 * clears the bits, re-reads and re-registers only the affected observables, updates the matching
 * views and finally runs the menu stub's binding once the stub is inflated.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class ActivityDeviceBindingImpl extends ActivityDeviceBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views with no binding expression to their slots 7 to 13 in the bindings
     * array; slots 0 to 6 are not listed and are filled from the layout's tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.vt_menu, 9);
        sViewsWithIds.put(R.id.iv_info_bg, 10);
        sViewsWithIds.put(R.id.fl_switch, 11);
        sViewsWithIds.put(R.id.fl_control, 12);
        sViewsWithIds.put(R.id.fl_setting, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.ixdavo.widget.AutoSizeTextView mboundView1;

    public ActivityDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, one slot for each index 0 to 13 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding can watch, matching local field ids 0 to 4
        // in onFieldChange. Each slot is cast to the view type at its argument position, and slot
        // 9's ViewStub is wrapped in a ViewStubProxy.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.ixdavo.widget.RateImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.ixdavo.widget.SwitchButton) bindings[6]
            , (com.ixdavo.widget.AutoSizeTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            );
        // The tags used to locate views are cleared once mapping is done; setRootTag then ties
        // this binding to the root view.
        this.clContent.setTag(null);
        this.flBody.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixdavo.widget.AutoSizeTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.sbSwitch.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvZone.setTag(null);
        // Links the stub proxy to this binding before the stub is inflated.
        this.vtMenu.setContainingBinding(this);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every bound view.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than ORing it in: that bit is part of every mask tested in
     * executeBindings (0x61, 0x62, 0x64, 0x68, 0x70), so all five values are re-read and all views
     * updated whatever bits were set before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own bits; any bit still set means executeBindings has not yet
     * consumed a change.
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
     * Accepts only BR.viewModel and returns false for any other id, so callers can tell the
     * variable is not part of this layout; a value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.base.DeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every field mask, so a new model, or null, causes all five observables to be
     * re-read and re-registered; notifyPropertyChanged informs listeners of this binding's own
     * viewModel property.
     */
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.base.DeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateRegistration in executeBindings: 0 zone, 1 isOnLine,
     * 2 isOpen, 3 deviceName, 4 titleName. A true result means a dirty bit was set; an unknown id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceZone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOnLine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceZone(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceZone, int fieldId) {
        // Only a whole-object change (BR._all, which an ObservableField sends from set) marks the
        // zone dirty; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnLine(androidx.databinding.ObservableBoolean ViewModelIsOnLine, int fieldId) {
        // Bit 0x2 feeds the alpha of both clContent and flBody.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOpen(androidx.databinding.ObservableBoolean ViewModelIsOpen, int fieldId) {
        // Bit 0x4 only updates the switch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        // Bit 0x8 only updates tvDeviceName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleName(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleName, int fieldId) {
        // Bit 0x10 only updates the title text view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that lands during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsOpenGet = false;
        androidx.databinding.ObservableBoolean viewModelIsOpen = null;
        java.lang.String viewModelDeviceZoneGet = null;
        boolean viewModelIsOnLineGet = false;
        androidx.databinding.ObservableBoolean viewModelIsOnLine = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceZone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        // Reads mViewModel once so every step of this pass works on the same model even if
        // setViewModel runs meanwhile.
        com.ixdavo.same.ui.device.base.DeviceViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleNameGet = null;
        float ivDeviceImageViewModelIsOnLineIvDeviceImageViewModelIsOnLine = 0.0f;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleName = null;
        java.lang.String viewModelDeviceNameGet = null;

        // 0x7f covers bits 0 to 6; with none of them set there is nothing to read, and the view
        // updates below are skipped too.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the zone bit 0x1 plus viewModel 0x20 and invalidate 0x40. Example: a zone
            // change sets only 0x1, so just this block and the tvZone update run; setViewModel
            // sets 0x20 and every block runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceZone
                        viewModelDeviceZone = viewModel.deviceZone;
                    }
                    // Moves the slot 0 listener to the current field object, or drops it when the
                    // model is null, so later changes arrive as localFieldId 0; with a null model
                    // the zone text becomes null.
                    updateRegistration(0, viewModelDeviceZone);


                    if (viewModelDeviceZone != null) {
                        // read viewModel.deviceZone.get()
                        viewModelDeviceZoneGet = viewModelDeviceZone.get();
                    }
            }
            // When the model or isOnLine is null the value stays false, so the alpha computed
            // below is 0.5f; only a true value gives 1.0f.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOnLine
                        viewModelIsOnLine = viewModel.isOnLine;
                    }
                    updateRegistration(1, viewModelIsOnLine);


                    if (viewModelIsOnLine != null) {
                        // read viewModel.isOnLine.get()
                        viewModelIsOnLineGet = viewModelIsOnLine.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsOnLineGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.isOnLine.get() ? 1.0f : 0.5f
                    ivDeviceImageViewModelIsOnLineIvDeviceImageViewModelIsOnLine = ((viewModelIsOnLineGet) ? (1.0f) : (0.5f));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOpen
                        viewModelIsOpen = viewModel.isOpen;
                    }
                    // With no model or field, isOpen stays false and the switch receives false.
                    updateRegistration(2, viewModelIsOpen);


                    if (viewModelIsOpen != null) {
                        // read viewModel.isOpen.get()
                        viewModelIsOpenGet = viewModelIsOpen.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.deviceName;
                    }
                    updateRegistration(3, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleName
                        viewModelTitleName = viewModel.titleName;
                    }
                    // Slot 4 is the title's registration; its value goes to the private
                    // mboundView1.
                    updateRegistration(4, viewModelTitleName);


                    if (viewModelTitleName != null) {
                        // read viewModel.titleName.get()
                        viewModelTitleNameGet = viewModelTitleName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 11) {
                // Both containers get the same alpha; View.setAlpha needs API 11, hence the build
                // check.
                this.clContent.setAlpha(ivDeviceImageViewModelIsOnLineIvDeviceImageViewModelIsOnLine);
                this.flBody.setAlpha(ivDeviceImageViewModelIsOnLineIvDeviceImageViewModelIsOnLine);
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleNameGet);
        }
        // Passes isOpen to the switch's static setter; only bits 0x4, 0x20 or 0x40 reach this
        // call.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            com.ixdavo.widget.SwitchButton.setSwitchAnimChecked(this.sbSwitch, viewModelIsOpenGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZone, viewModelDeviceZoneGet);
        }
        // getBinding stays null until the menu stub is inflated; after that, its binding is run
        // here, after this binding's own views.
        if (vtMenu.getBinding() != null) {
            executeBindingsOn(vtMenu.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceZone
        flag 1 (0x2L): viewModel.isOnLine
        flag 2 (0x4L): viewModel.isOpen
        flag 3 (0x8L): viewModel.deviceName
        flag 4 (0x10L): viewModel.titleName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isOnLine.get() ? 1.0f : 0.5f
        flag 8 (0x100L): viewModel.isOnLine.get() ? 1.0f : 0.5f
    flag mapping end*/
}
