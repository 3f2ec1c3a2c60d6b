/*
 * Keeps a DeviceViewModel's deviceName in formName's edit text and its deviceZone in formZone's
 * sub text. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes those bits under the lock, reads each needed field, re-registers its
 * listener slot, and writes only the affected views. The parent panel binding supplies the model
 * and drives refreshes here through its own invalidateAll and executeBindingsOn calls.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class IncludeDeviceSettingRoutineBindingImpl extends IncludeDeviceSettingRoutineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No nested layouts here; the top divider is found by its id and placed in slot 3 of the
        // bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top_line, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeDeviceSettingRoutineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root LinearLayout, 1 formName, 2 formZone, 3 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeDeviceSettingRoutineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 deviceName and 1 deviceZone, matching onFieldChange and the
        // updateRegistration calls.
        super(bindingComponent, root, 2
            , (com.ixdavo.same.widget.FormItemView) bindings[1]
            , (com.ixdavo.same.widget.FormItemView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.formName.setTag(null);
        this.formZone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 3 is part of both update masks (0xd and 0xe), so this refreshes both rows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Unlike the parent, this binding has no child binding to check, so only its own flags count.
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
     * Bit 2 is also in both masks, so a new model refreshes both rows; a null model leaves both
     * texts null.
     */
    @Override
    public void setViewModel(@Nullable com.ixdavo.same.ui.device.base.DeviceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Sets only bit 0, and only on whole-value changes (BR._all); other property ids return false.
     */
    private boolean onChangeViewModelDeviceName(ObservableField<String> ViewModelDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handler above, using bit 1 for deviceZone.
     */
    private boolean onChangeViewModelDeviceZone(ObservableField<String> ViewModelDeviceZone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A localFieldId outside 0 and 1 returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceZone((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Example: after only deviceZone changes, the flags are 0x2, so the 0xd block and the formName
     * write are skipped and only formZone's sub text is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        java.lang.String viewModelDeviceNameGet = null;
        com.ixdavo.same.ui.device.base.DeviceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeviceZone = null;
        java.lang.String viewModelDeviceZoneGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines deviceName, a new model and a full refresh; 0xe below does the same
            // with deviceZone.
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelDeviceName = viewModel.deviceName;
                    }
                    // Keeps slot 0's listener in step with the observable just read, even when the
                    // model or the field is null.
                    updateRegistration(0, viewModelDeviceName);


                    if (viewModelDeviceName != null) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                    }
            }
            if (((dirtyFlags & 0xeL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.deviceZone
                        viewModelDeviceZone = viewModel.deviceZone;
                    }
                    updateRegistration(1, viewModelDeviceZone);


                    if (viewModelDeviceZone != null) {
                        // read viewModel.deviceZone.get()
                        viewModelDeviceZoneGet = viewModelDeviceZone.get();
                    }
            }
        }
        // Writes happen outside the 0xf block but use the same masks, so a view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0xdL) != 0) {

            com.ixdavo.same.widget.FormItemView.setEditText(this.formName, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.ixdavo.same.widget.FormItemView.setSubItemText(this.formZone, viewModelDeviceZoneGet);
        }
    }
    /**
     * Read and written only under synchronized(this); the constructor's invalidateAll replaces the
     * all-ones start value with bit 3.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceName
        flag 1 (0x2L): viewModel.deviceZone
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
