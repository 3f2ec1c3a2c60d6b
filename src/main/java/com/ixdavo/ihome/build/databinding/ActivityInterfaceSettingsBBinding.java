/*
 * Gives typed access to the gateway-interface list view of the activity_interface_settings_b
 * layout and holds a bindable InterfaceSettingsViewModel. Every static factory sends that layout
 * id to inflateInternal or bind, and the overloads without a component use DataBindingUtil's
 * default. Since the class is abstract, the factories return a concrete subclass that has already
 * stored the view. Callers attach a model through setViewModel, and getViewModel returns the last
 * value stored, which may be null.
 */
package com.ixdavo.ihome.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.ui.setting.vm.InterfaceSettingsViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityInterfaceSettingsBBinding extends ViewDataBinding {
  /**
   * Final and non-null. It is assigned once from the view the subclass found by id.
   */
  @NonNull
  public final RecycleView rvGwInterface;

  /**
   * Changes only through setViewModel, and starts out null.
   */
  @Bindable
  protected InterfaceSettingsViewModel mViewModel;

  /**
   * _localFieldCount tells the superclass how many observable fields it must track.
   */
  protected ActivityInterfaceSettingsBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecycleView rvGwInterface) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGwInterface = rvGwInterface;
  }

  public abstract void setViewModel(@Nullable InterfaceSettingsViewModel viewModel);

  @Nullable
  public InterfaceSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInterfaceSettingsBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterfaceSettingsBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated tree to root.
    return ViewDataBinding.<ActivityInterfaceSettingsBBinding>inflateInternal(inflater, R.layout.activity_interface_settings_b, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterfaceSettingsBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterfaceSettingsBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the tree is left without a parent, and the top element's layout params are
    // ignored.
    return ViewDataBinding.<ActivityInterfaceSettingsBBinding>inflateInternal(inflater, R.layout.activity_interface_settings_b, null, false, component);
  }

  @NonNull
  public static ActivityInterfaceSettingsBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterfaceSettingsBBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only works when view is the root of an activity_interface_settings_b tree.
    return (ActivityInterfaceSettingsBBinding)bind(component, view, R.layout.activity_interface_settings_b);
  }
}
