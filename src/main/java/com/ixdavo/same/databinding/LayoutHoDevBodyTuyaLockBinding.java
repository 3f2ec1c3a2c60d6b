/*
 * Declares the typed handle for the Tuya lock body layout: seven public view references assigned
 * once in the constructor, a bindable TuYaLockViewModel slot, and factories that inflate the
 * layout or attach to a view already inflated from it. The model enters only through the abstract
 * setViewModel, which a concrete subclass implements, and getViewModel reads the stored field
 * back. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.widget.BatteryView;
import com.talnevik.same.ui.device.tuya.vm.TuYaLockViewModel;
import com.talnevik.same.widget.TuYaLockView;

public abstract class LayoutHoDevBodyTuyaLockBinding extends ViewDataBinding {
  @NonNull
  public final BatteryView bvBattery;

  @NonNull
  public final ImageView ivLockBg;

  @NonNull
  public final TuYaLockView ivLockView;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvLockState;

  @NonNull
  public final TextView tvSignal;

  @NonNull
  public final ImageView viewSignal;

  /**
   * Read by getViewModel, and null until something assigns it.
   */
  @Bindable
  protected TuYaLockViewModel mViewModel;

  /**
   * Assigns each view exactly once. The fields are final, so a binding never swaps its views after
   * construction.
   */
  protected LayoutHoDevBodyTuyaLockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BatteryView bvBattery, ImageView ivLockBg, TuYaLockView ivLockView,
      TextView tvBattery, TextView tvLockState, TextView tvSignal, ImageView viewSignal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvBattery = bvBattery;
    this.ivLockBg = ivLockBg;
    this.ivLockView = ivLockView;
    this.tvBattery = tvBattery;
    this.tvLockState = tvLockState;
    this.tvSignal = tvSignal;
    this.viewSignal = viewSignal;
  }

  public abstract void setViewModel(@Nullable TuYaLockViewModel viewModel);

  @Nullable
  public TuYaLockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutHoDevBodyTuyaLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevBodyTuyaLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_ho_dev_body_tuya_lock, and root only lends layout parameters unless
    // attachToRoot is true.
    return ViewDataBinding.<LayoutHoDevBodyTuyaLockBinding>inflateInternal(inflater, R.layout.layout_ho_dev_body_tuya_lock, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHoDevBodyTuyaLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevBodyTuyaLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHoDevBodyTuyaLockBinding>inflateInternal(inflater, R.layout.layout_ho_dev_body_tuya_lock, null, false, component);
  }

  public static LayoutHoDevBodyTuyaLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHoDevBodyTuyaLockBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base helper's ViewDataBinding result to this type.
    return (LayoutHoDevBodyTuyaLockBinding)bind(component, view, R.layout.layout_ho_dev_body_tuya_lock);
  }
}
