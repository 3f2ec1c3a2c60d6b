/*
 * Concrete binding that turns two observable strings of a HeatViewModel into the texts of tvTemp
 * and tvTempRoom. A four-bit dirty mask drives it: bit 0 is mRealTemp, bit 1 is mTempIndoor, bit 2
 * is the model itself and bit 3 is a full invalidation. setViewModel and invalidateAll set bits
 * from outside, and onFieldChange sets bits 0 and 1 when a registered ObservableField reports a
 * change. executeBindings takes and clears the mask, then recomputes only the text whose mask
 * overlaps it. It also re-registers listener slots 0 and 1 on the model's current fields.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutHoDevBodyHeatBindingImpl extends LayoutHoDevBodyHeatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two buttons are found by id, in slots 2 and 3; the two TextViews reach slots 1
        // and 4 through their binding tags instead, and the root takes slot 0, giving the 5 slots
        // requested below.
        sViewsWithIds.put(R.id.iv_reduce, 2);
        sViewsWithIds.put(R.id.iv_add, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHoDevBodyHeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutHoDevBodyHeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the listener slots used by updateRegistration(0, …) and (1,
        // …). The argument order follows the parent constructor, so slot 3 goes to ivAdd and slot
        // 2 to ivReduce.
        super(bindingComponent, root, 2
            , (com.ixdavo.widget.StateImageView) bindings[3]
            , (com.ixdavo.widget.StateImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTemp.setTag(null);
        this.tvTempRoom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3, yet 0x8 lies inside both the 0xd and 0xe masks, so the next
                // pass rebuilds both texts.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is handled; the cast assumes the caller passes a HeatViewModel or null
        // for that id.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.heat.vm.HeatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.heat.vm.HeatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in both text masks, so a new model refreshes both TextViews and
            // re-registers both field listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot number given to updateRegistration, with 0 for mRealTemp
        // and 1 for mTempIndoor.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMRealTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMTempIndoor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMRealTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelMRealTemp, int fieldId) {
        // Only a change reported with BR._all marks the bit and returns true; any other fieldId is
        // ignored with false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTempIndoor(androidx.databinding.ObservableField<java.lang.String> ViewModelMTempIndoor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change that arrives during this pass
        // sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMRealTempGetTvTempResourcesGetStringTempGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMRealTemp = null;
        java.lang.String viewModelMTempIndoorGetTvTempRoomResourcesGetStringIndoorGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTempIndoor = null;
        // The model is read once into a local variable so both branches use the same instance,
        // even if setViewModel runs meanwhile.
        com.ixdavo.same.ui.device.heat.vm.HeatViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3: a change to mRealTemp, a new model or a full
            // invalidation. For example, mTempIndoor alone gives 0x2, and 0x2 & 0xd is 0, so
            // tvTemp is left untouched.
            if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mRealTemp
                    viewModelMRealTemp = viewModel.mRealTemp;
                }
                // Moves listener slot 0 onto the current model's mRealTemp, or onto nothing when
                // the model or field is null, so changes to a replaced field stop marking bit 0.
                updateRegistration(0, viewModelMRealTemp);

                java.lang.String viewModelMRealTempGet = null;
                // With no field, the string stays null and format_temperature is still applied,
                // with a null argument.
                if (viewModelMRealTemp != null) {
                    // read viewModel.mRealTemp.get()
                    viewModelMRealTempGet = viewModelMRealTemp.get();
                }
                // read tvTemp.getResources().getString(R.string.format_temperature, viewModel.mRealTemp.get())
                viewModelMRealTempGetTvTempResourcesGetStringTempGetValue = tvTemp.getResources().getString(com.ixdavo.base.R.string.format_temperature, viewModelMRealTempGet);
            }
            // 0xe covers bits 1, 2 and 3, so 0x2 from mTempIndoor reaches this branch while 0x1
            // from mRealTemp does not.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mTempIndoor
                    viewModelMTempIndoor = viewModel.mTempIndoor;
                }
                // Same re-registration as slot 0, but for mTempIndoor on slot 1, feeding bit 0x2
                // through onChangeViewModelMTempIndoor.
                updateRegistration(1, viewModelMTempIndoor);

                java.lang.String viewModelMTempIndoorGet = null;
                if (viewModelMTempIndoor != null) {
                    // read viewModel.mTempIndoor.get()
                    viewModelMTempIndoorGet = viewModelMTempIndoor.get();
                }
                // read tvTempRoom.getResources().getString(R.string.format_current_indoor_temp, viewModel.mTempIndoor.get())
                viewModelMTempIndoorGetTvTempRoomResourcesGetStringIndoorGetValue = tvTempRoom.getResources().getString(com.ixdavo.base.R.string.format_current_indoor_temp, viewModelMTempIndoorGet);
            }
        }
        // The setters repeat the inner masks outside the 0xf check, so a view is written only when
        // its own text was recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, viewModelMRealTempGetTvTempResourcesGetStringTempGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With the starting mask of all ones, the first pass takes every branch and sets both
            // texts even before any model is assigned.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTempRoom, viewModelMTempIndoorGetTvTempRoomResourcesGetStringIndoorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mRealTemp
        flag 1 (0x2L): viewModel.mTempIndoor
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
