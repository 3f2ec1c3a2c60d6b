/*
 * Exposes the routine device-setting panel: four FormItemView rows, the binding of an included
 * routine sub-layout, and the DeviceViewModel bound to the panel. The constructor stores views and
 * the nested binding that a concrete subclass has already mapped. The inflate and bind helpers
 * resolve R.layout.include_device_setting_panel_routine through the data binding library.
 * includeRoutine is a binding object of its own, so views inside it are reached through its fields
 * rather than through fields here. The view model is kept in mViewModel and changes only through
 * the abstract setViewModel.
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

public abstract class IncludeDeviceSettingPanelRoutineBinding extends ViewDataBinding {
  @NonNull
  public final FormItemView alarmSwitch;

  @NonNull
  public final FormItemView formChangeIcon;

  @NonNull
  public final FormItemView formGroup;

  @NonNull
  public final FormItemView formGroupDelete;

  /**
   * Holds the included layout's own binding object, not a View, so its children are reached
   * through its fields.
   */
  @NonNull
  public final IncludeDeviceSettingRoutineBinding includeRoutine;

  @Bindable
  protected DeviceViewModel mViewModel;

  protected IncludeDeviceSettingPanelRoutineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormItemView alarmSwitch, FormItemView formChangeIcon,
      FormItemView formGroup, FormItemView formGroupDelete,
      IncludeDeviceSettingRoutineBinding includeRoutine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmSwitch = alarmSwitch;
    this.formChangeIcon = formChangeIcon;
    this.formGroup = formGroup;
    this.formGroupDelete = formGroupDelete;
    this.includeRoutine = includeRoutine;
  }

  /**
   * Abstract so the concrete binding can pair the assignment with its own rebind bookkeeping;
   * writing the field directly skips that bookkeeping.
   */
  public abstract void setViewModel(@Nullable DeviceViewModel viewModel);

  @Nullable
  public DeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeDeviceSettingPanelRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether root receives the
    // inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDeviceSettingPanelRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeDeviceSettingPanelRoutineBinding>inflateInternal(inflater, R.layout.include_device_setting_panel_routine, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDeviceSettingPanelRoutineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDeviceSettingPanelRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view
    // itself.
    return ViewDataBinding.<IncludeDeviceSettingPanelRoutineBinding>inflateInternal(inflater, R.layout.include_device_setting_panel_routine, null, false, component);
  }

  @NonNull
  public static IncludeDeviceSettingPanelRoutineBinding bind(@NonNull View view) {
    // Reuses the application-wide default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDeviceSettingPanelRoutineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from the panel layout, cast to this type.
    return (IncludeDeviceSettingPanelRoutineBinding)bind(component, view, R.layout.include_device_setting_panel_routine);
  }
}
