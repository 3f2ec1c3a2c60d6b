/*
 * Gives a typed reference to the single RecycleView in the activity_add_wifi_device layout, and
 * static methods that inflate the layout or bind an existing view tree from it. Overloads without
 * a component use DataBindingUtil's default component and forward to overloads that pass
 * R.layout.activity_add_wifi_device to ViewDataBinding, which builds the concrete subclass. No
 * bindable variable is declared.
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

public abstract class ActivityAddWifiDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView rvResult;

  /**
   * The list view arrives already found by the subclass; the constructor only stores it.
   */
  protected ActivityAddWifiDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView rvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvResult = rvResult;
  }

  @NonNull
  public static ActivityAddWifiDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddWifiDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, following
    // LayoutInflater rules.
    return (ActivityAddWifiDeviceBinding)ViewDataBinding.<ActivityAddWifiDeviceBinding>inflateInternal(inflater, R.layout.activity_add_wifi_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddWifiDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddWifiDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return (ActivityAddWifiDeviceBinding)ViewDataBinding.<ActivityAddWifiDeviceBinding>inflateInternal(inflater, R.layout.activity_add_wifi_device, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_add_wifi_device layout.
   */
  public static ActivityAddWifiDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddWifiDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddWifiDeviceBinding)bind(component, view, R.layout.activity_add_wifi_device);
  }
}
