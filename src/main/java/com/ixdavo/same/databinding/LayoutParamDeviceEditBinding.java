/*
 * Gives typed access to five views of the layout_param_device_edit layout and has no bound
 * variable, so the binding only locates views. The static inflate and bind methods pass
 * R.layout.layout_param_device_edit to ViewDataBinding. The library returns the subclass, which
 * fills these fields through the protected constructor.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class LayoutParamDeviceEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llSelectIcon;

  @NonNull
  public final LinearLayout llZone;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvZone;

  /**
   * The subclass passes the views in this order, and they are stored as given.
   */
  protected LayoutParamDeviceEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, LinearLayout llSelectIcon, LinearLayout llZone, TextView tvIcon,
      TextView tvZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.llSelectIcon = llSelectIcon;
    this.llZone = llZone;
    this.tvIcon = tvIcon;
    this.tvZone = tvZone;
  }

  @NonNull
  public static LayoutParamDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutParamDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutParamDeviceEditBinding>inflateInternal(inflater, R.layout.layout_param_device_edit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutParamDeviceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutParamDeviceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutParamDeviceEditBinding>inflateInternal(inflater, R.layout.layout_param_device_edit, null, false, component);
  }

  public static LayoutParamDeviceEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutParamDeviceEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a layout_param_device_edit layout.
    return (LayoutParamDeviceEditBinding)bind(component, view, R.layout.layout_param_device_edit);
  }
}
