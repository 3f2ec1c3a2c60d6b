/*
 * Declares the typed binding for the SanHeng settings layout, which holds only the included
 * routine panel and the SanHengViewModel field. Static inflate and bind methods build or attach
 * instances through the data binding runtime, and the concrete subclass implements setViewModel.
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
import com.ixdavo.same.ui.device.energy.vm.SanHengViewModel;

/**
 * View holder for layout_dev_setting_san_heng: the routine device settings, handed the bound
 * SanHengViewModel.
 */
public abstract class LayoutDevSettingSanHengBinding extends ViewDataBinding {
  @NonNull
  public final IncludeDeviceSettingPanelRoutineBinding includeRoutine;

  @Bindable
  protected SanHengViewModel mViewModel;

  /**
   * _localFieldCount sizes the runtime's observable slots. The panel binding comes from the
   * subclass's mapped slot 1.
   */
  protected LayoutDevSettingSanHengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeDeviceSettingPanelRoutineBinding includeRoutine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRoutine = includeRoutine;
  }

  /**
   * The subclass in this package stores the model in mViewModel and schedules a rebind, and
   * getViewModel returns that field.
   */
  public abstract void setViewModel(@Nullable SanHengViewModel viewModel);

  @Nullable
  public SanHengViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static LayoutDevSettingSanHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingSanHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevSettingSanHengBinding>inflateInternal(inflater, R.layout.layout_dev_setting_san_heng, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view unattached.
   */
  @NonNull
  public static LayoutDevSettingSanHengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingSanHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDevSettingSanHengBinding>inflateInternal(inflater, R.layout.layout_dev_setting_san_heng, null, false, component);
  }

  /**
   * Uses the default binding component. The view must be this layout's root, as the overload below
   * requires.
   */
  public static LayoutDevSettingSanHengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of layout_dev_setting_san_heng.
   */
  @Deprecated
  public static LayoutDevSettingSanHengBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDevSettingSanHengBinding)bind(component, view, R.layout.layout_dev_setting_san_heng);
  }
}
