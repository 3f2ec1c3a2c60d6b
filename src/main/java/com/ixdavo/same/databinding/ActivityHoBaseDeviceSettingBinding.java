/*
 * Declares the typed view handles and view-model slot for the device settings layout, plus static
 * `inflate` and `bind` entry points that create the binding. Each `inflate` overload ends in
 * `ViewDataBinding.inflateInternal` with `R.layout.activity_ho_base_device_setting`, and each
 * `bind` overload ends in the base `bind` with that layout id. The overloads without a component
 * pass `DataBindingUtil`'s default one. The implementing subclass fills the final view fields
 * through the protected constructor and decides what `setViewModel` does with the model.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ixdavo.same.R;

public abstract class ActivityHoBaseDeviceSettingBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.FrameLayout flBody;
  public final android.widget.ImageView ivBack;
  public final android.view.View linearView;
  public final android.widget.LinearLayout llTitle;
  public final android.widget.TextView tvTitle;
  protected ActivityHoBaseDeviceSettingBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, android.widget.FrameLayout flBody, android.widget.ImageView ivBack,
      android.view.View linearView, android.widget.LinearLayout llTitle, android.widget.TextView tvTitle) {
    // `_localFieldCount` sizes the base's table of observable registrations. The implementation
    // passes 0 because it watches no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.flBody = flBody;
    this.ivBack = ivBack;
    this.linearView = linearView;
    this.llTitle = llTitle;
    this.tvTitle = tvTitle;
  }
  public abstract void setViewModel(@Nullable com.ixdavo.same.ui.device.base.DeviceViewModel ViewModel);
  @Nullable
  public com.ixdavo.same.ui.device.base.DeviceViewModel getViewModel() {
    return mViewModel;
  }
  @Bindable
  @Nullable
  protected com.ixdavo.same.ui.device.base.DeviceViewModel mViewModel;
  @NonNull
  public static ActivityHoBaseDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityHoBaseDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When `attachToRoot` is true, `LayoutInflater` adds the inflated view to root. The cast
    // expects the layout to produce this binding type.
    return (ActivityHoBaseDeviceSettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ho_base_device_setting, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityHoBaseDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityHoBaseDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the root view itself.
    return (ActivityHoBaseDeviceSettingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ho_base_device_setting, null, false, component);
  }
  @NonNull
  public static ActivityHoBaseDeviceSettingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityHoBaseDeviceSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from `activity_ho_base_device_setting`, rather than
    // inflating a new one.
    return (ActivityHoBaseDeviceSettingBinding)bind(component, view, R.layout.activity_ho_base_device_setting);
  }
}
