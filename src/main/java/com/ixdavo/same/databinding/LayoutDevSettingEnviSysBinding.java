/*
 * Typed handle for the layout_dev_setting_envi_sys layout. It exposes the included routine panel
 * binding and the EnviSysHostViewModel being shown. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). Subclasses implement setViewModel, which stores the
 * model in mViewModel.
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
import com.ixdavo.same.ui.device.energy.vm.EnviSysHostViewModel;

public abstract class LayoutDevSettingEnviSysBinding extends ViewDataBinding {
  @NonNull
  public final IncludeDeviceSettingPanelRoutineBinding includeRoutine;

  /**
   * Returned by getViewModel and written only by the subclass's setViewModel; it is exposed as a
   * bindable property.
   */
  @Bindable
  protected EnviSysHostViewModel mViewModel;

  protected LayoutDevSettingEnviSysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeDeviceSettingPanelRoutineBinding includeRoutine) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRoutine = includeRoutine;
  }

  public abstract void setViewModel(@Nullable EnviSysHostViewModel viewModel);

  @Nullable
  public EnviSysHostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevSettingEnviSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root is used only to supply layout parameters, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutDevSettingEnviSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevSettingEnviSysBinding>inflateInternal(inflater, R.layout.layout_dev_setting_envi_sys, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevSettingEnviSysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutDevSettingEnviSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutDevSettingEnviSysBinding>inflateInternal(inflater, R.layout.layout_dev_setting_envi_sys, null, false, component);
  }

  @NonNull
  public static LayoutDevSettingEnviSysBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutDevSettingEnviSysBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDevSettingEnviSysBinding)bind(component, view, R.layout.layout_dev_setting_envi_sys);
  }
}
