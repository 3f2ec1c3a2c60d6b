/*
 * Concrete binding for the activity_edit_interface_b layout. Its public constructor asks
 * mapBindings to walk the inflated tree and collect the root and every view whose id is registered
 * in sViewsWithIds into a 13-slot array. It then passes those slots to the parent constructor in
 * the parent's parameter order. A dirty-flag word tracks pending work: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it without writing to any view. The view model
 * arrives through setVariable or setViewModel and is only stored; no observable fields are
 * watched.
 */
package com.ixdavo.ihome.build.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.BR;
import com.ixdavo.ihome.build.R;

public class ActivityEditInterfaceBBindingImpl extends ActivityEditInterfaceBBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is reserved for the root, so
     * ids use slots 1 to 12, and together with the root that gives the count of 13 passed below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_dynamic_ip_enable, 1);
        sViewsWithIds.put(R.id.et_ip, 2);
        sViewsWithIds.put(R.id.et_gateway_address, 3);
        sViewsWithIds.put(R.id.et_subnet_mask, 4);
        sViewsWithIds.put(R.id.et_domain, 5);
        sViewsWithIds.put(R.id.iv_wlan_enable, 6);
        sViewsWithIds.put(R.id.et_wifi_name, 7);
        sViewsWithIds.put(R.id.et_wifi_password, 8);
        sViewsWithIds.put(R.id.et_wlan_ip, 9);
        sViewsWithIds.put(R.id.et_wlan_gateway_address, 10);
        sViewsWithIds.put(R.id.et_wlan_subnet_mask, 11);
        sViewsWithIds.put(R.id.et_wlan_domain, 12);
    }

    @NonNull
    private final ScrollView mboundView0;

    public ActivityEditInterfaceBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityEditInterfaceBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the parent's alphabetical parameters. For example, etDomain
        // comes first and R.id.et_domain maps to slot 5, so bindings[5] leads, while slot 1
        // (iv_dynamic_ip_enable) is passed next to last. A local field count of 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[11]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
        );
        // Slot 0 is the root ScrollView. Its tag from the layout is cleared before setRootTag
        // stores this binding on the root, so the binding can later be found from the view.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-bits-set initializer of mDirtyFlags has already run once super() returned;
        // invalidateAll now narrows the flags to 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work, and it stays set until executeBindings clears
            // it.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame rather than running it now; a request made
        // while one is already pending adds no extra pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized with the writers because a long read or write is not guaranteed to be
        // atomic without it.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.viewModel, so callers can tell whether the variable belongs to
        // this layout. A value of the wrong type throws ClassCastException at the cast, while null
        // passes the cast and clears the model.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.ihome.build.ui.setting.vm.EditInterfaceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.ihome.build.ui.setting.vm.EditInterfaceViewModel ViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested, so replacing the
        // model changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered this always reports false, so nothing is ever
        // marked dirty from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears all flags; no values are pushed to the views, so they keep whatever the
            // layout and the calling code give them.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
