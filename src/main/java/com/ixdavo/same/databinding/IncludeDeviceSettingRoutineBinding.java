/*
 * Declares the binding for the include_device_setting_routine layout: three views exposed as final
 * fields, a nullable DeviceViewModel variable, and static factories that inflate or bind that
 * layout. A concrete subclass fills the fields and implements setViewModel.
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
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.same.widget.FormItemView;

public abstract class IncludeDeviceSettingRoutineBinding extends ViewDataBinding {
  @NonNull
  public final FormItemView formName;

  @NonNull
  public final FormItemView formZone;

  @NonNull
  public final View vTopLine;

  @Bindable
  protected DeviceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views arrive
   * already located by the subclass's mapping.
   */
  protected IncludeDeviceSettingRoutineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormItemView formName, FormItemView formZone, View vTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formName = formName;
    this.formZone = formZone;
    this.vTopLine = vTopLine;
  }

  /**
   * The shown implementation stores the model in mViewModel, marks it dirty and schedules a
   * rebind; getViewModel just returns that field, which is null before any set.
   */
  public abstract void setViewModel(@Nullable DeviceViewModel viewModel);

  @Nullable
  public DeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component; the deprecated
   * overloads take the component explicitly.
   */
  @NonNull
  public static IncludeDeviceSettingRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDeviceSettingRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeDeviceSettingRoutineBinding>inflateInternal(inflater, R.layout.include_device_setting_routine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view itself.
   */
  @NonNull
  public static IncludeDeviceSettingRoutineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDeviceSettingRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeDeviceSettingRoutineBinding>inflateInternal(inflater, R.layout.include_device_setting_routine, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static IncludeDeviceSettingRoutineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDeviceSettingRoutineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeDeviceSettingRoutineBinding)bind(component, view, R.layout.include_device_setting_routine);
  }
}
