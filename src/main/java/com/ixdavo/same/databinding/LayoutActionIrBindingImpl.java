/*
 * Concrete binding for layout_action_ir. The constructor takes two views from the bindings array
 * (the root LinearLayout at slot 0 and the rv_key list at slot 1), clears the root's binding tag
 * and marks the whole binding for a refresh. No layout expression reads the view variable, so
 * executeBindings only resets the dirty mask and setView only stores the reference.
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

public class LayoutActionIrBindingImpl extends LayoutActionIrBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps rv_key to slot 1; slot 0 holds the root, so the array needs two entries.
    sViewsWithIds.put(R.id.rv_key, 1);
  }
  @NonNull
  private final android.widget.LinearLayout boundView0;

  public LayoutActionIrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }
  private LayoutActionIrBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (com.ixdavo.widget.list.RecycleView) bindings[1]
        );
    this.boundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout's binding tag from the root so the view's tag is free once the views are
    // located.
    this.boundView0.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit from the mapping below. It replaces rather than adds to
        // earlier bits, so any stale 0x1 bit is dropped.
        mDirtyFlags = 0x2L;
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
    if (BR.view == variableId) {
      setView((com.ixdavo.same.ui.smart.view.IrStudyActionView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setView(@Nullable com.ixdavo.same.ui.smart.view.IrStudyActionView View) {
    // Stores the reference only. No dirty bit, change notification or rebind request follows,
    // because executeBindings reads nothing from it.
    this.mView = View;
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
    synchronized(this) {
      // Nothing is bound here, so a pass only clears the pending state, which makes
      // hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view
      flag 1 (0x2L): null
    flag mapping end*/
}
