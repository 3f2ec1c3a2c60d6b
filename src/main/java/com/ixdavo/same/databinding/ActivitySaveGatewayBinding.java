/*
 * Holds the five views of activity_save_gateway that have ids and provides static factories to
 * inflate the layout or attach to an existing root. Every inflate path ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads reach the library's
 * bind with the same id. No view model is declared, so the class only carries view references.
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
 * View holder for activity_save_gateway. The layout has no variables, so this class only exposes
 * the views that carry ids.
 */
public abstract class ActivitySaveGatewayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParam;

  @NonNull
  public final LinearLayout llParamChild;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDelete;

  /**
   * Typed as a plain View, so callers get only the base View methods without a cast.
   */
  @NonNull
  public final View viewIndicator;

  /**
   * Arguments are stored in order. llParam and llParamChild share a type, as do tvAdd and
   * tvDelete, so swapping either pair would compile but wire the wrong views.
   */
  protected ActivitySaveGatewayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParam, LinearLayout llParamChild, TextView tvAdd, TextView tvDelete,
      View viewIndicator) {
    // The subclass passes 0 local fields, so no observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.llParam = llParam;
    this.llParamChild = llParamChild;
    this.tvAdd = tvAdd;
    this.tvDelete = tvDelete;
    this.viewIndicator = viewIndicator;
  }

  @NonNull
  public static ActivitySaveGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. attachToRoot decides whether root becomes the parent or only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_save_gateway through the library and returns the binding as this
    // type.
    return ViewDataBinding.<ActivitySaveGatewayBinding>inflateInternal(inflater, R.layout.activity_save_gateway, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaveGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated root without container layout parameters.
    return ViewDataBinding.<ActivitySaveGatewayBinding>inflateInternal(inflater, R.layout.activity_save_gateway, null, false, component);
  }

  public static ActivitySaveGatewayBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveGatewayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to a binding of this type.
    return (ActivitySaveGatewayBinding)bind(component, view, R.layout.activity_save_gateway);
  }
}
