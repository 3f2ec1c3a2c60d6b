/*
 * Declares the binding for the layout_action_heat layout: a TempProgressBar, a temperature
 * TextView, the bindable view object, and static factories that either inflate the layout or
 * attach to a view tree that is already inflated. The concrete subclass carries the update logic
 * and must implement setView.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.air.view.TempProgressBar;
import com.ixdavo.same.ui.smart.view.HeatActionView;

public abstract class LayoutActionHeatBinding extends ViewDataBinding {
  @NonNull
  public final TempProgressBar tempProgress;

  @NonNull
  public final TextView tvTemp;

  /**
   * The subclass reads this field when it computes bindings; it is meant to be set through
   * setView, which also marks it dirty.
   */
  @Bindable
  protected HeatActionView mView;

  /**
   * _localFieldCount is how many observables the subclass may register.
   */
  protected LayoutActionHeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TempProgressBar tempProgress, TextView tvTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tempProgress = tempProgress;
    this.tvTemp = tvTemp;
  }

  public abstract void setView(@Nullable HeatActionView view);

  @Nullable
  public HeatActionView getView() {
    return mView;
  }

  @NonNull
  public static LayoutActionHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActionHeatBinding>inflateInternal(inflater, R.layout.layout_action_heat, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionHeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<LayoutActionHeatBinding>inflateInternal(inflater, R.layout.layout_action_heat, null, false, component);
  }

  public static LayoutActionHeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionHeatBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that was already inflated from layout_action_heat; the cast assumes that layout
    // matches.
    return (LayoutActionHeatBinding)bind(component, view, R.layout.layout_action_heat);
  }
}
