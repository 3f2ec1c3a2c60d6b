/*
 * Typed access to layout_dev_setting_curtain. It holds a FormItemView, the included routine
 * panel's binding and a CurtainViewModel slot. The static inflate and bind methods give the layout
 * id to ViewDataBinding, which builds the concrete subclass. That subclass fills the fields
 * through the constructor and implements setViewModel.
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
import com.ixdavo.same.ui.device.curtain.vm.CurtainViewModel;
import com.ixdavo.same.widget.FormItemView;

public abstract class LayoutDevSettingCurtainBinding extends ViewDataBinding {
  @NonNull
  public final FormItemView formMeasure;

  /**
   * This is the included panel's own binding, so its views and variables are reached through this
   * object.
   */
  @NonNull
  public final IncludeDeviceSettingPanelRoutineBinding includeRoutine;

  @Bindable
  protected CurtainViewModel mViewModel;

  /**
   * The subclass passes both views in already located. _localFieldCount is the number of observed
   * fields it reserves.
   */
  protected LayoutDevSettingCurtainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormItemView formMeasure,
      IncludeDeviceSettingPanelRoutineBinding includeRoutine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formMeasure = formMeasure;
    this.includeRoutine = includeRoutine;
  }

  public abstract void setViewModel(@Nullable CurtainViewModel viewModel);

  /**
   * Returns whatever the implementation last stored, or null before any model is set.
   */
  @Nullable
  public CurtainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the view is not added to
   * it.
   */
  @NonNull
  public static LayoutDevSettingCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevSettingCurtainBinding>inflateInternal(inflater, R.layout.layout_dev_setting_curtain, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing null and false.
   */
  @NonNull
  public static LayoutDevSettingCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDevSettingCurtainBinding>inflateInternal(inflater, R.layout.layout_dev_setting_curtain, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_dev_setting_curtain instead of inflating a new tree.
   */
  public static LayoutDevSettingCurtainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevSettingCurtainBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDevSettingCurtainBinding)bind(component, view, R.layout.layout_dev_setting_curtain);
  }
}
