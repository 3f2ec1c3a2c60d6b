/*
 * Abstract data-binding class for the layout_dev_electricity_view layout, holding its battery
 * view, arrow image and state text as final fields that the protected constructor sets once. Every
 * inflate overload ends in inflateInternal with this layout's id, and bind goes through the
 * library's bind with the same id, so the object returned is the concrete binding the library
 * builds for that layout, such as LayoutDevElectricityViewBindingImpl. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.widget.BatteryView;

public abstract class LayoutDevElectricityViewBinding extends ViewDataBinding {
  @NonNull
  public final BatteryView bvBattery;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvStateSet;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the subclass shown passes
   * 0.
   */
  protected LayoutDevElectricityViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BatteryView bvBattery, ImageView ivArrow, TextView tvStateSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvBattery = bvBattery;
    this.ivArrow = ivArrow;
    this.tvStateSet = tvStateSet;
  }

  @NonNull
  public static LayoutDevElectricityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; root may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDevElectricityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevElectricityViewBinding>inflateInternal(inflater, R.layout.layout_dev_electricity_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevElectricityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDevElectricityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutDevElectricityViewBinding>inflateInternal(inflater, R.layout.layout_dev_electricity_view, null, false, component);
  }

  public static LayoutDevElectricityViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevElectricityViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the cast assumes view is
    // the root of this layout.
    return (LayoutDevElectricityViewBinding)bind(component, view, R.layout.layout_dev_electricity_view);
  }
}
