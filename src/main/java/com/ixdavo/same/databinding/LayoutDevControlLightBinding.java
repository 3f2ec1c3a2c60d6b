/*
 * Binds the layout_dev_control_light view tree. It exposes thirteen views as final fields, among
 * them a ColorProgressBar, four TabViews and a MotionLayout, alongside a LightViewModel variable.
 * All the static inflate and bind factories route through ViewDataBinding with this layout
 * resource. The protected constructor receives views that are already located, and the abstract
 * setViewModel leaves it to the subclass to decide how a new model reaches them.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.light.view.ColorProgressBar;
import com.ixdavo.same.ui.device.light.vm.LightViewModel;
import com.ixdavo.widget.AutoSizeTextView;
import com.ixdavo.widget.RadiusImageView;
import com.ixdavo.widget.TabView;

public abstract class LayoutDevControlLightBinding extends ViewDataBinding {
  @NonNull
  public final ColorProgressBar cpbProgress;

  @NonNull
  public final RadiusImageView ivClodColor;

  @NonNull
  public final RadiusImageView ivWarmColor;

  @NonNull
  public final LinearLayout llLightMode;

  @NonNull
  public final MotionLayout mlControl;

  @NonNull
  public final TabView tabRead;

  @NonNull
  public final TabView tabReception;

  @NonNull
  public final TabView tabRest;

  @NonNull
  public final TabView tabWarm;

  @NonNull
  public final AutoSizeTextView tvColorMode;

  @NonNull
  public final AutoSizeTextView tvColorTemp;

  @NonNull
  public final AutoSizeTextView tvLevel;

  @NonNull
  public final View viewIndicator;

  @Bindable
  protected LightViewModel mViewModel;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding, then stores each
   * view. TabView and AutoSizeTextView arguments share a type, so their order must match the
   * parameter list.
   */
  protected LayoutDevControlLightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ColorProgressBar cpbProgress, RadiusImageView ivClodColor,
      RadiusImageView ivWarmColor, LinearLayout llLightMode, MotionLayout mlControl,
      TabView tabRead, TabView tabReception, TabView tabRest, TabView tabWarm,
      AutoSizeTextView tvColorMode, AutoSizeTextView tvColorTemp, AutoSizeTextView tvLevel,
      View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpbProgress = cpbProgress;
    this.ivClodColor = ivClodColor;
    this.ivWarmColor = ivWarmColor;
    this.llLightMode = llLightMode;
    this.mlControl = mlControl;
    this.tabRead = tabRead;
    this.tabReception = tabReception;
    this.tabRest = tabRest;
    this.tabWarm = tabWarm;
    this.tvColorMode = tvColorMode;
    this.tvColorTemp = tvColorTemp;
    this.tvLevel = tvLevel;
    this.viewIndicator = viewIndicator;
  }

  /**
   * In LayoutDevControlLightBindingImpl, assigning a model marks it dirty and requests a rebind.
   * That rebind pushes the model's progress and hasLevel values to the views.
   */
  public abstract void setViewModel(@Nullable LightViewModel viewModel);

  @Nullable
  public LightViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevControlLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevControlLightBinding>inflateInternal(inflater, R.layout.layout_dev_control_light, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevControlLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree.
    return ViewDataBinding.<LayoutDevControlLightBinding>inflateInternal(inflater, R.layout.layout_dev_control_light, null, false, component);
  }

  public static LayoutDevControlLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevControlLightBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the result.
    return (LayoutDevControlLightBinding)bind(component, view, R.layout.layout_dev_control_light);
  }
}
