/*
 * Declares the typed binding for activity_template_device_b, holding a RecycleView, a
 * TemplateDeviceTabView and a TemplateDeviceViewModel variable. The static inflate and bind
 * methods give the layout id to ViewDataBinding, which returns the concrete subclass. That
 * subclass locates the two views for the constructor and implements setViewModel.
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
import com.ixdavo.ihome.build.ui.template.view.TemplateDeviceTabView;
import com.ixdavo.ihome.build.ui.template.vm.TemplateDeviceViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityTemplateDeviceBBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView rvDevice;

  @NonNull
  public final TemplateDeviceTabView tabDevice;

  /**
   * Read through getViewModel and assigned only by a subclass's setViewModel, so it is null until
   * then.
   */
  @Bindable
  protected TemplateDeviceViewModel mViewModel;

  /**
   * _localFieldCount tells the base how many observable slots the subclass may register.
   */
  protected ActivityTemplateDeviceBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView rvDevice, TemplateDeviceTabView tabDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDevice = rvDevice;
    this.tabDevice = tabDevice;
  }

  public abstract void setViewModel(@Nullable TemplateDeviceViewModel viewModel);

  @Nullable
  public TemplateDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the tree is added to root. Otherwise root, if given, only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityTemplateDeviceBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateDeviceBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateDeviceBBinding>inflateInternal(inflater, R.layout.activity_template_device_b, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached until the caller adds it.
   */
  @NonNull
  public static ActivityTemplateDeviceBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateDeviceBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateDeviceBBinding>inflateInternal(inflater, R.layout.activity_template_device_b, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_template_device_b layout, and the result is
   * cast to this type.
   */
  public static ActivityTemplateDeviceBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateDeviceBBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTemplateDeviceBBinding)bind(component, view, R.layout.activity_template_device_b);
  }
}
