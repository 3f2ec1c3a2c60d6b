/*
 * Concrete binding for activity_light_mode. It finds the named child views and the scroll root in
 * the inflated tree and hands them to the base class. It keeps one pending flag that drives a
 * single effect. Each invalidateAll sets that flag and asks for a rebind. executeBindings later
 * takes and clears the flags under the object lock and, when the flag is set, marks tabReception
 * selected through ViewAdapter.isSelect. The view model is only stored and is not read here.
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

public class ActivityLightModeBindingImpl extends ActivityLightModeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps layout ids to slots of the bindings array. Slot 0 (the root) and slot 1 (tabReception)
    // have no id entry, so mapBindings locates those two by their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sb_switch, 2);
    sViewsWithIds.put(R.id.ll_light_mode, 3);
    sViewsWithIds.put(R.id.tab_read, 4);
    sViewsWithIds.put(R.id.tab_warm, 5);
    sViewsWithIds.put(R.id.tab_rest, 6);
    sViewsWithIds.put(R.id.iv_color, 7);
    sViewsWithIds.put(R.id.cpb_progress, 8);
  }
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public ActivityLightModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, indices 0 to 8, match the highest index read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityLightModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.ixdavo.same.ui.device.light.view.ColorProgressBar) bindings[8]
      , (com.ixdavo.same.ui.device.light.view.ColorPickImageView) bindings[7]
      , (android.widget.LinearLayout) bindings[3]
      , (com.ixdavo.widget.SwitchButton) bindings[2]
      , (com.ixdavo.widget.TabView) bindings[4]
      , (com.ixdavo.widget.TabView) bindings[1]
      , (com.ixdavo.widget.TabView) bindings[6]
      , (com.ixdavo.widget.TabView) bindings[5]
      );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the binding tags on the root and tabReception once the views are mapped.
    this.mboundView0.setTag(null);
    this.tabReception.setTag(null);
    setRootTag(root);
    // Queues the first pass, so tabReception gets selected soon after creation.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only bit executeBindings tests.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts only BR.viewModel; any other id returns false and changes nothing.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.ixdavo.same.ui.device.light.vm.LightModeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.ixdavo.same.ui.device.light.vm.LightModeViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Take and reset the flags under the lock, so flags raised while binding stay for the next
    // pass. For example, after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x2 is nonzero, so
    // isSelect runs. A later pass with no new invalidateAll sees 0 and skips it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        com.ixdavo.viewadapter.view.ViewAdapter.isSelect(this.tabReception, true);
    }
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true before the first executeBindings.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
