/*
 * Declares typed handles for the device settings screen built from layout_dev_setting_wu_heng:
 * three form rows, the included panel routine binding and a WuHengViewModel slot. The inflate
 * overloads create the layout and its binding through ViewDataBinding.inflateInternal, and bind
 * attaches a binding to a view that is already inflated. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). The concrete subclass assigns the final fields in
 * its constructor and implements setViewModel, which fills mViewModel for getViewModel.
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
import com.ixdavo.same.ui.device.energy.vm.WuHengViewModel;
import com.ixdavo.same.widget.FormItemView;

public abstract class LayoutDevSettingWuHengBinding extends ViewDataBinding {
  @NonNull
  public final FormItemView formCo2;

  @NonNull
  public final FormItemView formElectricQuantity;

  @NonNull
  public final FormItemView formTempCompensation;

  @NonNull
  public final IncludeDeviceSettingPanelRoutineBinding includeRoutine;

  @Bindable
  protected WuHengViewModel mViewModel;

  /**
   * The subclass passes 3 as _localFieldCount, one slot for the include and one for each of two
   * observables of the model.
   */
  protected LayoutDevSettingWuHengBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormItemView formCo2, FormItemView formElectricQuantity,
      FormItemView formTempCompensation,
      IncludeDeviceSettingPanelRoutineBinding includeRoutine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formCo2 = formCo2;
    this.formElectricQuantity = formElectricQuantity;
    this.formTempCompensation = formTempCompensation;
    this.includeRoutine = includeRoutine;
  }

  public abstract void setViewModel(@Nullable WuHengViewModel viewModel);

  @Nullable
  public WuHengViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevSettingWuHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingWuHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the parent only supplies layout params, and the root is not added
    // to it.
    return ViewDataBinding.<LayoutDevSettingWuHengBinding>inflateInternal(inflater, R.layout.layout_dev_setting_wu_heng, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutDevSettingWuHengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingWuHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without container layout params.
    return ViewDataBinding.<LayoutDevSettingWuHengBinding>inflateInternal(inflater, R.layout.layout_dev_setting_wu_heng, null, false, component);
  }

  public static LayoutDevSettingWuHengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevSettingWuHengBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, which is cast here.
    return (LayoutDevSettingWuHengBinding)bind(component, view, R.layout.layout_dev_setting_wu_heng);
  }
}
