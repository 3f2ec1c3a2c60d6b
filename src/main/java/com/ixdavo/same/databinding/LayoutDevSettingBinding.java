/*
 * Typed access to layout_dev_setting, whose content is an included routine settings panel with its
 * own binding, plus a DeviceViewModel slot. The static inflate and bind methods give the layout id
 * to ViewDataBinding. The concrete subclass implements setViewModel and hands the model on to the
 * included panel.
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

public abstract class LayoutDevSettingBinding extends ViewDataBinding {
  /**
   * This is the included panel's own binding, so its views and view model are reached through it
   * rather than through fields here.
   */
  @NonNull
  public final IncludeDeviceSettingPanelRoutineBinding includeRoutine;

  @Bindable
  protected DeviceViewModel mViewModel;

  protected LayoutDevSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeDeviceSettingPanelRoutineBinding includeRoutine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRoutine = includeRoutine;
  }

  public abstract void setViewModel(@Nullable DeviceViewModel viewModel);

  @Nullable
  public DeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the view is not added to
   * it.
   */
  @NonNull
  public static LayoutDevSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevSettingBinding>inflateInternal(inflater, R.layout.layout_dev_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing null and false.
   */
  @NonNull
  public static LayoutDevSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDevSettingBinding>inflateInternal(inflater, R.layout.layout_dev_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_dev_setting instead of inflating a new tree.
   */
  public static LayoutDevSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDevSettingBinding)bind(component, view, R.layout.layout_dev_setting);
  }
}
