/*
 * Holds final references to the views of layout_ho_dev_control_air plus a bindable AirViewModel,
 * and offers static factories that either inflate that layout or wrap a root view that is already
 * inflated. Every inflate overload ends in inflateInternal and every bind overload in the base
 * class bind, both keyed by the same layout id. Views are fixed once the constructor runs; only
 * mViewModel can change afterwards, through whatever implements setViewModel.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.air.view.TempProgressBar;
import com.ixdavo.same.ui.device.air.vm.AirViewModel;
import com.ixdavo.same.widget.TextViewWidthUnit;
import com.ixdavo.widget.StateImageView;

/**
 * Abstract: the view fields and factories live here, while setViewModel and any rebinding logic
 * belong to a concrete subclass.
 */
public abstract class LayoutHoDevControlAirBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding keeps the same
   * view objects for its whole life; a fresh inflation of the layout needs a new binding.
   */
  @NonNull
  public final HorizontalScrollView clMode;

  @NonNull
  public final HorizontalScrollView clSpeed;

  @NonNull
  public final StateImageView ivAdd;

  @NonNull
  public final StateImageView ivClod;

  @NonNull
  public final StateImageView ivFullHeater;

  @NonNull
  public final StateImageView ivHeater;

  @NonNull
  public final StateImageView ivHot;

  @NonNull
  public final StateImageView ivModeAuto;

  @NonNull
  public final StateImageView ivReduce;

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
  public final MotionLayout mlControl;

  @NonNull
  public final TempProgressBar tempProgress;

  @NonNull
  public final TextViewWidthUnit tvMaxTemp;

  @NonNull
  public final TextViewWidthUnit tvMiddleTemp;

  @NonNull
  public final TextViewWidthUnit tvMinTemp;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final View viewIndicator;

  /**
   * Null until an implementation of setViewModel assigns it; getViewModel only reads this field
   * and does no lookup.
   */
  @Bindable
  protected AirViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass may register
   * listeners for; the view arguments must arrive in exactly this order, since each is stored into
   * the field of the same name.
   */
  protected LayoutHoDevControlAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView clMode, HorizontalScrollView clSpeed, StateImageView ivAdd,
      StateImageView ivClod, StateImageView ivFullHeater, StateImageView ivHeater,
      StateImageView ivHot, StateImageView ivModeAuto, StateImageView ivReduce,
      StateImageView ivSpeed1, StateImageView ivSpeed2, StateImageView ivSpeed3,
      StateImageView ivSpeedAuto, StateImageView ivWet, StateImageView ivWind,
      MotionLayout mlControl, TempProgressBar tempProgress, TextViewWidthUnit tvMaxTemp,
      TextViewWidthUnit tvMiddleTemp, TextViewWidthUnit tvMinTemp, TextView tvMode, TextView tvSpeed,
      View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMode = clMode;
    this.clSpeed = clSpeed;
    this.ivAdd = ivAdd;
    this.ivClod = ivClod;
    this.ivFullHeater = ivFullHeater;
    this.ivHeater = ivHeater;
    this.ivHot = ivHot;
    this.ivModeAuto = ivModeAuto;
    this.ivReduce = ivReduce;
    this.ivSpeed1 = ivSpeed1;
    this.ivSpeed2 = ivSpeed2;
    this.ivSpeed3 = ivSpeed3;
    this.ivSpeedAuto = ivSpeedAuto;
    this.ivWet = ivWet;
    this.ivWind = ivWind;
    this.mlControl = mlControl;
    this.tempProgress = tempProgress;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMiddleTemp = tvMiddleTemp;
    this.tvMinTemp = tvMinTemp;
    this.tvMode = tvMode;
    this.tvSpeed = tvSpeed;
    this.viewIndicator = viewIndicator;
  }

  public abstract void setViewModel(@Nullable AirViewModel viewModel);

  @Nullable
  public AirViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutHoDevControlAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one; attachToRoot true adds the
    // inflated tree to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevControlAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed on unchanged to inflateInternal together with
    // layout_ho_dev_control_air.
    return ViewDataBinding.<LayoutHoDevControlAirBinding>inflateInternal(inflater, R.layout.layout_ho_dev_control_air, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHoDevControlAirBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevControlAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHoDevControlAirBinding>inflateInternal(inflater, R.layout.layout_ho_dev_control_air, null, false, component);
  }

  public static LayoutHoDevControlAirBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHoDevControlAirBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_ho_dev_control_air.
    return (LayoutHoDevControlAirBinding)bind(component, view, R.layout.layout_ho_dev_control_air);
  }
}
