/*
 * Exposes the views of activity_rtu_param_set as final fields and provides the static inflate and
 * bind entry points that produce this binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id; the non-deprecated ones only add the
 * default binding component. The bind overloads pass an existing view and the layout id to the
 * library's bind. The concrete subclass implements setViewModel, and getViewModel reads the
 * protected field that the subclass writes.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.rtu.vm.RtuParamSetViewModel;

/**
 * View holder for activity_rtu_param_set: one row each for baud rate, data bits, stop bits and parity,
 * plus one bindable RtuParamSetViewModel.
 */
public abstract class ActivityRtuParamSetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCheckBit;

  @NonNull
  public final LinearLayout layoutDataBit;

  @NonNull
  public final LinearLayout layoutRate;

  @NonNull
  public final LinearLayout layoutStopBit;

  @NonNull
  public final TextView tvDataBit;

  @NonNull
  public final TextView tvParity;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvStopBit;

  /**
   * Written only through the subclass's setViewModel. It stays null until a model is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected RtuParamSetViewModel mViewModel;

  /**
   * Each argument is stored as given. Several arguments share a type, so passing them out of order
   * still compiles: swapping tvRate and tvParity, for example, would wire the wrong rows.
   */
  protected ActivityRtuParamSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutCheckBit,
      LinearLayout layoutDataBit,
      LinearLayout layoutRate,
      LinearLayout layoutStopBit,
      TextView tvDataBit,
      TextView tvParity,
      TextView tvRate,
      TextView tvStopBit) {
    // _localFieldCount sizes the library's table of watched observables. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCheckBit = layoutCheckBit;
    this.layoutDataBit = layoutDataBit;
    this.layoutRate = layoutRate;
    this.layoutStopBit = layoutStopBit;
    this.tvDataBit = tvDataBit;
    this.tvParity = tvParity;
    this.tvRate = tvRate;
    this.tvStopBit = tvStopBit;
  }

  /**
   * Implemented by the subclass, which only assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable RtuParamSetViewModel viewModel);

  @Nullable
  public RtuParamSetViewModel getViewModel() {
    // May be null if no model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityRtuParamSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRtuParamSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_rtu_param_set and returns the binding built for
    // it, typed as this class.
    return ViewDataBinding.<ActivityRtuParamSetBinding>inflateInternal(inflater, R.layout.activity_rtu_param_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRtuParamSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRtuParamSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with a null root and attachToRoot set to false.
    return ViewDataBinding.<ActivityRtuParamSetBinding>inflateInternal(inflater, R.layout.activity_rtu_param_set, null, false, component);
  }

  public static ActivityRtuParamSetBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of activity_rtu_param_set.
   */
  @Deprecated
  public static ActivityRtuParamSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds or finds the binding for this layout id. The cast holds because that
    // layout maps to this type.
    return (ActivityRtuParamSetBinding)bind(component, view, R.layout.activity_rtu_param_set);
  }
}
