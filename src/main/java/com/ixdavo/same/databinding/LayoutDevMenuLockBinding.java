/*
 * Abstract binding for the layout_dev_menu_lock layout, exposing its auto-size text view tvMenu
 * and holding a LockViewModel. The model is set by the abstract setViewModel and read back by
 * getViewModel, which returns the stored field. Instances come from inflating the layout through
 * inflateInternal or from bind on an existing root view. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.lock.vm.LockViewModel;
import com.ixdavo.widget.AutoSizeTextView;

public abstract class LayoutDevMenuLockBinding extends ViewDataBinding {
  @NonNull
  public final AutoSizeTextView tvMenu;

  @Bindable
  protected LockViewModel mViewModel;

  /**
   * The subclass passes 0 local fields, so no observable in the model is watched.
   */
  protected LayoutDevMenuLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoSizeTextView tvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMenu = tvMenu;
  }

  public abstract void setViewModel(@Nullable LockViewModel viewModel);

  @Nullable
  public LockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevMenuLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDevMenuLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<LayoutDevMenuLockBinding>inflateInternal(inflater, R.layout.layout_dev_menu_lock, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevMenuLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDevMenuLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDevMenuLockBinding>inflateInternal(inflater, R.layout.layout_dev_menu_lock, null, false, component);
  }

  public static LayoutDevMenuLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevMenuLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of layout_dev_menu_lock.
    return (LayoutDevMenuLockBinding)bind(component, view, R.layout.layout_dev_menu_lock);
  }
}
