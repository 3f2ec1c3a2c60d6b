/*
 * Holds typed references to the five views of the device-item row: the container, a SwitchButton
 * and three TextViews. Static inflate methods create layout_device_item_b, and bind methods wrap
 * an existing tree. In both cases the runtime creates the concrete subclass, which locates the
 * views and passes them to this constructor. No binding variables are declared, so callers set
 * texts and the switch state themselves.
 */
package com.ixdavo.ihome.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.R;
import com.ixdavo.widget.SwitchButton;

public abstract class LayoutDeviceItemBBinding extends ViewDataBinding {
  /**
   * The row's container; in the subclass it is slot 0 of the mapped array.
   */
  @NonNull
  public final ConstraintLayout deviceItem;

  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZone;

  /**
   * Only stores the views it receives; nothing is looked up here.
   */
  protected LayoutDeviceItemBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout deviceItem, SwitchButton sbSwitch, TextView tvChannel, TextView tvName,
      TextView tvZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceItem = deviceItem;
    this.sbSwitch = sbSwitch;
    this.tvChannel = tvChannel;
    this.tvName = tvName;
    this.tvZone = tvZone;
  }

  /**
   * When attachToParent is false, parent only supplies layout parameters; when true, the row is
   * also added to parent.
   */
  @NonNull
  public static LayoutDeviceItemBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeviceItemBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceItemBBinding>inflateInternal(inflater, R.layout.layout_device_item_b, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent, so the row's root receives no parent layout parameters.
   */
  @NonNull
  public static LayoutDeviceItemBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeviceItemBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceItemBBinding>inflateInternal(inflater, R.layout.layout_device_item_b, null, false, component);
  }

  /**
   * Expects a view inflated from layout_device_item_b and uses the default component.
   */
  public static LayoutDeviceItemBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceItemBBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDeviceItemBBinding)bind(component, view, R.layout.layout_device_item_b);
  }
}
