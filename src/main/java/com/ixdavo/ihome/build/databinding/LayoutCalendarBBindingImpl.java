/*
 * Concrete binding for the calendar layout, built from an array of top-level views instead of a
 * single root. mapBindings walks all of them into an eight-slot array, and the constructor casts
 * the slots into the parent's fields. It also keeps one untyped FrameLayout privately. A dirty
 * mask under the instance lock tracks pending passes, which executeBindings clears without
 * changing any view.
 */
package com.ixdavo.ihome.build.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.R;

public class LayoutCalendarBBindingImpl extends LayoutCalendarBBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 0 and 1 are missing from the table; mapBindings fills them with views that have no id
   * entry here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_date, 2);
    sViewsWithIds.put(R.id.iv_arrow, 3);
    sViewsWithIds.put(R.id.rl_year_month, 4);
    sViewsWithIds.put(R.id.tp_year_month, 5);
    sViewsWithIds.put(R.id.ll_day, 6);
    sViewsWithIds.put(R.id.month_view, 7);
  }

  // views
  @NonNull
  private final FrameLayout mboundView1;

  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Takes several root views, and roots[0] becomes the binding's main root.
   */
  public LayoutCalendarBBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // The size 8 is the six views with ids at slots 2 to 7 plus the two views at slots 0 and 1.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
  }
  private LayoutCalendarBBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Here llDate comes from slot 0 and tvDate from slot 2, matching the table entry R.id.tv_date
    // to 2.
    super(bindingComponent, roots[0], 0
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[6]
      , (com.ixdavo.ihome.build.widget.calendar.MonthView) bindings[7]
      , (android.widget.FrameLayout) bindings[4]
      , (com.ixdavo.widget.picker.TimePickLayout) bindings[5]
      , (android.widget.TextView) bindings[2]
      );
    this.llDate.setTag(null);
    // Slot 1 is kept only in this private field; the parent class has no public reference to it.
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Tags every view in roots, not just the first, with this binding.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit in use, so after this call hasPendingBindings returns true until
        // executeBindings runs.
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
