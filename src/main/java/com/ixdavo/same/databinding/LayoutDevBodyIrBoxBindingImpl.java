/*
 * Concrete binding for the IR box layout. It wires seventeen views to fields once and binds no
 * data to them. The constructor asks mapBindings for an 18-slot array, placing each id by
 * sViewsWithIds, then passes the slots to the base constructor in its parameter order. The view
 * model is stored but never read, so invalidateAll and executeBindings only set and clear the
 * single pending bit that hasPendingBindings reports.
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
import com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel;

public class LayoutDevBodyIrBoxBindingImpl extends LayoutDevBodyIrBoxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // iv_ok at 17 is the highest slot, so with the root at 0 the array needs 18 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_ir_light, 1);
    sViewsWithIds.put(R.id.ll_volume, 2);
    sViewsWithIds.put(R.id.iv_volume_reduce, 3);
    sViewsWithIds.put(R.id.iv_volume_add, 4);
    sViewsWithIds.put(R.id.iv_placeholder, 5);
    sViewsWithIds.put(R.id.ll_channel, 6);
    sViewsWithIds.put(R.id.iv_channel_reduce, 7);
    sViewsWithIds.put(R.id.iv_channel_add, 8);
    sViewsWithIds.put(R.id.iv_turn_back, 9);
    sViewsWithIds.put(R.id.iv_menu, 10);
    sViewsWithIds.put(R.id.iv_mute, 11);
    sViewsWithIds.put(R.id.iv_switch, 12);
    sViewsWithIds.put(R.id.iv_top, 13);
    sViewsWithIds.put(R.id.iv_bottom, 14);
    sViewsWithIds.put(R.id.iv_left, 15);
    sViewsWithIds.put(R.id.iv_right, 16);
    sViewsWithIds.put(R.id.iv_ok, 17);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public LayoutDevBodyIrBoxBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private LayoutDevBodyIrBoxBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view type at its slot: slot 1 is an ImageView, slots 2 and 6 are
    // LinearLayouts, and every other slot is a StateImageView. A mismatch throws
    // ClassCastException when the binding is built.
    super(bindingComponent, root, 0
        , (com.ixdavo.widget.StateImageView) bindings[14]
        , (com.ixdavo.widget.StateImageView) bindings[8]
        , (com.ixdavo.widget.StateImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (com.ixdavo.widget.StateImageView) bindings[15]
        , (com.ixdavo.widget.StateImageView) bindings[10]
        , (com.ixdavo.widget.StateImageView) bindings[11]
        , (com.ixdavo.widget.StateImageView) bindings[17]
        , (com.ixdavo.widget.StateImageView) bindings[5]
        , (com.ixdavo.widget.StateImageView) bindings[16]
        , (com.ixdavo.widget.StateImageView) bindings[12]
        , (com.ixdavo.widget.StateImageView) bindings[13]
        , (com.ixdavo.widget.StateImageView) bindings[9]
        , (com.ixdavo.widget.StateImageView) bindings[4]
        , (com.ixdavo.widget.StateImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag on the top FrameLayout, then setRootTag marks root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag this binding uses.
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
    // Only BR.viewModel is recognised; other ids report false.
    if (BR.viewModel == variableId) {
      setViewModel((IrDeviceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable IrDeviceViewModel ViewModel) {
    // No rebind is requested, since no view reads from the model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the pending bit; there are no view updates to make.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
