/*
 * Exposes the eleven views of layout_param_real_device that have ids as final fields. They are an
 * edit field, four row containers, five text views and a plain indicator View. inflate and bind
 * delegate to ViewDataBinding with this layout's id. The variants without a component argument use
 * DataBindingUtil's default component and forward to the @Deprecated variants that take one.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

/**
 * View holder for layout_param_real_device. The layout has no variables, so this class only exposes
 * the views that carry ids.
 */
public abstract class LayoutParamRealDeviceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llChildList;

  @NonNull
  public final LinearLayout llSelectBus;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final LinearLayout llZone;

  @NonNull
  public final TextView tvBus;

  @NonNull
  public final TextView tvSelectBusTips;

  @NonNull
  public final TextView tvSetTitle;

  @NonNull
  public final TextView tvTestTip;

  @NonNull
  public final TextView tvZone;

  @NonNull
  public final View viewIndicator;

  /**
   * Subclasses pass the views in this order. _localFieldCount tells the base class how many
   * observables it must track.
   */
  protected LayoutParamRealDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, LinearLayout llChildList, LinearLayout llSelectBus, LinearLayout llSet,
      LinearLayout llZone, TextView tvBus, TextView tvSelectBusTips, TextView tvSetTitle,
      TextView tvTestTip, TextView tvZone, View viewIndicator) {
    // The base class receives the component, the root and the field count before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.llChildList = llChildList;
    this.llSelectBus = llSelectBus;
    this.llSet = llSet;
    this.llZone = llZone;
    this.tvBus = tvBus;
    this.tvSelectBusTips = tvSelectBusTips;
    this.tvSetTitle = tvSetTitle;
    this.tvTestTip = tvTestTip;
    this.tvZone = tvZone;
    this.viewIndicator = viewIndicator;
  }

  /**
   * Inflates into root when attachToRoot is true; otherwise root only supplies layout params.
   */
  @NonNull
  public static LayoutParamRealDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutParamRealDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_param_real_device and returns the binding built for it.
    return ViewDataBinding.<LayoutParamRealDeviceBinding>inflateInternal(inflater, R.layout.layout_param_real_device, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout params.
   */
  @NonNull
  public static LayoutParamRealDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutParamRealDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutParamRealDeviceBinding>inflateInternal(inflater, R.layout.layout_param_real_device, null, false, component);
  }

  /**
   * Builds a binding for a view that already exists, using the default component.
   */
  public static LayoutParamRealDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutParamRealDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the result is cast to this type.
    return (LayoutParamRealDeviceBinding)bind(component, view, R.layout.layout_param_real_device);
  }
}
