/*
 * Typed handle for the activity_light_mode layout. It holds final references to the layout's
 * colour bar, colour pick image, mode row, switch and four tab views, plus a bindable
 * LightModeViewModel slot. The static inflate methods build the layout and bind wraps a view that
 * was already inflated; either way a concrete subclass fills the view fields through the protected
 * constructor. Callers then set the model through the abstract setViewModel and read it back with
 * getViewModel.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.light.view.ColorPickImageView;
import com.ixdavo.same.ui.device.light.view.ColorProgressBar;
import com.ixdavo.same.ui.device.light.vm.LightModeViewModel;
import com.ixdavo.widget.SwitchButton;
import com.ixdavo.widget.TabView;

public abstract class ActivityLightModeBinding extends ViewDataBinding {
  @NonNull
  public final ColorProgressBar cpbProgress;

  @NonNull
  public final ColorPickImageView ivColor;

  @NonNull
  public final LinearLayout llLightMode;

  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final TabView tabRead;

  @NonNull
  public final TabView tabReception;

  @NonNull
  public final TabView tabRest;

  @NonNull
  public final TabView tabWarm;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns whatever was stored,
   * including null.
   */
  @Bindable
  protected LightModeViewModel mViewModel;

  /**
   * Each view argument is found in the inflated tree by the subclass before this runs;
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ActivityLightModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorProgressBar cpbProgress, ColorPickImageView ivColor, LinearLayout llLightMode,
      SwitchButton sbSwitch, TabView tabRead, TabView tabReception, TabView tabRest,
      TabView tabWarm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpbProgress = cpbProgress;
    this.ivColor = ivColor;
    this.llLightMode = llLightMode;
    this.sbSwitch = sbSwitch;
    this.tabRead = tabRead;
    this.tabReception = tabReception;
    this.tabRest = tabRest;
    this.tabWarm = tabWarm;
  }

  /**
   * The subclass decides whether storing a new model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LightModeViewModel viewModel);

  @Nullable
  public LightModeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot false, root only supplies
   * layout parameters to the inflated view.
   */
  @NonNull
  public static ActivityLightModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLightModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_light_mode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root carries no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityLightModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLightModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLightModeBinding>inflateInternal(inflater, R.layout.activity_light_mode, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_light_mode instead of inflating a new one.
   */
  public static ActivityLightModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLightModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLightModeBinding)bind(component, view, R.layout.activity_light_mode);
  }
}
