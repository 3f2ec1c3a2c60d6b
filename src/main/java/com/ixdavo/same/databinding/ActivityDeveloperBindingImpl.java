/*
 * Implements the developer-screen binding, which has no bound variables. The static table maps
 * seven view ids to slots 1 to 7 of the array that mapBindings fills, with slot 0 holding the root
 * ScrollView. The private constructor hands those slots to the superclass. Because nothing is
 * bound, executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public class ActivityDeveloperBindingImpl extends ActivityDeveloperBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each slot number must match the index cast in the private constructor. For example,
    // form_crash goes to slot 4, and bindings[4] becomes the first superclass argument, formCrash.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.form_server, 1);
    sViewsWithIds.put(R.id.form_iot, 2);
    sViewsWithIds.put(R.id.form_log, 3);
    sViewsWithIds.put(R.id.form_crash, 4);
    sViewsWithIds.put(R.id.form_database, 5);
    sViewsWithIds.put(R.id.form_file, 6);
    sViewsWithIds.put(R.id.form_update, 7);
  }

  @NonNull
  private final android.widget.ScrollView mboundView0;

  public ActivityDeveloperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are eight slots: the root plus the seven ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityDeveloperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.ixdavo.same.widget.FormItemView) bindings[4]
      , (com.ixdavo.same.widget.FormItemView) bindings[5]
      , (com.ixdavo.same.widget.FormItemView) bindings[6]
      , (com.ixdavo.same.widget.FormItemView) bindings[2]
      , (com.ixdavo.same.widget.FormItemView) bindings[3]
      , (com.ixdavo.same.widget.FormItemView) bindings[1]
      , (com.ixdavo.same.widget.FormItemView) bindings[7]
      );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the tag on the root ScrollView before setRootTag links this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough here, because no variable or observable field has a flag of its
        // own.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
