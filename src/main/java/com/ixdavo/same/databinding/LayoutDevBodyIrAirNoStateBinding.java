/*
 * Gives typed access to the six StateImageView controls of layout_dev_body_ir_air_no_state,
 * together with an IrDeviceViewModel slot. The static inflate overloads build the tree from that
 * layout, and the bind overloads wrap an existing root; both return the concrete subclass, which
 * implements setViewModel. Overloads without a component parameter forward DataBindingUtil's
 * default component to their deprecated counterparts.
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
import com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevBodyIrAirNoStateBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivMode;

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

  /**
   * Holds whatever was last passed to setViewModel, or null; getViewModel returns it unchanged.
   */
  @Bindable
  protected IrDeviceViewModel mViewModel;

  /**
   * The subclass supplies views from its bindings array in this parameter order. All six share one
   * type, so a swapped argument compiles but wires the wrong button.
   */
  protected LayoutDevBodyIrAirNoStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateImageView ivMode, StateImageView ivSpeed, StateImageView ivSwing,
      StateImageView ivSwitch, StateImageView ivTempAdd, StateImageView ivTempReduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMode = ivMode;
    this.ivSpeed = ivSpeed;
    this.ivSwing = ivSwing;
    this.ivSwitch = ivSwitch;
    this.ivTempAdd = ivTempAdd;
    this.ivTempReduce = ivTempReduce;
  }

  /**
   * LayoutDevBodyIrAirNoStateBindingImpl only records the model, because its executeBindings reads
   * nothing from it.
   */
  public abstract void setViewModel(@Nullable IrDeviceViewModel viewModel);

  @Nullable
  public IrDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyIrAirNoStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrAirNoStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutDevBodyIrAirNoStateBinding>inflateInternal(inflater, R.layout.layout_dev_body_ir_air_no_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyIrAirNoStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrAirNoStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<LayoutDevBodyIrAirNoStateBinding>inflateInternal(inflater, R.layout.layout_dev_body_ir_air_no_state, null, false, component);
  }

  public static LayoutDevBodyIrAirNoStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevBodyIrAirNoStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of layout_dev_body_ir_air_no_state.
    return (LayoutDevBodyIrAirNoStateBinding)bind(component, view, R.layout.layout_dev_body_ir_air_no_state);
  }
}
