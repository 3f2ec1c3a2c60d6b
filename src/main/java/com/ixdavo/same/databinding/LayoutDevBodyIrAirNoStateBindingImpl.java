/*
 * Concrete binding for the no-state air layout. Its constructor maps the six buttons by id into
 * slots 1 to 6, with the root FrameLayout in slot 0, and hands them to the base class. No view
 * property depends on data, so setViewModel only records the model, onFieldChange observes
 * nothing, and executeBindings just clears the pending flag.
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

public class LayoutDevBodyIrAirNoStateBindingImpl extends LayoutDevBodyIrAirNoStateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These slot numbers index the bindings array in the constructor; iv_mode maps to 3, so ivMode
    // is cast from bindings[3].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_speed, 1);
    sViewsWithIds.put(R.id.iv_swing, 2);
    sViewsWithIds.put(R.id.iv_mode, 3);
    sViewsWithIds.put(R.id.iv_switch, 4);
    sViewsWithIds.put(R.id.iv_temp_reduce, 5);
    sViewsWithIds.put(R.id.iv_temp_add, 6);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public LayoutDevBodyIrAirNoStateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root plus the six listed ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutDevBodyIrAirNoStateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 because this binding registers no observable fields.
    super(bindingComponent, root, 0
        , (com.ixdavo.widget.StateImageView) bindings[3]
        , (com.ixdavo.widget.StateImageView) bindings[1]
        , (com.ixdavo.widget.StateImageView) bindings[2]
        , (com.ixdavo.widget.StateImageView) bindings[4]
        , (com.ixdavo.widget.StateImageView) bindings[6]
        , (com.ixdavo.widget.StateImageView) bindings[5]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit used; hasPendingBindings stays true until executeBindings clears it.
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
    // Accepts only BR.viewModel; a model of another type fails the cast with ClassCastException.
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
    // No dirty bit, property notification or rebind follows, so observers of the viewModel
    // property are not told of the change.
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
    // There is nothing to bind; clearing the flags makes hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
