/*
 * Concrete binding for activity_house_season, whose root is a LinearLayout with no includes and no
 * other mapped views. Construction maps the root, tags it with this binding and calls
 * invalidateAll, which marks the binding dirty and schedules a rebind. executeBindings then only
 * clears the dirty flags, since no view expression reads the view model. setVariable routes
 * variable id 9 to setViewModel.
 */
package com.ixdavo.ihome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityHouseSeasonBindingImpl extends ActivityHouseSeasonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
   * binding pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityHouseSeasonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for one slot, the root at index 0, because both the include table and the
    // id table are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ActivityHouseSeasonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once it has been mapped, before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means a rebind is still due; only executeBindings brings it back to
        // zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 9 is accepted; any other id leaves the binding unchanged and returns false so the
    // caller can tell.
    if (9 == variableId) {
      setViewModel((com.ixdavo.ihome.ui.mine.vm.HouseSeasonViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ixdavo.ihome.ui.mine.vm.HouseSeasonViewModel ViewModel) {
    // Stores the reference only; no dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No fields are observed, so a change report never marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
