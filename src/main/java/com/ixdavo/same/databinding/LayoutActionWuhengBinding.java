/*
 * Declares the typed handle for the layout_action_wuheng layout: fourteen final view references, a
 * bindable WuHengActionView held in mView, and static factories. Each inflate and bind overload
 * resolves the layout resource through ViewDataBinding and returns the concrete subclass, which
 * supplies setView and the binding logic. The constructor takes views the subclass has already
 * located, so the fields are set once and never reassigned.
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
import com.ixdavo.same.ui.smart.view.WuHengActionView;
import com.ixdavo.widget.SwitchButton;

public abstract class LayoutActionWuhengBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAirMode;

  @NonNull
  public final LinearLayout llAirWind;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llAutoMode;

  @NonNull
  public final LinearLayout llFreshSpeed;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final SwitchButton sbAirSwitch;

  @NonNull
  public final SwitchButton sbAutoSwitch;

  @NonNull
  public final SwitchButton sbFreshSwitch;

  @NonNull
  public final TextView tvAirMode;

  @NonNull
  public final TextView tvAirSpeed;

  @NonNull
  public final TextView tvFreshSpeed;

  @NonNull
  public final TextView tvTemp;

  /**
   * The variable the layout expressions read; it stays null until setView is called, and getView
   * returns it as is.
   */
  @Bindable
  protected WuHengActionView mView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass may
   * register; the view arguments arrive in the order the subclass casts them from its bindings
   * array.
   */
  protected LayoutActionWuhengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAirMode, LinearLayout llAirWind, LinearLayout llAll, LinearLayout llAutoMode,
      LinearLayout llFreshSpeed, LinearLayout llOpen, LinearLayout llTemp, SwitchButton sbAirSwitch,
      SwitchButton sbAutoSwitch, SwitchButton sbFreshSwitch, TextView tvAirMode,
      TextView tvAirSpeed, TextView tvFreshSpeed, TextView tvTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAirMode = llAirMode;
    this.llAirWind = llAirWind;
    this.llAll = llAll;
    this.llAutoMode = llAutoMode;
    this.llFreshSpeed = llFreshSpeed;
    this.llOpen = llOpen;
    this.llTemp = llTemp;
    this.sbAirSwitch = sbAirSwitch;
    this.sbAutoSwitch = sbAutoSwitch;
    this.sbFreshSwitch = sbFreshSwitch;
    this.tvAirMode = tvAirMode;
    this.tvAirSpeed = tvAirSpeed;
    this.tvFreshSpeed = tvFreshSpeed;
    this.tvTemp = tvTemp;
  }

  /**
   * Implemented by the subclass, which stores the value in mView, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setView(@Nullable WuHengActionView view);

  @Nullable
  public WuHengActionView getView() {
    return mView;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true the inflated tree is added to
   * root, so root must then be non-null.
   */
  @NonNull
  public static LayoutActionWuhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionWuhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActionWuhengBinding>inflateInternal(inflater, R.layout.layout_action_wuheng, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params apply and the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutActionWuhengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionWuhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutActionWuhengBinding>inflateInternal(inflater, R.layout.layout_action_wuheng, null, false, component);
  }

  /**
   * view must be the root of a layout_action_wuheng tree; the result of the library lookup is cast
   * to this type.
   */
  public static LayoutActionWuhengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionWuhengBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutActionWuhengBinding)bind(component, view, R.layout.layout_action_wuheng);
  }
}
