/*
 * Declares the binding type for the plug settings layout: three FormItemView rows, an included
 * panel-routine binding and a bindable PlugViewModel. Its static inflate and bind helpers all end
 * in the ViewDataBinding inflate or bind calls for R.layout.layout_dev_setting_plug. setViewModel
 * is abstract, so an implementing class stores the value that getViewModel returns.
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
import com.ixdavo.same.ui.device.plug.vm.PlugViewModel;
import com.ixdavo.same.widget.FormItemView;

public abstract class LayoutDevSettingPlugBinding extends ViewDataBinding {
  @NonNull
  public final FormItemView formBreakMemory;

  @NonNull
  public final FormItemView formChildLock;

  @NonNull
  public final FormItemView formLight;

  @NonNull
  public final IncludeDeviceSettingPanelRoutineBinding includeRoutine;

  /**
   * Returned by getViewModel; null until a view model is set.
   */
  @Bindable
  protected PlugViewModel mViewModel;

  protected LayoutDevSettingPlugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormItemView formBreakMemory, FormItemView formChildLock, FormItemView formLight,
      IncludeDeviceSettingPanelRoutineBinding includeRoutine) {
    // _localFieldCount is handed to ViewDataBinding as the number of observable slots the
    // implementation may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.formBreakMemory = formBreakMemory;
    this.formChildLock = formChildLock;
    this.formLight = formLight;
    this.includeRoutine = includeRoutine;
  }

  public abstract void setViewModel(@Nullable PlugViewModel viewModel);

  @Nullable
  public PlugViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevSettingPlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDevSettingPlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root.
    return ViewDataBinding.<LayoutDevSettingPlugBinding>inflateInternal(inflater, R.layout.layout_dev_setting_plug, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevSettingPlugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDevSettingPlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<LayoutDevSettingPlugBinding>inflateInternal(inflater, R.layout.layout_dev_setting_plug, null, false, component);
  }

  @NonNull
  public static LayoutDevSettingPlugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDevSettingPlugBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes that layout id yields this
    // binding type.
    return (LayoutDevSettingPlugBinding)bind(component, view, R.layout.layout_dev_setting_plug);
  }
}
