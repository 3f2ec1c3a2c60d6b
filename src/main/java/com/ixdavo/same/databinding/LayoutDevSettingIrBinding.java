/*
 * Typed handle for the layout_dev_setting_ir layout. It exposes an included
 * IncludeDeviceSettingRoutineBinding, the tvDelete TextView and the IrDeviceViewModel being shown.
 * All inflate and bind overloads reach ViewDataBinding.inflateInternal or bind with that layout
 * id. DataBindingUtil.getDefaultComponent() is used when no component is given. setViewModel is
 * left to subclasses, and getViewModel returns whatever they stored.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel;

public abstract class LayoutDevSettingIrBinding extends ViewDataBinding {
  /**
   * Unlike the heat and envi sys layouts, this include uses IncludeDeviceSettingRoutineBinding
   * rather than the panel routine binding.
   */
  @NonNull
  public final IncludeDeviceSettingRoutineBinding includeRoutine;

  @NonNull
  public final TextView tvDelete;

  @Bindable
  protected IrDeviceViewModel mViewModel;

  protected LayoutDevSettingIrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeDeviceSettingRoutineBinding includeRoutine, TextView tvDelete) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRoutine = includeRoutine;
    this.tvDelete = tvDelete;
  }

  public abstract void setViewModel(@Nullable IrDeviceViewModel viewModel);

  @Nullable
  public IrDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevSettingIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters, as LayoutInflater
    // does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutDevSettingIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevSettingIrBinding>inflateInternal(inflater, R.layout.layout_dev_setting_ir, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevSettingIrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutDevSettingIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutDevSettingIrBinding>inflateInternal(inflater, R.layout.layout_dev_setting_ir, null, false, component);
  }

  @NonNull
  public static LayoutDevSettingIrBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutDevSettingIrBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDevSettingIrBinding)bind(component, view, R.layout.layout_dev_setting_ir);
  }
}
