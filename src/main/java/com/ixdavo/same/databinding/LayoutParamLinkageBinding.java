/*
 * Exposes the six views of layout_param_linkage that have ids, one row container and five text
 * views, as final fields. Static inflate and bind methods create the concrete binding through
 * ViewDataBinding with this layout's id. Overloads without a component argument use
 * DataBindingUtil's default component, and the component-taking overloads carry @Deprecated.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

/**
 * View holder for layout_param_linkage. The layout has no variables, so this class only exposes
 * the views that carry ids.
 */
public abstract class LayoutParamLinkageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnBind;

  @NonNull
  public final TextView tvZone;

  /**
   * A subclass supplies the views in this order after the count of observed fields.
   */
  protected LayoutParamLinkageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDevice, TextView tvBind, TextView tvChannel, TextView tvName,
      TextView tvUnBind, TextView tvZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDevice = llDevice;
    this.tvBind = tvBind;
    this.tvChannel = tvChannel;
    this.tvName = tvName;
    this.tvUnBind = tvUnBind;
    this.tvZone = tvZone;
  }

  /**
   * Inflates under root, attaching when attachToRoot is set, with the default component.
   */
  @NonNull
  public static LayoutParamLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutParamLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_param_linkage and returns its binding.
    return ViewDataBinding.<LayoutParamLinkageBinding>inflateInternal(inflater, R.layout.layout_param_linkage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static LayoutParamLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutParamLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutParamLinkageBinding>inflateInternal(inflater, R.layout.layout_param_linkage, null, false, component);
  }

  /**
   * Wraps an existing view of this layout in a binding, using the default component.
   */
  public static LayoutParamLinkageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutParamLinkageBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the matching binding is built, then casts it to this type.
    return (LayoutParamLinkageBinding)bind(component, view, R.layout.layout_param_linkage);
  }
}
