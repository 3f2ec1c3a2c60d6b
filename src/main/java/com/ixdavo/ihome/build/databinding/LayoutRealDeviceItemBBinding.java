/*
 * Holds typed references to the eight views of the real-device row layout: a ConstraintLayout
 * container, an ExpandLayout, two ImageViews, a LinearLayout, a SwitchButton and two TextViews.
 * Static inflate methods create layout_real_device_item_b, and bind methods wrap an existing tree.
 * The runtime creates the concrete subclass, which locates the views and passes them to the
 * constructor. No binding variables are declared, so callers update these views directly.
 */
package com.ixdavo.ihome.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.R;
import com.ixdavo.widget.ExpandLayout;
import com.ixdavo.widget.SwitchButton;

public abstract class LayoutRealDeviceItemBBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRealDeviceItem;

  /**
   * An ExpandLayout from the app's widget package; this class only holds the reference.
   */
  @NonNull
  public final ExpandLayout expandLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSelect;

  /**
   * A LinearLayout held by reference; nothing in this class adds children to it.
   */
  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZone;

  /**
   * Only copies the eight views into final fields; the caller must already have located them.
   */
  protected LayoutRealDeviceItemBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRealDeviceItem, ExpandLayout expandLayout, ImageView ivArrow,
      ImageView ivSelect, LinearLayout llChild, SwitchButton sbSwitch, TextView tvName,
      TextView tvZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRealDeviceItem = clRealDeviceItem;
    this.expandLayout = expandLayout;
    this.ivArrow = ivArrow;
    this.ivSelect = ivSelect;
    this.llChild = llChild;
    this.sbSwitch = sbSwitch;
    this.tvName = tvName;
    this.tvZone = tvZone;
  }

  /**
   * When attachToParent is false, parent only supplies layout parameters; when true, the row is
   * also added to parent.
   */
  @NonNull
  public static LayoutRealDeviceItemBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRealDeviceItemBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates layout_real_device_item_b and returns the binding the runtime
    // creates, typed as this class.
    return ViewDataBinding.<LayoutRealDeviceItemBBinding>inflateInternal(inflater, R.layout.layout_real_device_item_b, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root receives no parent layout parameters.
   */
  @NonNull
  public static LayoutRealDeviceItemBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRealDeviceItemBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRealDeviceItemBBinding>inflateInternal(inflater, R.layout.layout_real_device_item_b, null, false, component);
  }

  /**
   * Expects a view inflated from layout_real_device_item_b and uses the default component.
   */
  public static LayoutRealDeviceItemBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRealDeviceItemBBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRealDeviceItemBBinding)bind(component, view, R.layout.layout_real_device_item_b);
  }
}
