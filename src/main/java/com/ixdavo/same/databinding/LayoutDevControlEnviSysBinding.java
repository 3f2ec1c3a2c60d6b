/*
 * Wraps the inflated layout_dev_control_envi_sys view tree in a binding object that exposes each
 * child view as a public final field and holds one EnviSysHostViewModel variable. Callers get an
 * instance from the static inflate or bind factories, and each of them passes this layout resource
 * to ViewDataBinding. The concrete subclass hands the located views to the protected constructor
 * and implements setViewModel, while getViewModel only reads the stored field.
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
import com.ixdavo.same.ui.device.energy.vm.EnviSysHostViewModel;
import com.ixdavo.widget.StateImageView;
import com.ixdavo.widget.list.RecycleView;

/**
 * Abstract so that a subclass decides how views are located and how a view model reaches them;
 * every view field is assigned once in the constructor and never reassigned.
 */
public abstract class LayoutDevControlEnviSysBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView clMode;

  @NonNull
  public final HorizontalScrollView clSpeed;

  @NonNull
  public final StateImageView ivClod;

  @NonNull
  public final StateImageView ivFullHeater;

  @NonNull
  public final StateImageView ivHeater;

  @NonNull
  public final StateImageView ivHot;

  @NonNull
  public final StateImageView ivSceneComfort;

  @NonNull
  public final StateImageView ivSceneEco;

  @NonNull
  public final StateImageView ivSceneHome;

  @NonNull
  public final StateImageView ivSceneOut;

  @NonNull
  public final StateImageView ivSceneSmart;

  @NonNull
  public final StateImageView ivSceneStandard;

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
  public final MotionLayout mlModeSpeed;

  @NonNull
  public final RecycleView rvRoom;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvScene;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final View viewIndicator;

  @NonNull
  public final View viewLineMode;

  @NonNull
  public final View viewLineRoom;

  @NonNull
  public final View viewLineScene;

  @Bindable
  protected EnviSysHostViewModel mViewModel;

  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding,
   * then stores each view. Arguments are matched by position, and many share a type, so a swapped
   * pair of StateImageViews or Views would still compile.
   */
  protected LayoutDevControlEnviSysBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView clMode, HorizontalScrollView clSpeed,
      StateImageView ivClod, StateImageView ivFullHeater, StateImageView ivHeater,
      StateImageView ivHot, StateImageView ivSceneComfort, StateImageView ivSceneEco,
      StateImageView ivSceneHome, StateImageView ivSceneOut, StateImageView ivSceneSmart,
      StateImageView ivSceneStandard, StateImageView ivSpeed1, StateImageView ivSpeed2,
      StateImageView ivSpeed3, StateImageView ivSpeedAuto, StateImageView ivWet,
      StateImageView ivWind, MotionLayout mlModeSpeed, RecycleView rvRoom, TextView tvMode,
      TextView tvRoomTitle, TextView tvScene, TextView tvSpeed, View viewIndicator,
      View viewLineMode, View viewLineRoom, View viewLineScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMode = clMode;
    this.clSpeed = clSpeed;
    this.ivClod = ivClod;
    this.ivFullHeater = ivFullHeater;
    this.ivHeater = ivHeater;
    this.ivHot = ivHot;
    this.ivSceneComfort = ivSceneComfort;
    this.ivSceneEco = ivSceneEco;
    this.ivSceneHome = ivSceneHome;
    this.ivSceneOut = ivSceneOut;
    this.ivSceneSmart = ivSceneSmart;
    this.ivSceneStandard = ivSceneStandard;
    this.ivSpeed1 = ivSpeed1;
    this.ivSpeed2 = ivSpeed2;
    this.ivSpeed3 = ivSpeed3;
    this.ivSpeedAuto = ivSpeedAuto;
    this.ivWet = ivWet;
    this.ivWind = ivWind;
    this.mlModeSpeed = mlModeSpeed;
    this.rvRoom = rvRoom;
    this.tvMode = tvMode;
    this.tvRoomTitle = tvRoomTitle;
    this.tvScene = tvScene;
    this.tvSpeed = tvSpeed;
    this.viewIndicator = viewIndicator;
    this.viewLineMode = viewLineMode;
    this.viewLineRoom = viewLineRoom;
    this.viewLineScene = viewLineScene;
  }

  /**
   * Implemented by the concrete subclass, which decides whether assigning a model also schedules a
   * rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable EnviSysHostViewModel viewModel);

  @Nullable
  public EnviSysHostViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Substitutes DataBindingUtil.getDefaultComponent() and forwards to the four-argument inflate;
   * with attachToRoot true, the inflated tree is added to root.
   */
  @NonNull
  public static LayoutDevControlEnviSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlEnviSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through ViewDataBinding.inflateInternal, which returns the binding
    // already typed to this class.
    return ViewDataBinding.<LayoutDevControlEnviSysBinding>inflateInternal(inflater, R.layout.layout_dev_control_envi_sys, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevControlEnviSysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlEnviSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that receives no layout
    // parameters from a parent.
    return ViewDataBinding.<LayoutDevControlEnviSysBinding>inflateInternal(inflater, R.layout.layout_dev_control_envi_sys, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of inflating a new one, using the default
   * component.
   */
  public static LayoutDevControlEnviSysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevControlEnviSysBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the result to this
    // type.
    return (LayoutDevControlEnviSysBinding)bind(component, view, R.layout.layout_dev_control_envi_sys);
  }
}
