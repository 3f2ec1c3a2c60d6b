/*
 * Holds typed references to the views of layout_dev_body_ir_air and the IrAirViewModel bound to
 * it, so callers reach an IrAirScreenView and ten StateImageView buttons without looking them up
 * by id. The static inflate overloads build the view tree from that layout resource, and the bind
 * overloads wrap a view already inflated from it. Both return the concrete subclass, which
 * supplies setViewModel. Each overload without a component parameter forwards DataBindingUtil's
 * default component to its deprecated twin, which does the work.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ir.view.IrAirScreenView;
import com.ixdavo.same.ui.device.ir.vm.IrAirViewModel;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevBodyIrAirBinding extends ViewDataBinding {
  @NonNull
  public final IrAirScreenView irAirScreen;

  @NonNull
  public final StateImageView ivAuto;

  @NonNull
  public final StateImageView ivClod;

  @NonNull
  public final StateImageView ivHot;

  @NonNull
  public final StateImageView ivSpeed;

  @NonNull
  public final StateImageView ivSwing;

  @NonNull
  public final StateImageView ivSwitch;

  @NonNull
  public final StateImageView ivTempAdd;

  @NonNull
  public final StateImageView ivTempReduce;

  @NonNull
  public final StateImageView ivWet;

  @NonNull
  public final StateImageView ivWind;

  /**
   * Null until setViewModel runs; getViewModel returns it exactly as stored, so callers must allow
   * for null.
   */
  @Bindable
  protected IrAirViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. Views are stored in the
   * order given, and the subclass fills them from slots of its bindings array. All but one share
   * the StateImageView type, so a swapped argument still compiles but wires the wrong button.
   */
  protected LayoutDevBodyIrAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IrAirScreenView irAirScreen, StateImageView ivAuto, StateImageView ivClod,
      StateImageView ivHot, StateImageView ivSpeed, StateImageView ivSwing, StateImageView ivSwitch,
      StateImageView ivTempAdd, StateImageView ivTempReduce, StateImageView ivWet,
      StateImageView ivWind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.irAirScreen = irAirScreen;
    this.ivAuto = ivAuto;
    this.ivClod = ivClod;
    this.ivHot = ivHot;
    this.ivSpeed = ivSpeed;
    this.ivSwing = ivSwing;
    this.ivSwitch = ivSwitch;
    this.ivTempAdd = ivTempAdd;
    this.ivTempReduce = ivTempReduce;
    this.ivWet = ivWet;
    this.ivWind = ivWind;
  }

  /**
   * LayoutDevBodyIrAirBindingImpl stores the model, marks it dirty and schedules a rebind, so
   * visibility follows the new model's flag.
   */
  public abstract void setViewModel(@Nullable IrAirViewModel viewModel);

  @Nullable
  public IrAirViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyIrAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set app-wide through DataBindingUtil, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutDevBodyIrAirBinding>inflateInternal(inflater, R.layout.layout_dev_body_ir_air, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyIrAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return ViewDataBinding.<LayoutDevBodyIrAirBinding>inflateInternal(inflater, R.layout.layout_dev_body_ir_air, null, false, component);
  }

  public static LayoutDevBodyIrAirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevBodyIrAirBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout view belongs to; the cast assumes view is the
    // root of layout_dev_body_ir_air.
    return (LayoutDevBodyIrAirBinding)bind(component, view, R.layout.layout_dev_body_ir_air);
  }
}
