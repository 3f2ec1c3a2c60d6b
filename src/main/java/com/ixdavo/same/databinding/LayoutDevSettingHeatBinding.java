/*
 * Typed handle for the layout_dev_setting_heat layout. It exposes a FormItemView linkage row, the
 * included routine panel binding and the HeatViewModel being shown. Each inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). Subclasses implement setViewModel, which
 * stores the model in mViewModel.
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
import com.ixdavo.same.ui.device.heat.vm.HeatViewModel;
import com.ixdavo.same.widget.FormItemView;

public abstract class LayoutDevSettingHeatBinding extends ViewDataBinding {
  @NonNull
  public final FormItemView formLinkage;

  @NonNull
  public final IncludeDeviceSettingPanelRoutineBinding includeRoutine;

  /**
   * Returned by getViewModel; only the subclass's setViewModel writes it.
   */
  @Bindable
  protected HeatViewModel mViewModel;

  protected LayoutDevSettingHeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormItemView formLinkage, IncludeDeviceSettingPanelRoutineBinding includeRoutine) {
    // _localFieldCount is how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.formLinkage = formLinkage;
    this.includeRoutine = includeRoutine;
  }

  public abstract void setViewModel(@Nullable HeatViewModel viewModel);

  @Nullable
  public HeatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevSettingHeatBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutDevSettingHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevSettingHeatBinding>inflateInternal(inflater, R.layout.layout_dev_setting_heat, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevSettingHeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutDevSettingHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, and not attached.
    return ViewDataBinding.<LayoutDevSettingHeatBinding>inflateInternal(inflater, R.layout.layout_dev_setting_heat, null, false, component);
  }

  @NonNull
  public static LayoutDevSettingHeatBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutDevSettingHeatBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDevSettingHeatBinding)bind(component, view, R.layout.layout_dev_setting_heat);
  }
}
