/*
 * Links layout_dev_setting to a DeviceViewModel by passing the model down to the included routine
 * panel binding and keeping that child in step. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on the child. executeBindings ends by running the child's
 * pending bindings in the same pass. Bit 0x1 means the child changed, 0x2 means the model was
 * replaced and 0x4 means a full refresh.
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
import com.ixdavo.same.ui.device.base.DeviceViewModel;

public class LayoutDevSettingBindingImpl extends LayoutDevSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root, slot 0, includes include_device_setting_panel_routine. Its binding goes into slot
    // 1 of the two-slot array.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"include_device_setting_panel_routine"},
            new int[] {1},
            new int[] {R.layout.include_device_setting_panel_routine});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutDevSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutDevSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding) bindings[1]
        );
    // Registers the child as local field 0, so the child's changes reach onFieldChange here.
    setContainedBinding(this.includeRoutine);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Cascades the refresh so the child also redoes all of its own bindings, not only the model
    // handed down.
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
    // The binding counts as pending while either this binding or the child still has work.
    if (includeRoutine.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((DeviceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DeviceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so any LiveData it binds follows the same lifecycle.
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
  private boolean onChangeIncludeRoutine(com.ixdavo.same.databinding.IncludeDeviceSettingPanelRoutineBinding IncludeRoutine, int fieldId) {
    // A child change sets only 0x1. That reruns executeBindingsOn without handing the model down
    // again.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DeviceViewModel viewModel = mViewModel;
    // For example, after setViewModel the flags hold 0x2, so the new model goes to the child.
    // After a change that sets only 0x1, this step is skipped.
    if ((dirtyFlags & 0x6L) != 0) {

        this.includeRoutine.setViewModel(viewModel);
    }
    // This runs even when no bit here is set, so the child's own pending changes are applied in
    // this pass.
    executeBindingsOn(includeRoutine);
  }
}
