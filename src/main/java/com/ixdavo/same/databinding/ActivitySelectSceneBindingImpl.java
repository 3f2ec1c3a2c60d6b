/*
 * Concrete binding for the scene-selection layout, whose root is the RecycleView itself. The
 * constructor takes that root from the mapped array, registers this binding on it, and schedules a
 * rebind. dirtyFlags is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings, each under the instance lock.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.ui.smart.vm.SelectSceneViewModel;
import com.ixdavo.widget.list.RecycleView;

public class ActivitySelectSceneBindingImpl extends ActivitySelectSceneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, which is nonzero, so the binding counts as pending from the start.
   */
  private long dirtyFlags = -1L;
  static {
    sIncludes = null;
    // No views need extra ids, so mapBindings only fills slot 0 with the root.
    sViewsWithIds = null;
  }

  public ActivitySelectSceneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 1 sizes the array to hold only the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ActivitySelectSceneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecycleView) bindings[0]
        );
    // The root is the list, so clearing its tag clears the marker used during mapping.
    this.rvScene.setTag(null);
    // Stores this binding on the root view so later lookups for that view find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means pending; hasPendingBindings compares against zero only.
        dirtyFlags = 0x2L;
    }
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
      setViewModel((SelectSceneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable SelectSceneViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // hasPendingBindings returns false after this until invalidateAll runs again.
      this.dirtyFlags = 0;
    }
  }
}
