/*
 * Declares handles for the device sort layout (two image views and a tab layout) along with static
 * factories to create or attach a binding. The layout binds no variables, so these fields and
 * factories make up its whole surface. The inflate overloads pass through
 * ViewDataBinding.inflateInternal with the layout resource, and bind wraps a view that has already
 * been inflated.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.google.android.material.tabs.TabLayout;

public abstract class LayoutDeviceSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectZone;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TabLayout layoutTab;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes zero because nothing
   * is observed.
   */
  protected LayoutDeviceSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectZone, ImageView ivType, TabLayout layoutTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectZone = ivSelectZone;
    this.ivType = ivType;
    this.layoutTab = layoutTab;
  }

  @NonNull
  public static LayoutDeviceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the caller adds the root, and parent only supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceSortBinding>inflateInternal(inflater, R.layout.layout_device_sort, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutDeviceSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root comes back detached and without
    // container layout params.
    return ViewDataBinding.<LayoutDeviceSortBinding>inflateInternal(inflater, R.layout.layout_device_sort, null, false, component);
  }

  public static LayoutDeviceSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the one-argument form uses the default.
   */
  @Deprecated
  public static LayoutDeviceSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDeviceSortBinding)bind(component, view, R.layout.layout_device_sort);
  }
}
