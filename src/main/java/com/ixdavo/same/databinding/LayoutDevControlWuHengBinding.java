/*
 * Binds the views of the layout_dev_control_wu_heng layout as a typed object: it keeps final
 * references to 27 views from the inflated tree and a bindable WuHengViewModel that a concrete
 * subclass fills through setViewModel. Callers get an instance only through the static inflate and
 * bind methods. Each of these ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout resource, and the data binding library then builds the instance. The view fields
 * are set once in the constructor and cannot be reassigned, while the view model can be swapped at
 * any time.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.energy.vm.WuHengViewModel;
import com.ixdavo.widget.RateImageView;
import com.ixdavo.widget.StateImageView;
import com.ixdavo.widget.SwitchButton;
import com.ixdavo.widget.list.RecycleView;

public abstract class LayoutDevControlWuHengBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGermLight;

  @NonNull
  public final ConstraintLayout clMode;

  @NonNull
  public final ConstraintLayout clPtcHeat;

  @NonNull
  public final ConstraintLayout clSpeed;

  @NonNull
  public final StateImageView ivAirAdd;

  @NonNull
  public final StateImageView ivAirReduce;

  @NonNull
  public final StateImageView ivFreshAdd;

  @NonNull
  public final StateImageView ivFreshReduce;

  @NonNull
  public final StateImageView ivGermLight;

  @NonNull
  public final RateImageView ivMode;

  @NonNull
  public final StateImageView ivPtcHeat;

  @NonNull
  public final LinearLayout llCycPattern;

  @NonNull
  public final LinearLayout llWindMode;

  @NonNull
  public final RecycleView rvWindValve;

  @NonNull
  public final SwitchButton sbAirSwitch;

  @NonNull
  public final SwitchButton sbFreshSwitch;

  @NonNull
  public final TextView tvCycPattern;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedName;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWindMode;

  @NonNull
  public final TextView tvWindSpeed;

  @NonNull
  public final TextView tvWindValve;

  @NonNull
  public final View viewFreshIndicator;

  @NonNull
  public final View viewIndicator;

  @NonNull
  public final View viewIndicator3;

  @Bindable
  protected WuHengViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields may get change listeners.
   * Each view argument is stored as given, so the caller must pass the views in exactly this
   * parameter order, or a field will point at the wrong view.
   */
  protected LayoutDevControlWuHengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGermLight, ConstraintLayout clMode, ConstraintLayout clPtcHeat,
      ConstraintLayout clSpeed, StateImageView ivAirAdd, StateImageView ivAirReduce,
      StateImageView ivFreshAdd, StateImageView ivFreshReduce, StateImageView ivGermLight,
      RateImageView ivMode, StateImageView ivPtcHeat, LinearLayout llCycPattern,
      LinearLayout llWindMode, RecycleView rvWindValve, SwitchButton sbAirSwitch,
      SwitchButton sbFreshSwitch, TextView tvCycPattern, TextView tvMode, TextView tvSpeed,
      TextView tvSpeedName, TextView tvTemp, TextView tvWindMode, TextView tvWindSpeed,
      TextView tvWindValve, View viewFreshIndicator, View viewIndicator, View viewIndicator3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGermLight = clGermLight;
    this.clMode = clMode;
    this.clPtcHeat = clPtcHeat;
    this.clSpeed = clSpeed;
    this.ivAirAdd = ivAirAdd;
    this.ivAirReduce = ivAirReduce;
    this.ivFreshAdd = ivFreshAdd;
    this.ivFreshReduce = ivFreshReduce;
    this.ivGermLight = ivGermLight;
    this.ivMode = ivMode;
    this.ivPtcHeat = ivPtcHeat;
    this.llCycPattern = llCycPattern;
    this.llWindMode = llWindMode;
    this.rvWindValve = rvWindValve;
    this.sbAirSwitch = sbAirSwitch;
    this.sbFreshSwitch = sbFreshSwitch;
    this.tvCycPattern = tvCycPattern;
    this.tvMode = tvMode;
    this.tvSpeed = tvSpeed;
    this.tvSpeedName = tvSpeedName;
    this.tvTemp = tvTemp;
    this.tvWindMode = tvWindMode;
    this.tvWindSpeed = tvWindSpeed;
    this.tvWindValve = tvWindValve;
    this.viewFreshIndicator = viewFreshIndicator;
    this.viewIndicator = viewIndicator;
    this.viewIndicator3 = viewIndicator3;
  }

  /**
   * The subclass in this document also marks its bindings dirty and schedules a rebind here; null
   * is accepted and binds every view to its default value.
   */
  public abstract void setViewModel(@Nullable WuHengViewModel viewModel);

  @Nullable
  public WuHengViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevControlWuHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlWuHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevControlWuHengBinding>inflateInternal(inflater, R.layout.layout_dev_control_wu_heng, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevControlWuHengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlWuHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDevControlWuHengBinding>inflateInternal(inflater, R.layout.layout_dev_control_wu_heng, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the default component,
   * instead of inflating a new one.
   */
  public static LayoutDevControlWuHengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevControlWuHengBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a plain ViewDataBinding, so the cast fixes the return type for
    // this layout.
    return (LayoutDevControlWuHengBinding)bind(component, view, R.layout.layout_dev_control_wu_heng);
  }
}
