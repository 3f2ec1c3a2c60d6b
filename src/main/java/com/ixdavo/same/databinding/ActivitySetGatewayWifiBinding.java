/*
 * Holds the views of the activity_set_gateway_wifi layout and a nullable SetGatewayWifiViewModel.
 * The views are two text inputs with their LinearLayout rows, two images and two text views.
 * Static inflate and bind factories create the binding or attach it to an existing view; those
 * without a component argument pass DataBindingUtil's default component on. The component
 * overloads give the layout id to ViewDataBinding, which returns the concrete subclass. View
 * fields are final and set once by the constructor, while the view model can be swapped through
 * setViewModel.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.vm.SetGatewayWifiViewModel;

/**
 * The subclass supplies setViewModel and decides when bindings run; callers reach the views
 * through the public fields.
 */
public abstract class ActivitySetGatewayWifiBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etWifiName;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final ImageView ivMoreWifi;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llWifiName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected SetGatewayWifiViewModel mViewModel;

  /**
   * The subclass passes each view already looked up from the inflated layout; the argument order
   * matters because types alone, such as the two EditText and two ImageView views, do not tell
   * them apart.
   */
  protected ActivitySetGatewayWifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPassword, EditText etWifiName, ImageView ivLook,
      ImageView ivMoreWifi, LinearLayout llPassword, LinearLayout llWifiName, TextView tvNext,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etWifiName = etWifiName;
    this.ivLook = ivLook;
    this.ivMoreWifi = ivMoreWifi;
    this.llPassword = llPassword;
    this.llWifiName = llWifiName;
    this.tvNext = tvNext;
    this.tvTip = tvTip;
  }

  public abstract void setViewModel(@Nullable SetGatewayWifiViewModel viewModel);

  /**
   * Returns the last value set, or null if none has been set.
   */
  @Nullable
  public SetGatewayWifiViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivitySetGatewayWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetGatewayWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetGatewayWifiBinding>inflateInternal(inflater, R.layout.activity_set_gateway_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetGatewayWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied and the caller attaches
   * the root.
   */
  @NonNull
  @Deprecated
  public static ActivitySetGatewayWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetGatewayWifiBinding>inflateInternal(inflater, R.layout.activity_set_gateway_wifi, null, false, component);
  }

  @NonNull
  public static ActivitySetGatewayWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of an activity_set_gateway_wifi layout.
   */
  @NonNull
  @Deprecated
  public static ActivitySetGatewayWifiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetGatewayWifiBinding)bind(component, view, R.layout.activity_set_gateway_wifi);
  }
}
