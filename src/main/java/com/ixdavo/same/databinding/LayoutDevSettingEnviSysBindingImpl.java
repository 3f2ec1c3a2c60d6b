/*
 * Binds the layout_dev_setting_envi_sys layout: a root LinearLayout whose only bound content is an
 * included routine panel that receives the EnviSysHostViewModel. Bits in mDirtyFlags record a
 * replaced view model, a full invalidation or a panel change. executeBindings consumes the bits,
 * passes the view model down when needed and flushes the panel on each pass.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.energy.vm.EnviSysHostViewModel;

public class LayoutDevSettingEnviSysBindingImpl extends LayoutDevSettingEnviSysBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Two slots: 0 is the root layout and 1 the included panel, declared inside slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
                new String[] {"include_device_setting_panel_routine"},
                new int[] {1},
                new int[] {R.layout.include_device_setting_panel_routine});
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout rootLayout;

  public LayoutDevSettingEnviSysBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutDevSettingEnviSysBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, index 0, for the included panel.
    super(bindingComponent, root, 1
        , (com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding) bindings[1]
        );
    setContainedBinding(this.includeRoutine);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full refresh is 0x4. The assignment drops any other pending bits, and the 0x6 mask in
        // executeBindings covers this bit.
        mDirtyFlags = 0x4L;
    }
    includeRoutine.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeRoutine.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.ixdavo.same.ui.device.energy.vm.EnviSysHostViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EnviSysHostViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks a replaced view model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeRoutine.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeRoutine((com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludeRoutine(
      com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding IncludeRoutine,
      int fieldId) {
    // Only BR._all sets the bit. Bit 0x1 lies outside the 0x6 mask, so a panel change only causes
    // a pass that ends in executeBindingsOn.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so later changes go to the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ixdavo.same.ui.device.energy.vm.EnviSysHostViewModel viewModel = mViewModel;

    // Mask 0x6 means a replaced view model or a full refresh; nothing else re-sends the view
    // model.
    if ((dirtyFlags & 0x6L) != 0) {

      this.includeRoutine.setViewModel(viewModel);
    }
    executeBindingsOn(includeRoutine);
  }

  /**
   * Starts as all ones and is overwritten by invalidateAll in the constructor; the bits are 0x1
   * panel, 0x2 view model and 0x4 full refresh.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;

}
