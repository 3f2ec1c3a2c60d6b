/*
 * Binds activity_setting_b, a ScrollView of setting rows found purely by id. The layout evaluates
 * no expressions and registers no observables, so setViewModel only stores the model, and each
 * invalidateAll-then-executeBindings cycle just clears mDirtyFlags. The real work is building the
 * view array and handing each view to the matching base-class field.
 */
package com.ixdavo.ihome.build.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.BR;
import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.ui.setting.vm.SettingViewModel;

public class ActivitySettingBBindingImpl extends ActivitySettingBBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets an array index from 1 to 18 in layout order, with index 0 reserved for the
        // root ScrollView. A new id needs a new index and a larger array size in the constructor
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_interface, 1);
        sViewsWithIds.put(R.id.cl_link, 2);
        sViewsWithIds.put(R.id.cl_time, 3);
        sViewsWithIds.put(R.id.cl_defense_area, 4);
        sViewsWithIds.put(R.id.cl_sync_to_service, 5);
        sViewsWithIds.put(R.id.cl_sync_from_service, 6);
        sViewsWithIds.put(R.id.cl_sync_gw, 7);
        sViewsWithIds.put(R.id.cl_sync_gw_backup, 8);
        sViewsWithIds.put(R.id.form_pull_gw_backup, 9);
        sViewsWithIds.put(R.id.cl_pull_gw_device, 10);
        sViewsWithIds.put(R.id.cl_template, 11);
        sViewsWithIds.put(R.id.cl_upgrade, 12);
        sViewsWithIds.put(R.id.cl_log, 13);
        sViewsWithIds.put(R.id.cl_third, 14);
        sViewsWithIds.put(R.id.cl_quick_add, 15);
        sViewsWithIds.put(R.id.cl_reset, 16);
        sViewsWithIds.put(R.id.tv_unbind, 17);
        sViewsWithIds.put(R.id.tv_logout, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySettingBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus the 18 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] OldIndices) {
        // Indexes are reordered to match the base constructor's alphabetical parameters. For
        // example, index 4 (cl_defense_area) goes first and index 1 (cl_interface) second, and the
        // last two pass tv_logout (18) before tv_unbind (17).
        super(bindingComponent, root, 0
            , (com.ixdavo.same.widget.FormItemView) OldIndices[4]
            , (com.ixdavo.same.widget.FormItemView) OldIndices[1]
            , (com.ixdavo.same.widget.FormItemView) OldIndices[2]
            , (com.ixdavo.same.widget.FormItemView) OldIndices[13]
            , (com.ixdavo.same.widget.FormItemView) OldIndices[10]
            , (com.ixdavo.same.widget.FormItemView) OldIndices[15]
            , (com.ixdavo.same.widget.FormItemView) OldIndices[16]
            , (com.ixdavo.same.widget.FormItemView) OldIndices[6]
            , (com.ixdavo.same.widget.FormItemView) OldIndices[7]
            , (com.ixdavo.same.widget.FormItemView) OldIndices[8]
            , (com.ixdavo.same.widget.FormItemView) OldIndices[5]
            , (com.ixdavo.same.widget.FormItemView) OldIndices[11]
            , (com.ixdavo.same.widget.FormItemView) OldIndices[14]
            , (com.ixdavo.same.widget.FormItemView) OldIndices[3]
            , (com.ixdavo.same.widget.FormItemView) OldIndices[12]
            , (com.ixdavo.same.widget.FormItemView) OldIndices[9]
            , (android.widget.TextView) OldIndices[18]
            , (android.widget.TextView) OldIndices[17]
            );
        this.mboundView0 = (android.widget.ScrollView) OldIndices[0];
        // The root's tag is cleared once the root is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 1 and schedules a pass that only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // BR.viewModel is the only id accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        // Stores only: no flag is set and no rebind is requested, since nothing in the layout
        // reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots exist, so every change event returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire pass; after it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
