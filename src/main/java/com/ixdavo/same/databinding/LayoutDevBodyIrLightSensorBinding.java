/*
 * Gives typed access to the single device image in the light-sensor body layout and a slot for its
 * view model, plus factories that inflate that layout or bind an existing view to it. Overloads
 * without a component use the default one and forward to the overloads that take it. A subclass
 * supplies the view and implements setViewModel.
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
import com.ixdavo.same.ui.device.sensor.vm.IrLightSensorViewModel;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevBodyIrLightSensorBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivDevice;

  /**
   * getViewModel reads this field, and it stays null until the subclass setter stores a value.
   */
  @Bindable
  protected IrLightSensorViewModel mViewModel;

  protected LayoutDevBodyIrLightSensorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateImageView ivDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    // The shown subclass passes bindings[1] here, which is the view mapped from iv_device.
    this.ivDevice = ivDevice;
  }

  public abstract void setViewModel(@Nullable IrLightSensorViewModel viewModel);

  @Nullable
  public IrLightSensorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyIrLightSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrLightSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates the light-sensor layout and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutDevBodyIrLightSensorBinding>inflateInternal(inflater, R.layout.layout_dev_body_ir_light_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyIrLightSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrLightSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root view is detached.
    return ViewDataBinding.<LayoutDevBodyIrLightSensorBinding>inflateInternal(inflater, R.layout.layout_dev_body_ir_light_sensor, null, false, component);
  }

  public static LayoutDevBodyIrLightSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevBodyIrLightSensorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This binds the view against the light-sensor layout id and casts the base-class result to
    // this type.
    return (LayoutDevBodyIrLightSensorBinding)bind(component, view, R.layout.layout_dev_body_ir_light_sensor);
  }
}
