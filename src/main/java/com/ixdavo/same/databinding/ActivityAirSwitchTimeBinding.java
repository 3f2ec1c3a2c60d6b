/*
 * Declares the typed holder for activity_air_switch_time, with its list view as a final field and
 * a protected AirSwitchTimeViewModel slot written by the subclass. The static inflate overloads
 * create the layout through inflateInternal, and bind wraps a root that is already inflated. The
 * overloads without a component use DataBindingUtil's default one.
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
import com.ixdavo.same.ui.device.airswitch.vm.AirSwitchTimeViewModel;
import com.ixdavo.widget.list.RecycleView;

/**
 * View holder for activity_air_switch_time: the timer list, plus one bindable AirSwitchTimeViewModel.
 */
public abstract class ActivityAirSwitchTimeBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView rvTime;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected AirSwitchTimeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass will register; the subclass passes
   * zero.
   */
  protected ActivityAirSwitchTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView rvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTime = rvTime;
  }

  public abstract void setViewModel(@Nullable AirSwitchTimeViewModel viewModel);

  @Nullable
  public AirSwitchTimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAirSwitchTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirSwitchTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAirSwitchTimeBinding>inflateInternal(inflater, R.layout.activity_air_switch_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAirSwitchTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirSwitchTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached: the caller adds the returned root view to its container.
    return ViewDataBinding.<ActivityAirSwitchTimeBinding>inflateInternal(inflater, R.layout.activity_air_switch_time, null, false, component);
  }

  public static ActivityAirSwitchTimeBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of activity_air_switch_time.
   */
  @Deprecated
  public static ActivityAirSwitchTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAirSwitchTimeBinding)bind(component, view, R.layout.activity_air_switch_time);
  }
}
