/*
 * Concrete binding for layout_title_bar. mapBindings fills a four-slot array with the
 * RelativeLayout root in slot 0 and the navigation container, title and menu container in slots 1
 * to 3. The private constructor hands them to LayoutTitleBarBinding in its parameter order. The
 * layout declares no variables, so mDirtyFlags is the only state: invalidateAll raises it and
 * requests a rebind, and executeBindings only clears it.
 */
package com.ixdavo.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.base.R;

/**
 * This layout declares no variables, so dirty flag 0x1 only means a full refresh.
 */
public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array from mapBindings. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_navigation, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.layout_menu, 3);
  }

  public LayoutTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parameter order is menu, navigation, root, title, so the slots are taken as 3, 1, 0, 2
    // rather than in sequence.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.TextView) bindings[2]
      );
    this.layoutTitleBar.setTag(null);
    setRootTag(root);
    // Marks the new binding dirty and requests a rebind, so hasPendingBindings returns true until
    // that pass runs.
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
      // Any nonzero value counts, including the all-ones starting value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, since the layout has no variables to set.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
