/*
 * Binds an AirViewModel to the air-device body layout. The mRealTemp and mTempIndoor strings go to
 * two TextViews, and supportMaxTemp and supportMinTemp go to a CProgressView. The four observables
 * are registered as local fields 0 to 3, and each of their changes, or a new view model, sets a
 * bit in mDirtyFlags. requestRebind leads to executeBindings, which takes and clears the flags and
 * rereads and reapplies only the values whose masks match. Every read or write of mDirtyFlags
 * after construction happens under the binding's lock.
 */
package com.ixdavo.same.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutHoDevBodyAirBindingImpl extends LayoutHoDevBodyAirBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views the layout reaches only by id.
        // Slots 0 to 3 hold the root and the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_circle_base, 4);
        sViewsWithIds.put(R.id.view_center, 5);
        sViewsWithIds.put(R.id.iv_circle_white, 6);
        sViewsWithIds.put(R.id.tv_temp_unit, 7);
        sViewsWithIds.put(R.id.tv_temp_room_unit, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHoDevBodyAirBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-entry array, indices 0 to 8, from the root view and
        // sViewsWithIds. The private constructor then casts each entry to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutHoDevBodyAirBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.ixdavo.same.widget.CProgressView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Clears the tags that marked these bound views for mapBindings.
        this.cProgressView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTemp.setTag(null);
        this.tvTempRoom.setTag(null);
        setRootTag(root);
        // Sets the null flag, so the first executeBindings pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 matches every mask in executeBindings, so any
                // earlier bits would add nothing.
                mDirtyFlags = 0x20L;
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
        // Only BR.viewModel is accepted. For any other id nothing is stored and false is returned.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.air.vm.AirViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.air.vm.AirViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 is in all four inner masks, so a new view model makes every observable be
            // reread and its registration move to the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. Returning true reports a change, and
     * the base class then schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMRealTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSupportMaxTemp((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSupportMinTemp((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelMTempIndoor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMRealTemp(androidx.databinding.ObservableField<java.lang.String> ViewModelMRealTemp, int fieldId) {
        // Only whole-object notifications set the flag. Any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportMaxTemp(androidx.databinding.ObservableInt ViewModelSupportMaxTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupportMinTemp(androidx.databinding.ObservableInt ViewModelSupportMinTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTempIndoor(androidx.databinding.ObservableField<java.lang.String> ViewModelMTempIndoor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMRealTemp = null;
        com.ixdavo.same.ui.device.air.vm.AirViewModel viewModel = mViewModel;
        java.lang.String viewModelMTempIndoor = null;
        int viewModelSupportMaxTemp = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMRealTemp1 = null;
        androidx.databinding.ObservableInt viewModelSupportMaxTemp1 = null;
        androidx.databinding.ObservableInt viewModelSupportMinTemp = null;
        int viewModelSupportMinTemp1 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTempIndoor1 = null;

        // 0x3f covers all six flags, and each inner mask combines one observable bit with flags 4
        // and 5. For example, after only mTempIndoor changes, dirtyFlags is 0x8 and only the 0x38
        // block runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mRealTemp
                        viewModelMRealTemp1 = viewModel.mRealTemp;
                    }
                    // With a null view model the observable is null, so slot 0 ends up with no
                    // observable and the defaults, null text and 0, are applied to the views.
                    updateRegistration(0, viewModelMRealTemp1);


                    if (viewModelMRealTemp1 != null) {
                        // read viewModel.mRealTemp.get()
                        viewModelMRealTemp = viewModelMRealTemp1.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportMaxTemp
                        viewModelSupportMaxTemp1 = viewModel.supportMaxTemp;
                    }
                    updateRegistration(1, viewModelSupportMaxTemp1);


                    if (viewModelSupportMaxTemp1 != null) {
                        // read viewModel.supportMaxTemp.get()
                        viewModelSupportMaxTemp = viewModelSupportMaxTemp1.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportMinTemp
                        viewModelSupportMinTemp = viewModel.supportMinTemp;
                    }
                    updateRegistration(2, viewModelSupportMinTemp);


                    if (viewModelSupportMinTemp != null) {
                        // read viewModel.supportMinTemp.get()
                        viewModelSupportMinTemp1 = viewModelSupportMinTemp.get();
                    }
            }
            // In this block the indoor value is wrapped in the format_current_indoor_temp string
            // before display, so tvTempRoom shows formatted text rather than the raw observable
            // value.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTempIndoor
                        viewModelMTempIndoor1 = viewModel.mTempIndoor;
                    }
                    updateRegistration(3, viewModelMTempIndoor1);


                    if (viewModelMTempIndoor1 != null) {
                        // read viewModel.mTempIndoor.get()
                        viewModelMTempIndoor = viewModelMTempIndoor1.get();
                    }


                    // read @string/format_current_indoor_temp
                    viewModelMTempIndoor = tvTempRoom.getResources().getString(com.ixdavo.base.R.string.format_current_indoor_temp, viewModelMTempIndoor);
            }
        }
        // View updates use the same masks as the reads above, so each setter runs only when its
        // value was just recomputed and never applies a leftover default.
        if ((dirtyFlags & 0x32L) != 0) {

            com.ixdavo.same.widget.CProgressView.setMax(this.cProgressView, viewModelSupportMaxTemp);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.ixdavo.same.widget.CProgressView.setMin(this.cProgressView, viewModelSupportMinTemp1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, viewModelMRealTemp);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTempRoom, viewModelMTempIndoor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mRealTemp
        flag 1 (0x2L): viewModel.supportMaxTemp
        flag 2 (0x4L): viewModel.supportMinTemp
        flag 3 (0x8L): viewModel.mTempIndoor
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
