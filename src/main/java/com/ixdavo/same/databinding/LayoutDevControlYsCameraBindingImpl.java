/*
 * Ties two views of the camera control layout to a YsCameraViewModel: ivCloud is shown or hidden
 * from isSupportPTZ, and ivRecord is selected from isVideoRecordOpen. Bits 0 and 1 of the dirty
 * mask track those two ObservableBooleans, bit 2 a replaced view model and bit 3 invalidateAll.
 * Each change sets its bit and requests a rebind. executeBindings then clears the mask under the
 * lock, reads the marked values, registers listeners on them and updates the two views.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevControlYsCameraBindingImpl extends LayoutDevControlYsCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 5 are found by ID; slots 0 to 2, the root, ivRecord and ivCloud, are found
        // through their binding tags.
        sViewsWithIds.put(R.id.tv_action, 3);
        sViewsWithIds.put(R.id.iv_capture, 4);
        sViewsWithIds.put(R.id.iv_talk, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDevControlYsCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, index 0 to 5, one for each view referenced by this binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutDevControlYsCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: one listener for isSupportPTZ and one for isVideoRecordOpen, matching
        // the IDs used in executeBindings.
        super(bindingComponent, root, 2
            , (com.ixdavo.widget.StateImageView) bindings[4]
            , (com.ixdavo.widget.StateImageView) bindings[2]
            , (com.ixdavo.widget.StateImageView) bindings[1]
            , (com.ixdavo.widget.StateImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.ivCloud.setTag(null);
        this.ivRecord.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is in both 0xd and 0xe, so both views are refreshed on the next pass.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in both masks, so a new view model makes both observables be read and
            // registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the IDs passed to updateRegistration; any other ID returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSupportPTZ((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsVideoRecordOpen((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSupportPTZ(androidx.databinding.ObservableBoolean ViewModelIsSupportPTZ, int fieldId) {
        // Only BR._all, which an ObservableBoolean sends when set, marks the field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVideoRecordOpen(androidx.databinding.ObservableBoolean ViewModelIsVideoRecordOpen, int fieldId) {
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
        // The mask is taken and cleared under the lock, so changes made during the update schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsVideoRecordOpenGet = false;
        int ivCloudAndroidxDatabindingViewBindingBooleanToVisibleViewModelIsSupportPTZGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsSupportPTZ = null;
        androidx.databinding.ObservableBoolean viewModelIsVideoRecordOpen = null;
        com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel viewModel = mViewModel;
        boolean viewModelIsSupportPTZGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3. Example: isSupportPTZ true gives View.VISIBLE. False, a null
            // field or a null view model gives View.GONE, which removes ivCloud from the layout
            // without leaving a gap.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSupportPTZ
                        viewModelIsSupportPTZ = viewModel.isSupportPTZ;
                    }
                    // Moves listener 0 to the current isSupportPTZ observable, or only removes the
                    // old one when the view model is null.
                    updateRegistration(0, viewModelIsSupportPTZ);


                    if (viewModelIsSupportPTZ != null) {
                        // read viewModel.isSupportPTZ.get()
                        viewModelIsSupportPTZGet = viewModelIsSupportPTZ.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsSupportPTZGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.isSupportPTZ.get() ? View.VISIBLE : View.GONE
                    ivCloudAndroidxDatabindingViewBindingBooleanToVisibleViewModelIsSupportPTZGet = ((viewModelIsSupportPTZGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVideoRecordOpen
                        viewModelIsVideoRecordOpen = viewModel.isVideoRecordOpen;
                    }
                    // Listener 1 follows isVideoRecordOpen in the same way.
                    updateRegistration(1, viewModelIsVideoRecordOpen);


                    // With no view model or field the value stays false, so ivRecord is shown
                    // unselected.
                    if (viewModelIsVideoRecordOpen != null) {
                        // read viewModel.isVideoRecordOpen.get()
                        viewModelIsVideoRecordOpenGet = viewModelIsVideoRecordOpen.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same 0xd mask as the value, so visibility changes only when PTZ
            // support, the view model or a full invalidate is involved.
            this.ivCloud.setVisibility(ivCloudAndroidxDatabindingViewBindingBooleanToVisibleViewModelIsSupportPTZGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the record state to the isSelect adapter for ivRecord whenever bit 1, 2 or 3
            // is set.
            com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.ivRecord, viewModelIsVideoRecordOpenGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSupportPTZ
        flag 1 (0x2L): viewModel.isVideoRecordOpen
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isSupportPTZ.get() is false
        flag 5 (0x20L): viewModel.isSupportPTZ.get() is true
    flag mapping end*/
}
