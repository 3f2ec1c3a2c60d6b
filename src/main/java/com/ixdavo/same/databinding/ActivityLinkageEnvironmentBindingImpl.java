/*
 * Concrete binding for activity_linkage_environment. It maps the eight row ids and the root into a
 * nine-slot array, passes the rows to the base constructor, and makes no view updates. The dirty
 * flag only tracks whether a pass is pending. executeBindings clears it and does nothing else, and
 * there are no variables or observable fields to react to.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public class ActivityLinkageEnvironmentBindingImpl extends ActivityLinkageEnvironmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to a slot, and slot 0 is left for the root. For example, ll_air is slot 4,
    // which the constructor passes as the base class's first view argument, llAir.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_temp, 1);
    sViewsWithIds.put(R.id.ll_humi, 2);
    sViewsWithIds.put(R.id.ll_pm25, 3);
    sViewsWithIds.put(R.id.ll_air, 4);
    sViewsWithIds.put(R.id.ll_weather, 5);
    sViewsWithIds.put(R.id.ll_sun, 6);
    sViewsWithIds.put(R.id.ll_season, 7);
    sViewsWithIds.put(R.id.ll_wind, 8);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityLinkageEnvironmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover indices 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityLinkageEnvironmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[8]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's binding tag once mapping is done.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single pending bit in this binding.
        mDirtyFlags = 0x1L;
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
    // No variables are declared, so nothing is stored; the method returns true for every
    // variableId.
    boolean variableSet = true;
    return variableSet;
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
    // The pass only resets the flags under the lock; no view is touched.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Every bit is set initially; the constructor's invalidateAll narrows this to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
