/*
 * Holds typed references to the views of the light control layout and the LightViewModel bound to
 * it, and creates instances from that layout. The inflate and bind overloads that take no
 * component fill in DataBindingUtil's default component. They then forward to the overloads that
 * take the component as an Object, which hand the layout resource to ViewDataBinding to inflate a
 * new tree or wrap an existing view. setViewModel is left to a subclass, which stores the model in
 * mViewModel and schedules the views to be refreshed from it.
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
import com.ixdavo.same.ui.device.light.view.ColorProgressBar;
import com.ixdavo.same.ui.device.light.vm.LightViewModel;
import com.ixdavo.widget.StateImageView;
import com.talnevik.same.widget.CircleColorView;

/**
 * Every view field is final and set once by the constructor; a subclass supplies each one from the
 * views it maps out of the layout.
 */
public abstract class LayoutHoDevControlLightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clColorTemp;

  @NonNull
  public final ConstraintLayout clLevel;

  @NonNull
  public final ConstraintLayout clMode;

  @NonNull
  public final ColorProgressBar cpbProgressColorTemp;

  @NonNull
  public final ColorProgressBar cpbProgressLevel;

  @NonNull
  public final CircleColorView ivClodColor;

  @NonNull
  public final CircleColorView ivColorTemp;

  @NonNull
  public final CircleColorView ivLevelColor;

  @NonNull
  public final CircleColorView ivWarmColor;

  @NonNull
  public final ConstraintLayout mlControl;

  @NonNull
  public final StateImageView tabRead;

  @NonNull
  public final StateImageView tabReception;

  @NonNull
  public final StateImageView tabRest;

  @NonNull
  public final StateImageView tabWarm;

  @NonNull
  public final TextView tvColorTemp;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelValue;

  @NonNull
  public final TextView tvMode;

  @Bindable
  protected LightViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the light subclass
   * passes 5, one per observable field it watches.
   */
  protected LayoutHoDevControlLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clColorTemp, ConstraintLayout clLevel, ConstraintLayout clMode,
      ColorProgressBar cpbProgressColorTemp, ColorProgressBar cpbProgressLevel,
      CircleColorView ivClodColor, CircleColorView ivColorTemp, CircleColorView ivLevelColor,
      CircleColorView ivWarmColor, ConstraintLayout mlControl, StateImageView tabRead,
      StateImageView tabReception, StateImageView tabRest, StateImageView tabWarm,
      TextView tvColorTemp, TextView tvLevel, TextView tvLevelValue, TextView tvMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clColorTemp = clColorTemp;
    this.clLevel = clLevel;
    this.clMode = clMode;
    this.cpbProgressColorTemp = cpbProgressColorTemp;
    this.cpbProgressLevel = cpbProgressLevel;
    this.ivClodColor = ivClodColor;
    this.ivColorTemp = ivColorTemp;
    this.ivLevelColor = ivLevelColor;
    this.ivWarmColor = ivWarmColor;
    this.mlControl = mlControl;
    this.tabRead = tabRead;
    this.tabReception = tabReception;
    this.tabRest = tabRest;
    this.tabWarm = tabWarm;
    this.tvColorTemp = tvColorTemp;
    this.tvLevel = tvLevel;
    this.tvLevelValue = tvLevelValue;
    this.tvMode = tvMode;
  }

  /**
   * Implementations store the model and queue a rebind; null is accepted and leaves the bound
   * views at their defaults.
   */
  public abstract void setViewModel(@Nullable LightViewModel viewModel);

  @Nullable
  public LightViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutHoDevControlLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; when root is null there is
    // nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutHoDevControlLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHoDevControlLightBinding>inflateInternal(inflater, R.layout.layout_ho_dev_control_light, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHoDevControlLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached and takes no layout parameters from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutHoDevControlLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHoDevControlLightBinding>inflateInternal(inflater, R.layout.layout_ho_dev_control_light, null, false, component);
  }

  @NonNull
  public static LayoutHoDevControlLightBinding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_ho_dev_control_light instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutHoDevControlLightBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which assumes view came from layout_ho_dev_control_light.
    return (LayoutHoDevControlLightBinding)bind(component, view, R.layout.layout_ho_dev_control_light);
  }
}
