/*
 * Exposes the one list view of the select-bind-device layout and the static factories that inflate
 * that layout or attach a binding to an existing view. Overloads without a component argument pass
 * DataBindingUtil's default component. Every path ends in the base class with
 * R.layout.activity_select_bind_device.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.list.RecycleView;

/**
 * View holder for activity_select_bind_device. The layout has no variables, so this class only exposes
 * the views that carry ids.
 */
public abstract class ActivitySelectBindDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView rvDevice;

  /**
   * The subclass passes the list view already cast. The field is final, so it is fixed for the
   * binding's life.
   */
  protected ActivitySelectBindDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecycleView rvDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDevice = rvDevice;
  }

  @NonNull
  public static ActivitySelectBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params; with true, the tree is
    // added to it.
    return ViewDataBinding.<ActivitySelectBindDeviceBinding>inflateInternal(inflater, R.layout.activity_select_bind_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBindDeviceBinding>inflateInternal(inflater, R.layout.activity_select_bind_device, null, false, component);
  }

  public static ActivitySelectBindDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBindDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_select_bind_device.
    return (ActivitySelectBindDeviceBinding)bind(component, view, R.layout.activity_select_bind_device);
  }
}
