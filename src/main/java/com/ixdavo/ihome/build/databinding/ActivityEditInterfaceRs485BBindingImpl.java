/*
 * Concrete binding for activity_edit_interface_rs485_b. The public constructor has mapBindings
 * gather the root LinearLayout and the 23 id-registered views into a 24-slot array. It then passes
 * those slots to the parent constructor in the parent's alphabetical parameter order. A dirty-flag
 * word records pending work: invalidateAll sets it and schedules a pass, and executeBindings
 * clears it without writing to any view. The view model is stored through setVariable or
 * setViewModel, and no observable fields are watched.
 */
package com.ixdavo.ihome.build.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.BR;
import com.ixdavo.ihome.build.R;

public class ActivityEditInterfaceRs485BBindingImpl extends ActivityEditInterfaceRs485BBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot; slot 0 is the root. After the two device-name slots, the ids
     * come in groups of three that share a name stem, such as baud rate at 9, 10 and 11. The last
     * id is 23, so the array has 24 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_device_name,1);
        sViewsWithIds.put(R.id.et_device_name,2);
        sViewsWithIds.put(R.id.tv_device_type,3);
        sViewsWithIds.put(R.id.tv_device_type_select,4);
        sViewsWithIds.put(R.id.iv_device_type,5);
        sViewsWithIds.put(R.id.tv_floor_room,6);
        sViewsWithIds.put(R.id.tv_floor_room_select,7);
        sViewsWithIds.put(R.id.iv_floor_room,8);
        sViewsWithIds.put(R.id.tv_baud_rate,9);
        sViewsWithIds.put(R.id.tv_baud_rate_select_rs485,10);
        sViewsWithIds.put(R.id.iv_baud_rate,11);
        sViewsWithIds.put(R.id.tv_date_bit,12);
        sViewsWithIds.put(R.id.tv_date_bit_select,13);
        sViewsWithIds.put(R.id.iv_date_bit,14);
        sViewsWithIds.put(R.id.tv_check_bit,15);
        sViewsWithIds.put(R.id.tv_check_bit_select,16);
        sViewsWithIds.put(R.id.iv_check_bit,17);
        sViewsWithIds.put(R.id.tv_stop_bit,18);
        sViewsWithIds.put(R.id.tv_stop_bit_select,19);
        sViewsWithIds.put(R.id.iv_stop_bit,20);
        sViewsWithIds.put(R.id.tv_working_mode,21);
        sViewsWithIds.put(R.id.tv_working_mode_select,22);
        sViewsWithIds.put(R.id.iv_working_mode,23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityEditInterfaceRs485BBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 24 covers root slot 0 plus id slots 1 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityEditInterfaceRs485BBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the parent's alphabetical parameters. etDeviceName comes first
        // from bindings[2], and ivBaudRate follows from bindings[11]. The text views start with
        // tvBaudRate from slot 9 and end with tvWorkingModeSelect from slot 22.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
        );
        // The root LinearLayout's tag from the layout is cleared before setRootTag stores this
        // binding on the root, so the binding can be found from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-bits-set field initializer has already run once super() returned; invalidateAll
        // narrows the flags to 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame; while one is pending, further requests add
        // nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Synchronized because reads and writes of a long are not guaranteed to be atomic on
            // their own.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel. A wrong type throws ClassCastException at the cast,
        // and null clears the stored model.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.ihome.build.ui.setting.vm.EditInterfaceRS485ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.ihome.build.ui.setting.vm.EditInterfaceRS485ViewModel ViewModel) {
        // Stores the reference only; nothing is marked dirty, so no view changes when the model is
        // replaced.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags without writing anything to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
