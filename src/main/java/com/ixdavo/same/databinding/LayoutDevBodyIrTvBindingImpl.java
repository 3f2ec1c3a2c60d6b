/*
 * Binds the IR TV device body layout. The constructor maps the inflated tree into a 19-slot array,
 * passes the 18 views found by id to the superclass fields, and tags the root. No expression reads
 * the view model, so setViewModel only stores the reference. executeBindings only clears the dirty
 * flags that invalidateAll set.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;

public class LayoutDevBodyIrTvBindingImpl extends LayoutDevBodyIrTvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root
        // FrameLayout, which mapBindings finds by its tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_ir_light, 1);
        sViewsWithIds.put(R.id.ll_volume, 2);
        sViewsWithIds.put(R.id.iv_volume_reduce, 3);
        sViewsWithIds.put(R.id.iv_volume_add, 4);
        sViewsWithIds.put(R.id.iv_mute, 5);
        sViewsWithIds.put(R.id.iv_home, 6);
        sViewsWithIds.put(R.id.ll_channel, 7);
        sViewsWithIds.put(R.id.iv_channel_reduce, 8);
        sViewsWithIds.put(R.id.iv_channel_add, 9);
        sViewsWithIds.put(R.id.iv_turn_back, 10);
        sViewsWithIds.put(R.id.iv_signal_source, 11);
        sViewsWithIds.put(R.id.iv_menu, 12);
        sViewsWithIds.put(R.id.iv_switch, 13);
        sViewsWithIds.put(R.id.iv_top, 14);
        sViewsWithIds.put(R.id.iv_bottom, 15);
        sViewsWithIds.put(R.id.iv_left, 16);
        sViewsWithIds.put(R.id.iv_right, 17);
        sViewsWithIds.put(R.id.iv_ok, 18);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutDevBodyIrTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root at index 0 plus the 18 id entries at 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private LayoutDevBodyIrTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The views follow the superclass
        // constructor's parameter order, not slot order, so slot 15 (iv_bottom) comes first.
        super(bindingComponent, root, 0
                , (com.ixdavo.widget.StateImageView) bindings[15]
                , (com.ixdavo.widget.StateImageView) bindings[9]
                , (com.ixdavo.widget.StateImageView) bindings[8]
                , (com.ixdavo.widget.StateImageView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (com.ixdavo.widget.StateImageView) bindings[16]
                , (com.ixdavo.widget.StateImageView) bindings[12]
                , (com.ixdavo.widget.StateImageView) bindings[5]
                , (com.ixdavo.widget.StateImageView) bindings[18]
                , (com.ixdavo.widget.StateImageView) bindings[17]
                , (com.ixdavo.widget.StateImageView) bindings[11]
                , (com.ixdavo.widget.StateImageView) bindings[13]
                , (com.ixdavo.widget.StateImageView) bindings[14]
                , (com.ixdavo.widget.StateImageView) bindings[10]
                , (com.ixdavo.widget.StateImageView) bindings[4]
                , (com.ixdavo.widget.StateImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag mapBindings used to find the root FrameLayout, before setRootTag
        // tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only invalidation bit here. Any non-zero value keeps hasPendingBindings
            // true until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel ViewModel) {
        // Only stores the reference for getViewModel. No flag is set and no rebind is requested,
        // since executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so there is no field change to act
        // on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no values to push to the views; setting the flags to zero is what ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
}
