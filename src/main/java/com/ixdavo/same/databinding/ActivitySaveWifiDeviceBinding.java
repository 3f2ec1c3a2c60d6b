/*
 * Exposes the parameter row and the add and delete texts of activity_save_wifi_device as final
 * fields. Every inflate and bind variant ends in ViewDataBinding, which creates the binding for
 * R.layout.activity_save_wifi_device and passes the mapped views into the protected constructor.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

/**
 * View holder for activity_save_wifi_device. The layout has no variables, so this class only exposes
 * the views that carry ids.
 */
public abstract class ActivitySaveWifiDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParam;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDelete;

  /**
   * The views arrive already cast; _localFieldCount is the number of observables the subclass
   * tracks.
   */
  protected ActivitySaveWifiDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llParam, TextView tvAdd, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParam = llParam;
    this.tvAdd = tvAdd;
    this.tvDelete = tvDelete;
  }

  /**
   * Uses the default component; root supplies the layout parameters, and attachToRoot decides
   * whether the view is added to it.
   */
  @NonNull
  public static ActivitySaveWifiDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component, which may be null, is passed on to the binding that is created.
   */
  @NonNull
  @Deprecated
  public static ActivitySaveWifiDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveWifiDeviceBinding>inflateInternal(inflater, R.layout.activity_save_wifi_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and with attachToRoot false.
   */
  @NonNull
  public static ActivitySaveWifiDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveWifiDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveWifiDeviceBinding>inflateInternal(inflater, R.layout.activity_save_wifi_device, null, false, component);
  }

  /**
   * Wraps an already inflated view; it must be the root of activity_save_wifi_device.
   */
  public static ActivitySaveWifiDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveWifiDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind picks the binding class from the layout id, and the result is cast to
    // this type.
    return (ActivitySaveWifiDeviceBinding)bind(component, view, R.layout.activity_save_wifi_device);
  }
}
