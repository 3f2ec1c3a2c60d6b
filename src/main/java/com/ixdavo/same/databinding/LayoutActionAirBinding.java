/*
 * Declares the binding type for the layout_action_air layout. It holds non-null final references
 * to the layout's two horizontal scroll rows, StateImageView buttons, auto row, MotionLayout,
 * temperature progress bar, labels and indicator view. It also holds one bindable AirActionView
 * variable, which the concrete subclass stores through setView and getView reads back. Static
 * inflate and bind overloads create the binding or attach it to an existing view, and each
 * overload without a component argument passes the default component on.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixdavo.same.ui.device.air.view.TempProgressBar;
import com.ixdavo.same.ui.smart.view.AirActionView;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutActionAirBinding extends ViewDataBinding {
  // views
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
  public final StateImageView ivReduce;
  @NonNull
  public final StateImageView ivSpeed1;
  @NonNull
  public final StateImageView ivSpeed2;
  @NonNull
  public final StateImageView ivSpeed3;
  @NonNull
  public final StateImageView ivSpeed5;
  @NonNull
  public final StateImageView ivWet;
  @NonNull
  public final StateImageView ivWind;
  @NonNull
  public final LinearLayout llAuto;
  @NonNull
  public final MotionLayout mlControl;
  @NonNull
  public final TempProgressBar tempProgress;
  @NonNull
  public final TextView tvMode;
  @NonNull
  public final TextView tvSpeed;
  @NonNull
  public final TextView tvTemp;
  @NonNull
  public final View viewIndicator;

  // variables
  @Bindable
  protected AirActionView mView;

  /**
   * The view parameters follow the alphabetical order of the field names, and a subclass must pass
   * them in exactly that order. Many of them share a type, such as the StateImageViews, the two
   * HorizontalScrollViews and the three TextViews. Swapping two of the same type still compiles
   * but wires the wrong view to the wrong field.
   */
  protected LayoutActionAirBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull HorizontalScrollView clMode,
      @NonNull HorizontalScrollView clSpeed, @NonNull StateImageView ivAdd,
      @NonNull StateImageView ivClod, @NonNull StateImageView ivFullHeater,
      @NonNull StateImageView ivHeater, @NonNull StateImageView ivHot,
      @NonNull StateImageView ivReduce, @NonNull StateImageView ivSpeed1,
      @NonNull StateImageView ivSpeed2, @NonNull StateImageView ivSpeed3,
      @NonNull StateImageView ivSpeed5, @NonNull StateImageView ivWet,
      @NonNull StateImageView ivWind, @NonNull LinearLayout llAuto, @NonNull MotionLayout mlControl,
      @NonNull TempProgressBar tempProgress, @NonNull TextView tvMode, @NonNull TextView tvSpeed,
      @NonNull TextView tvTemp, @NonNull View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMode = clMode;
    this.clSpeed = clSpeed;
    this.ivAdd = ivAdd;
    this.ivClod = ivClod;
    this.ivFullHeater = ivFullHeater;
    this.ivHeater = ivHeater;
    this.ivHot = ivHot;
    this.ivReduce = ivReduce;
    this.ivSpeed1 = ivSpeed1;
    this.ivSpeed2 = ivSpeed2;
    this.ivSpeed3 = ivSpeed3;
    this.ivSpeed5 = ivSpeed5;
    this.ivWet = ivWet;
    this.ivWind = ivWind;
    this.llAuto = llAuto;
    this.mlControl = mlControl;
    this.tempProgress = tempProgress;
    this.tvMode = tvMode;
    this.tvSpeed = tvSpeed;
    this.tvTemp = tvTemp;
    this.viewIndicator = viewIndicator;
  }

  /**
   * Abstract, so the concrete subclass decides how the view is stored and when a rebind is
   * requested.
   */
  public abstract void setView(@Nullable AirActionView view);

  @Nullable
  public AirActionView getView() {
    // Returns the stored value directly, without triggering any binding work. It is null until a
    // view has been stored.
    return mView;
  }

  @NonNull
  public static LayoutActionAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutActionAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_action_air and wraps the result in this binding type, using component as the
    // binding component.
    return ViewDataBinding.<LayoutActionAirBinding>inflateInternal(inflater, R.layout.layout_action_air, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutActionAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, giving a detached view that a caller can add to a container
    // later.
    return ViewDataBinding.<LayoutActionAirBinding>inflateInternal(inflater, R.layout.layout_action_air, null, false, component);
  }

  @NonNull
  public static LayoutActionAirBinding bind(@NonNull View view) {
    // For a view already inflated from layout_action_air, such as one that is part of a larger
    // screen.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutActionAirBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout the view belongs to, and the result is cast to this
    // type.
    return (LayoutActionAirBinding)bind(component, view, R.layout.layout_action_air);
  }
}
