/*
 * Declares the abstract binding for the air-switch control layout: it holds four views that have
 * ids and the AirSwitchViewModel variable. Its static inflate and bind factories all resolve to
 * the layout resource layout_dev_control_air_switch, and a concrete subclass supplies setViewModel
 * and the binding logic.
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
import com.ixdavo.same.ui.device.airswitch.vm.AirSwitchViewModel;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevControlAirSwitchBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivPowerLimit;

  @NonNull
  public final StateImageView ivProtectiveCurrent;

  @NonNull
  public final StateImageView ivTime;

  @NonNull
  public final TextView tvAction;

  @Bindable
  protected AirSwitchViewModel mViewModel;

  protected LayoutDevControlAirSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateImageView ivPowerLimit, StateImageView ivProtectiveCurrent,
      StateImageView ivTime, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPowerLimit = ivPowerLimit;
    this.ivProtectiveCurrent = ivProtectiveCurrent;
    this.ivTime = ivTime;
    this.tvAction = tvAction;
  }

  public abstract void setViewModel(@Nullable AirSwitchViewModel viewModel);

  @Nullable
  public AirSwitchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevControlAirSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component and delegate to
    // their deprecated counterparts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlAirSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step; root and attachToRoot have their
    // usual LayoutInflater meaning.
    return ViewDataBinding.<LayoutDevControlAirSwitchBinding>inflateInternal(inflater, R.layout.layout_dev_control_air_switch, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevControlAirSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlAirSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<LayoutDevControlAirSwitchBinding>inflateInternal(inflater, R.layout.layout_dev_control_air_switch, null, false, component);
  }

  @NonNull
  public static LayoutDevControlAirSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlAirSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for a view that is already inflated; the view must come from this same
    // layout for the cast to succeed.
    return (LayoutDevControlAirSwitchBinding)bind(component, view, R.layout.layout_dev_control_air_switch);
  }
}
