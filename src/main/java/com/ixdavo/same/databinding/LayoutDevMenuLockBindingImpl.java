/*
 * Concrete binding for the lock menu layout. It keeps the LockViewModel it is given but binds
 * nothing from it, so executeBindings only clears the dirty flags. The constructor maps the root
 * and tv_menu into a two-slot array and clears the root tag. It then stores this binding on the
 * root and queues a first pass with invalidateAll.
 */
package com.ixdavo.same.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.lock.vm.LockViewModel;
import com.ixdavo.widget.AutoSizeTextView;

public class LayoutDevMenuLockBindingImpl extends LayoutDevMenuLockBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_menu, 1);
  }
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The all-ones start value marks a bind as pending until the first executeBindings resets it to
   * 0.
   */
  private long mDirtyFlags = -1L;
  public LayoutDevMenuLockBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutDevMenuLockBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AutoSizeTextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value serves here, since executeBindings reads no bits.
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
    // Only the viewModel id is accepted; other ids return false, and a value that is not a
    // LockViewModel fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((LockViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LockViewModel ViewModel) {
    // Stores the model only: no dirty bit is set, no property change is notified and no rebind is
    // queued.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
