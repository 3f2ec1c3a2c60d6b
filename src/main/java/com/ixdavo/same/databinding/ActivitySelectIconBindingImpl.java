/*
 * Concrete binding for the icon-selection layout. The constructor locates the root LinearLayout
 * and the list by id, registers itself on the root view, and schedules a first rebind. dirtyFlags
 * tracks pending work: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it, each under the instance lock.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.vm.SelectIconViewModel;
import com.ixdavo.widget.list.RecycleView;

public class ActivitySelectIconBindingImpl extends ActivitySelectIconBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1, which is nonzero, so the binding already counts as pending before invalidateAll
   * runs.
   */
  private long dirtyFlags = -1L;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Puts rv_result in slot 1 of the array that mapBindings returns. Slot 0 holds the root, so
    // the array needs 2 entries.
    sViewsWithIds.put(R.id.rv_result, 1);
  }

  public ActivitySelectIconBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivitySelectIconBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecycleView) bindings[1]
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
        // Any nonzero value marks work as pending, because hasPendingBindings only tests against
        // zero.
        dirtyFlags = 0x2L;
    }
    // Schedules executeBindings to run later rather than running it now.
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
    // Only the viewModel id is handled. Any other id returns false, telling the caller this layout
    // has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((SelectIconViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable SelectIconViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // After this, hasPendingBindings returns false until the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }
}
