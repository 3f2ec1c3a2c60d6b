/*
 * Concrete binding for activity_edit_interface_can_b. The public constructor has mapBindings
 * collect the root LinearLayout and the five id-registered views into a six-slot array, then
 * passes those slots to the parent in its parameter order. A dirty-flag word tracks pending work:
 * invalidateAll sets it and schedules executeBindings, which only clears it. The view model is
 * stored through setViewModel or setVariable, and no observable fields are watched.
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

public class ActivityEditInterfaceCanBBindingImpl extends ActivityEditInterfaceCanBBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot number for each view id. Slot 0 is reserved for the root, hence ids 1 to 5 and the
     * array size of 6 below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_port_tip,1);
        sViewsWithIds.put(R.id.tv_port,2);
        sViewsWithIds.put(R.id.iv_more,3);
        sViewsWithIds.put(R.id.tv_baud_rate_select,4);
        sViewsWithIds.put(R.id.tv_baud_rate_tip,5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityEditInterfaceCanBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditInterfaceCanBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the parent's parameters. ivMore comes first and R.id.iv_more
        // maps to slot 3, so bindings[3] leads; tvPortTip comes last and takes bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        // The root LinearLayout's tag from the layout is cleared before setRootTag stores this
        // binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-bits-set initializer has already run once super() returned; this call narrows
        // the flags to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Defers executeBindings to a later frame; calls made while a pass is already pending add
        // no extra one.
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
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A wrong type throws ClassCastException from the cast, and
        // null clears the stored model.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.ihome.build.ui.setting.vm.EditInterfaceCanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixdavo.ihome.build.ui.setting.vm.EditInterfaceCanViewModel ViewModel) {
        // No flag is set and no rebind is requested, so replacing the model changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to observe, so this never reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears pending work without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
