/*
 * Gives typed access to the device list and its tab view in the template device selection layout
 * and keeps the last view model handed in. Every inflate overload ends in inflateInternal with
 * R.layout.activity_template_select_dev_b, and both bind overloads pass that same id to
 * ViewDataBinding.bind. The concrete subclass supplies the views from its mapped slots and decides
 * what setting the model does.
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
import com.ixdavo.ihome.build.ui.template.vm.TemplateSelectDevViewModel;
import com.ixdavo.widget.list.RecycleView;

/**
 * Binding for activity_template_select_dev_b, which exposes the device list and its tab view.
 */
public abstract class ActivityTemplateSelectDevBBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView rvDevice;

  @NonNull
  public final TemplateDeviceTabView tabDevice;

  /**
   * Set only by the subclass's setViewModel; getViewModel returns it unchanged, null until a model
   * is set.
   */
  @Bindable
  protected TemplateSelectDevViewModel mViewModel;

  /**
   * Both views come in already cast and are stored once in final fields.
   */
  protected ActivityTemplateSelectDevBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView rvDevice, TemplateDeviceTabView tabDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDevice = rvDevice;
    this.tabDevice = tabDevice;
  }

  public abstract void setViewModel(@Nullable TemplateSelectDevViewModel viewModel);

  @Nullable
  public TemplateSelectDevViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params
   * and the view is not added to it.
   */
  @NonNull
  public static ActivityTemplateSelectDevBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateSelectDevBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateSelectDevBBinding>inflateInternal(inflater, R.layout.activity_template_select_dev_b, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityTemplateSelectDevBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateSelectDevBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateSelectDevBBinding>inflateInternal(inflater, R.layout.activity_template_select_dev_b, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_template_select_dev_b layout; the result is
   * cast to this type.
   */
  public static ActivityTemplateSelectDevBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateSelectDevBBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTemplateSelectDevBBinding)bind(component, view, R.layout.activity_template_select_dev_b);
  }
}
