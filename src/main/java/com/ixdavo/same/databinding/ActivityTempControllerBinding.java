/*
 * Wraps the inflated temperature-controller layout: the constructor stores eleven view references
 * handed over by a subclass, and the static inflate and bind methods build or attach an instance
 * for that layout. Each inflate or bind overload without a component argument reads
 * DataBindingUtil's default component and passes it to the overload that takes one. Those
 * overloads call into ViewDataBinding with the layout id. The view model sits in a bindable field
 * that a subclass writes through the abstract setter and callers read back with the getter.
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
import com.ixdavo.same.ui.device.energy.vm.TempControllerViewModel;
import com.ixdavo.widget.StateImageView;
import com.ixdavo.widget.SwitchButton;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityTempControllerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWindSpeed;

  @NonNull
  public final StateImageView ivModeCold;

  @NonNull
  public final StateImageView ivModeHot;

  @NonNull
  public final StateImageView ivWindAdd;

  @NonNull
  public final StateImageView ivWindReduce;

  @NonNull
  public final RecycleView rvAirInfo;

  @NonNull
  public final SwitchButton sbAirSwitch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final View viewIndicator;

  /**
   * Written by the subclass setter and returned unchanged by getViewModel, which therefore yields
   * null before any model is set.
   */
  @Bindable
  protected TempControllerViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable fields the subclass may
   * register; the view arguments arrive already cast and are stored as given.
   */
  protected ActivityTempControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWindSpeed, StateImageView ivModeCold, StateImageView ivModeHot,
      StateImageView ivWindAdd, StateImageView ivWindReduce, RecycleView rvAirInfo,
      SwitchButton sbAirSwitch, TextView tvName, TextView tvTip, TextView tvWind,
      View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWindSpeed = clWindSpeed;
    this.ivModeCold = ivModeCold;
    this.ivModeHot = ivModeHot;
    this.ivWindAdd = ivWindAdd;
    this.ivWindReduce = ivWindReduce;
    this.rvAirInfo = rvAirInfo;
    this.sbAirSwitch = sbAirSwitch;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvWind = tvWind;
    this.viewIndicator = viewIndicator;
  }

  public abstract void setViewModel(@Nullable TempControllerViewModel viewModel);

  @Nullable
  public TempControllerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTempControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<ActivityTempControllerBinding>inflateInternal(inflater, R.layout.activity_temp_controller, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTempControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and no
    // parent layout parameters.
    return ViewDataBinding.<ActivityTempControllerBinding>inflateInternal(inflater, R.layout.activity_temp_controller, null, false, component);
  }

  public static ActivityTempControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTempControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that is already inflated; the cast assumes the view came
    // from activity_temp_controller.
    return (ActivityTempControllerBinding)bind(component, view, R.layout.activity_temp_controller);
  }
}
