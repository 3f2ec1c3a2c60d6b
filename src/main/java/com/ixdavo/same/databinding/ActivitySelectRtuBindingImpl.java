/*
 * Concrete binding for the RTU-selection layout. The constructor lets mapBindings locate the root
 * LinearLayout and the five id-tagged views, passes them to the base constructor, registers on the
 * root, and schedules a rebind. dirtyFlags records pending work: invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it, each under the instance lock.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.vm.SelectRtuViewModel;
import com.ixdavo.widget.list.RecycleView;

public class ActivitySelectRtuBindingImpl extends ActivitySelectRtuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1, which is nonzero, so the binding counts as pending from construction.
   */
  private long dirtyFlags = -1L;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 follow this order. Slot 0 is the root, so mapBindings gets a count of 6.
    sViewsWithIds.put(R.id.tv_select_bus_tip, 1);
    sViewsWithIds.put(R.id.rv_result, 2);
    sViewsWithIds.put(R.id.tv_select_bus_tip_disable, 3);
    sViewsWithIds.put(R.id.rv_result_disable, 4);
    sViewsWithIds.put(R.id.tv_submit, 5);
  }

  public ActivitySelectRtuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySelectRtuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array order differs from the parameter order. For example, rvResult takes slot 2 and
    // tvSelectBusTip takes slot 1, so each index must match the put calls above.
    super(bindingComponent, root, 0
        , (RecycleView) bindings[2]
        , (RecycleView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag the library used to find the root during mapping.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so that later lookups for that view return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true.
        dirtyFlags = 0x2L;
    }
    // Queues executeBindings rather than running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is handled; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((SelectRtuViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable SelectRtuViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flags, so hasPendingBindings is false until the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }
}
