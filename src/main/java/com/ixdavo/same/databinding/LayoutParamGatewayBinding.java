/*
 * Holds typed references to the ten views of layout_param_gateway that have ids: an edit field,
 * four row containers and five text views. It also offers static inflate and bind entry points.
 * Each entry point gives the layout id and a binding component to ViewDataBinding, which builds
 * the concrete binding; the forms without a component use DataBindingUtil's default one.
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
 * View holder for layout_param_gateway. The layout has no variables, so this class only exposes
 * the views that carry ids.
 */
public abstract class LayoutParamGatewayBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llInterface;

  @NonNull
  public final LinearLayout llNet;

  @NonNull
  public final LinearLayout llReboot;

  @NonNull
  public final LinearLayout llZone;

  @NonNull
  public final TextView tvInterfaceTitle;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvNetTitle;

  @NonNull
  public final TextView tvReboot;

  @NonNull
  public final TextView tvZone;

  /**
   * A subclass passes the views it mapped in this parameter order. _localFieldCount is the number
   * of observables it watches.
   */
  protected LayoutParamGatewayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, LinearLayout llInterface, LinearLayout llNet, LinearLayout llReboot,
      LinearLayout llZone, TextView tvInterfaceTitle, TextView tvNet, TextView tvNetTitle,
      TextView tvReboot, TextView tvZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.llInterface = llInterface;
    this.llNet = llNet;
    this.llReboot = llReboot;
    this.llZone = llZone;
    this.tvInterfaceTitle = tvInterfaceTitle;
    this.tvNet = tvNet;
    this.tvNetTitle = tvNetTitle;
    this.tvReboot = tvReboot;
    this.tvZone = tvZone;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, and uses the default binding
   * component.
   */
  @NonNull
  public static LayoutParamGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutParamGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_param_gateway and returns the binding built for it.
    return ViewDataBinding.<LayoutParamGatewayBinding>inflateInternal(inflater, R.layout.layout_param_gateway, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root.
   */
  @NonNull
  public static LayoutParamGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutParamGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutParamGatewayBinding>inflateInternal(inflater, R.layout.layout_param_gateway, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static LayoutParamGatewayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutParamGatewayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for view, and the result is cast to this type.
    return (LayoutParamGatewayBinding)bind(component, view, R.layout.layout_param_gateway);
  }
}
