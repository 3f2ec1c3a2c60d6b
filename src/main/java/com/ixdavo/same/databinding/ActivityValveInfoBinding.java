/*
 * Gives typed, public final access to the eight id-bearing views of activity_valve_info and holds
 * the ValveInfoViewModel for a subclass to bind. getViewModel returns the stored field, and
 * setViewModel is left abstract so the subclass can mark its own dirty state when the model
 * changes. The static factories route calls without a component through DataBindingUtil's default
 * component to ViewDataBinding.inflateInternal, and bind wraps an existing root view.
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
import com.ixdavo.same.ui.device.energy.vm.ValveInfoViewModel;
import com.ixdavo.widget.StateImageView;
import com.ixdavo.widget.SwitchButton;
import com.ixdavo.widget.list.RecycleView;

/**
 * View holder for activity_valve_info: the valve name and switch, wind mode and speed, and the readings
 * list, plus one bindable ValveInfoViewModel.
 */
public abstract class ActivityValveInfoBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivWindAdd;

  @NonNull
  public final StateImageView ivWindReduce;

  @NonNull
  public final LinearLayout llWindMode;

  @NonNull
  public final RecycleView rvAirInfo;

  @NonNull
  public final SwitchButton sbAirSwitch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWindMode;

  @NonNull
  public final TextView tvWindSpeed;

  @Bindable
  protected ValveInfoViewModel mViewModel;

  /**
   * Each view is passed in already cast by the subclass from its mapped array, in the order the
   * fields are declared, and is set once.
   */
  protected ActivityValveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateImageView ivWindAdd,
      StateImageView ivWindReduce,
      LinearLayout llWindMode,
      RecycleView rvAirInfo,
      SwitchButton sbAirSwitch,
      TextView tvName,
      TextView tvWindMode,
      TextView tvWindSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWindAdd = ivWindAdd;
    this.ivWindReduce = ivWindReduce;
    this.llWindMode = llWindMode;
    this.rvAirInfo = rvAirInfo;
    this.sbAirSwitch = sbAirSwitch;
    this.tvName = tvName;
    this.tvWindMode = tvWindMode;
    this.tvWindSpeed = tvWindSpeed;
  }

  /**
   * The subclass sets mViewModel here and also flags the change so the next binding pass reads the
   * new model.
   */
  public abstract void setViewModel(@Nullable ValveInfoViewModel viewModel);

  @Nullable
  public ValveInfoViewModel getViewModel() {
    // This returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityValveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the new view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityValveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityValveInfoBinding>inflateInternal(inflater, R.layout.activity_valve_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityValveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityValveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy.
    return ViewDataBinding.<ActivityValveInfoBinding>inflateInternal(inflater, R.layout.activity_valve_info, null, false, component);
  }

  public static ActivityValveInfoBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component and forwards to the overload that takes one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of activity_valve_info.
   */
  @Deprecated
  public static ActivityValveInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityValveInfoBinding)bind(component, view, R.layout.activity_valve_info);
  }
}
