/*
 * Holds the views of activity_save_air_switch_time as final fields and provides static factories
 * that inflate the layout or attach to an existing view. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, the shorter ones filling in the default
 * component and a null parent. Both bind overloads reach the library's bind with the same id. The
 * view model sits in a protected field: the subclass's setViewModel writes it and getViewModel
 * reads it.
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
import com.ixdavo.same.ui.device.airswitch.vm.SaveAirSwitchTimeViewModel;
import com.ixdavo.widget.SwitchButton;
import com.ixdavo.widget.picker.TimePickLayout;

/**
 * View holder for activity_save_air_switch_time: the time picker, the repeat row and the on/off switch,
 * plus one bindable SaveAirSwitchTimeViewModel.
 */
public abstract class ActivitySaveAirSwitchTimeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final TimePickLayout tplTime;

  @NonNull
  public final TextView tvRepeat;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected SaveAirSwitchTimeViewModel mViewModel;

  /**
   * Fields are assigned in argument order. The constructor cannot tell a misplaced view of the
   * right type, so callers must follow the parameter order exactly.
   */
  protected ActivitySaveAirSwitchTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRepeat,
      SwitchButton sbSwitch,
      TimePickLayout tplTime,
      TextView tvRepeat) {
    // The local field count given here is how many observables the library tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRepeat = llRepeat;
    this.sbSwitch = sbSwitch;
    this.tplTime = tplTime;
    this.tvRepeat = tvRepeat;
  }

  /**
   * The subclass implements this by assigning mViewModel and nothing else.
   */
  public abstract void setViewModel(@Nullable SaveAirSwitchTimeViewModel viewModel);

  @Nullable
  public SaveAirSwitchTimeViewModel getViewModel() {
    // Returns whatever was last stored, possibly null.
    return mViewModel;
  }

  @NonNull
  public static ActivitySaveAirSwitchTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. attachToRoot decides whether the inflated tree becomes a
    // child of root or only borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveAirSwitchTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_save_air_switch_time through the library and returns the binding
    // typed as this class.
    return ViewDataBinding.<ActivitySaveAirSwitchTimeBinding>inflateInternal(inflater, R.layout.activity_save_air_switch_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaveAirSwitchTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveAirSwitchTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view receives no layout parameters from a container.
    return ViewDataBinding.<ActivitySaveAirSwitchTimeBinding>inflateInternal(inflater, R.layout.activity_save_air_switch_time, null, false, component);
  }

  public static ActivitySaveAirSwitchTimeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of activity_save_air_switch_time.
   */
  @Deprecated
  public static ActivitySaveAirSwitchTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this layout id, and the cast relies on that layout
    // mapping to this type.
    return (ActivitySaveAirSwitchTimeBinding)bind(component, view, R.layout.activity_save_air_switch_time);
  }
}
