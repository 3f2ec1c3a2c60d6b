/*
 * Concrete sort-tab binding with no variables and no observed fields. It maps the two views out of
 * the inflated roots and tracks a single dirty bit, which invalidateAll sets and executeBindings
 * clears.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public class LayoutSortTabBindingImpl extends LayoutSortTabBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so the binding reports pending work until executeBindings clears
   * it.
   */
  private long mDirtyFlags = -1L;

  public LayoutSortTabBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    // mapBindings fills a two-slot array: slot 0 is the TabLayout and slot 1 the menu image,
    // matching the casts in the private constructor.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  private LayoutSortTabBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0, (ImageView) bindings[1], (TabLayout) bindings[0]);
    this.ivMenu.setTag(null);
    this.layoutTab.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is written under the instance lock because hasPendingBindings and executeBindings
    // read and clear it under the same lock.
    synchronized(this) {
            mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
