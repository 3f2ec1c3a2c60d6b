/*
 * Declares the typed handle for layout_air_code_config, which has no bound views or variables, so
 * only the static factories carry logic. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout resource. bind casts the library's lookup of an
 * existing root, and the concrete subclass supplies the rest.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class LayoutAirCodeConfigBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount because it registers no observables.
   */
  protected LayoutAirCodeConfigBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true the inflated tree is added to root, which must then be non-null.
   */
  @NonNull
  public static LayoutAirCodeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAirCodeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAirCodeConfigBinding>inflateInternal(inflater, R.layout.layout_air_code_config, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent; the caller adds getRoot() to a container.
   */
  @NonNull
  public static LayoutAirCodeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAirCodeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAirCodeConfigBinding>inflateInternal(inflater, R.layout.layout_air_code_config, null, false, component);
  }

  /**
   * view must be the root of a layout_air_code_config tree.
   */
  public static LayoutAirCodeConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAirCodeConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAirCodeConfigBinding)bind(component, view, R.layout.layout_air_code_config);
  }
}
