/*
 * Holds the typed view fields and factory methods for the air-device control layout, plus an
 * AirViewModel for a subclass to bind. The inflate overloads all end in inflateInternal with
 * R.layout.layout_dev_control_air. bind wraps a view that was already inflated from that layout.
 * Both use the default binding component unless one is passed in. The views are handed in through
 * the constructor and the final fields never change afterward.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.air.vm.AirViewModel;
import com.ixdavo.widget.StateImageView;

/**
 * A concrete subclass must implement setViewModel and perform the actual binding.
 */
public abstract class LayoutDevControlAirBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView clMode;

  @NonNull
  public final HorizontalScrollView clSpeed;

  @NonNull
  public final FrameLayout flAuto;

  @NonNull
  public final StateImageView ivClod;

  @NonNull
  public final StateImageView ivFullHeater;

  @NonNull
  public final StateImageView ivHeater;

  @NonNull
  public final StateImageView ivHot;

  @NonNull
  public final StateImageView ivSpeed1;

  @NonNull
  public final StateImageView ivSpeed2;

  @NonNull
  public final StateImageView ivSpeed3;

  @NonNull
  public final StateImageView ivSpeedAuto;

  @NonNull
  public final StateImageView ivWet;

  @NonNull
  public final StateImageView ivWind;

  @NonNull
  public final LinearLayout llAuto;

  @NonNull
  public final MotionLayout mlControl;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final View viewIndicator;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel.
   */
  @Bindable
  protected AirViewModel mViewModel;

  /**
   * Passes the observable slot count to the superclass and then stores each view in the matching
   * field. The order of the parameters must match the order the subclass passes its slots.
   */
  protected LayoutDevControlAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView clMode, HorizontalScrollView clSpeed, FrameLayout flAuto,
      StateImageView ivClod, StateImageView ivFullHeater, StateImageView ivHeater,
      StateImageView ivHot, StateImageView ivSpeed1, StateImageView ivSpeed2,
      StateImageView ivSpeed3, StateImageView ivSpeedAuto, StateImageView ivWet,
      StateImageView ivWind, LinearLayout llAuto, MotionLayout mlControl, TextView tvMode,
      TextView tvSpeed, View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMode = clMode;
    this.clSpeed = clSpeed;
    this.flAuto = flAuto;
    this.ivClod = ivClod;
    this.ivFullHeater = ivFullHeater;
    this.ivHeater = ivHeater;
    this.ivHot = ivHot;
    this.ivSpeed1 = ivSpeed1;
    this.ivSpeed2 = ivSpeed2;
    this.ivSpeed3 = ivSpeed3;
    this.ivSpeedAuto = ivSpeedAuto;
    this.ivWet = ivWet;
    this.ivWind = ivWind;
    this.llAuto = llAuto;
    this.mlControl = mlControl;
    this.tvMode = tvMode;
    this.tvSpeed = tvSpeed;
    this.viewIndicator = viewIndicator;
  }

  /**
   * Accepts null, which leaves the layout with no view model.
   */
  public abstract void setViewModel(@Nullable AirViewModel viewModel);

  @Nullable
  public AirViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static LayoutDevControlAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns its binding, which is cast to this type.
    return ViewDataBinding.<LayoutDevControlAirBinding>inflateInternal(inflater, R.layout.layout_dev_control_air, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere.
   */
  @NonNull
  public static LayoutDevControlAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the caller must add the root view itself.
    return ViewDataBinding.<LayoutDevControlAirBinding>inflateInternal(inflater, R.layout.layout_dev_control_air, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static LayoutDevControlAirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevControlAirBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup can check the view against this layout before the cast.
    return (LayoutDevControlAirBinding)bind(component, view, R.layout.layout_dev_control_air);
  }
}
