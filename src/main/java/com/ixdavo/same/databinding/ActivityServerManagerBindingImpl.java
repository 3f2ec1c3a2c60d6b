/*
 * Concrete binding for the server-manager layout. The constructor lets mapBindings locate the root
 * LinearLayout and both form rows, registers on the root, and schedules a rebind. dirtyFlags is
 * set by invalidateAll, read by hasPendingBindings and zeroed by executeBindings, each under the
 * instance lock.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.widget.FormItemView;

public class ActivityServerManagerBindingImpl extends ActivityServerManagerBinding {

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
    // form_select_server takes slot 1 and form_edit_server takes slot 2. Slot 0 is the root, so
    // the array size is 3.
    sViewsWithIds.put(R.id.form_select_server, 1);
    sViewsWithIds.put(R.id.form_edit_server, 2);
  }

  public ActivityServerManagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityServerManagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The edit row comes from slot 2 and the select row from slot 1, matching the parameter order
    // and the put calls above.
    super(bindingComponent, root, 0
        , (FormItemView) bindings[2]
        , (FormItemView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag the library used to find the root during mapping.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so later lookups for that view return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks work as pending; this binding sets 0x1 rather than 0x2.
        dirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // hasPendingBindings returns false after this until the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }
}
