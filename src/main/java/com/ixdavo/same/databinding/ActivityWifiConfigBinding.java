/*
 * Gives typed, public final access to the six id-bearing views of activity_wifi_config: the
 * network name and password fields, a refresh image, two note texts and a next button text. The
 * layout declares no variables, so the binding only locates views. Overloads without a component
 * use DataBindingUtil's default component and forward to the overloads that take one. Those
 * inflate R.layout.activity_wifi_config through ViewDataBinding.inflateInternal or, for bind, wrap
 * an existing root view.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

/**
 * View holder for activity_wifi_config. The layout has no variables, so this class only exposes
 * the views that carry ids.
 */
public abstract class ActivityWifiConfigBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWifiName;

  @NonNull
  public final EditText etWifiPass;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNote1;

  @NonNull
  public final TextView tvNote2;

  /**
   * The subclass passes the views in the order the fields are declared, not the order of its
   * mapped slots, and each field is set once.
   */
  protected ActivityWifiConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWifiName, EditText etWifiPass, ImageView ivRefresh, TextView tvNext,
      TextView tvNote1, TextView tvNote2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWifiName = etWifiName;
    this.etWifiPass = etWifiPass;
    this.ivRefresh = ivRefresh;
    this.tvNext = tvNext;
    this.tvNote1 = tvNote1;
    this.tvNote2 = tvNote2;
  }

  @NonNull
  public static ActivityWifiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiConfigBinding>inflateInternal(inflater, R.layout.activity_wifi_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, returning a detached root view that the caller must
    // place.
    return ViewDataBinding.<ActivityWifiConfigBinding>inflateInternal(inflater, R.layout.activity_wifi_config, null, false, component);
  }

  public static ActivityWifiConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of activity_wifi_config.
    return (ActivityWifiConfigBinding)bind(component, view, R.layout.activity_wifi_config);
  }
}
