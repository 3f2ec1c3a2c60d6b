/*
 * Typed handle for the plug device body layout: it keeps the measurement container, the device
 * image and two value/title text pairs as final fields, plus the bindable PlugViewModel. Every
 * inflate and bind overload routes to ViewDataBinding with R.layout.layout_dev_body_plug, using
 * the default binding component when none is passed. A subclass maps the views and pushes model
 * values into them.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.plug.vm.PlugViewModel;
import com.ixdavo.widget.RateImageView;

public abstract class LayoutDevBodyPlugBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMeasure;

  @NonNull
  public final RateImageView ivDevice;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvPowerTitle;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final TextView tvUsageTitle;

  /**
   * Set only through the subclass's setViewModel; null until a model is bound.
   */
  @Bindable
  protected PlugViewModel mViewModel;

  /**
   * The subclass passes views in this parameter order, cast from its bindings array; the fields
   * are final, so the view references stay fixed for the binding's lifetime.
   */
  protected LayoutDevBodyPlugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMeasure, RateImageView ivDevice, TextView tvPower, TextView tvPowerTitle,
      TextView tvUsage, TextView tvUsageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMeasure = clMeasure;
    this.ivDevice = ivDevice;
    this.tvPower = tvPower;
    this.tvPowerTitle = tvPowerTitle;
    this.tvUsage = tvUsage;
    this.tvUsageTitle = tvUsageTitle;
  }

  public abstract void setViewModel(@Nullable PlugViewModel viewModel);

  @Nullable
  public PlugViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyPlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), which is null unless the app has installed a
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyPlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and with attachToRoot true the inflated view is also
    // added to it.
    return ViewDataBinding.<LayoutDevBodyPlugBinding>inflateInternal(inflater, R.layout.layout_dev_body_plug, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyPlugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyPlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller gets a detached root view.
    return ViewDataBinding.<LayoutDevBodyPlugBinding>inflateInternal(inflater, R.layout.layout_dev_body_plug, null, false, component);
  }

  public static LayoutDevBodyPlugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevBodyPlugBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_dev_body_plug for this cast to hold.
    return (LayoutDevBodyPlugBinding)bind(component, view, R.layout.layout_dev_body_plug);
  }
}
