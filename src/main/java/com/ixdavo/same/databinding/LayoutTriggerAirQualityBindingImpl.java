/*
 * Connects the air quality trigger layout's views to LayoutTriggerAirQualityBinding. mapBindings
 * walks the roots and fills a 17-slot array from the id table. The private constructor casts every
 * slot and passes all of them to the parent: nine LinearLayouts, including the root in slot 0, and
 * eight TextViews. No variables are bound, so mDirtyFlags is the only state; invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it under the instance lock.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public class LayoutTriggerAirQualityBindingImpl extends LayoutTriggerAirQualityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids come in pairs: each ll_ id takes an odd slot and the tv_ id of the same name takes the
    // next even one. This runs from ll_temp 1 and tv_temp 2 up to ll_illum_level 15 and
    // tv_illum_level 16, and those 16 plus the root give the 17 slots below.
    sViewsWithIds.put(R.id.ll_temp, 1);
    sViewsWithIds.put(R.id.tv_temp, 2);
    sViewsWithIds.put(R.id.ll_hum, 3);
    sViewsWithIds.put(R.id.tv_hum, 4);
    sViewsWithIds.put(R.id.ll_pm25, 5);
    sViewsWithIds.put(R.id.tv_pm25, 6);
    sViewsWithIds.put(R.id.ll_co2, 7);
    sViewsWithIds.put(R.id.tv_co2, 8);
    sViewsWithIds.put(R.id.ll_tvoc, 9);
    sViewsWithIds.put(R.id.tv_tvoc, 10);
    sViewsWithIds.put(R.id.ll_hcho, 11);
    sViewsWithIds.put(R.id.tv_hcho, 12);
    sViewsWithIds.put(R.id.ll_noise_level, 13);
    sViewsWithIds.put(R.id.tv_noise_level, 14);
    sViewsWithIds.put(R.id.ll_illum_level, 15);
    sViewsWithIds.put(R.id.tv_illum_level, 16);
  }

  public LayoutTriggerAirQualityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
  }
  private LayoutTriggerAirQualityBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Casts follow the parent constructor's order, not slot order: after the root come slot 7
    // (ll_co2) and slot 11 (ll_hcho). A slot holding a different view type fails here with
    // ClassCastException.
    super(bindingComponent, roots[0], 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        );
    this.llAll.setTag(null);
    setRootTag(roots);
    // Narrows mDirtyFlags from all ones to 0x1, so hasPendingBindings is true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroing is the whole pass: no view receives a value, and hasPendingBindings turns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
