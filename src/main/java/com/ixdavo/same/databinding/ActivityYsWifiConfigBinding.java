/*
 * Holds the eleven views of the activity_ys_wifi_config layout, including two EditTexts, as public
 * final fields, and creates instances through inflate or bind. Every factory overload ends in
 * ViewDataBinding with R.layout.activity_ys_wifi_config. The overloads without a component first
 * fill in DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so callers
 * read and write the views directly through the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class ActivityYsWifiConfigBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWifiName;

  @NonNull
  public final EditText etWifiPass;

  @NonNull
  public final ImageView ivConnectNo;

  @NonNull
  public final ImageView ivConnectOk;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNote1;

  @NonNull
  public final TextView tvNote2;

  @NonNull
  public final TextView tvTip2g;

  @NonNull
  public final TextView tvTip5g;

  /**
   * Parameters follow the alphabetical order of the fields. A subclass must pass each view in its
   * position: several share a type, so swapping tvNote1 and tvNote2, for example, would compile
   * but bind the wrong view.
   */
  protected ActivityYsWifiConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etWifiName, EditText etWifiPass, ImageView ivConnectNo,
      ImageView ivConnectOk, ImageView ivRefresh, LinearLayout llPassword, TextView tvNext,
      TextView tvNote1, TextView tvNote2, TextView tvTip2g, TextView tvTip5g) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWifiName = etWifiName;
    this.etWifiPass = etWifiPass;
    this.ivConnectNo = ivConnectNo;
    this.ivConnectOk = ivConnectOk;
    this.ivRefresh = ivRefresh;
    this.llPassword = llPassword;
    this.tvNext = tvNext;
    this.tvNote1 = tvNote1;
    this.tvNote2 = tvNote2;
    this.tvTip2g = tvTip2g;
    this.tvTip5g = tvTip5g;
  }

  @NonNull
  public static ActivityYsWifiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root that parent's layout params without
    // adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYsWifiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYsWifiConfigBinding>inflateInternal(inflater, R.layout.activity_ys_wifi_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYsWifiConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYsWifiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied here, so the root is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityYsWifiConfigBinding>inflateInternal(inflater, R.layout.activity_ys_wifi_config, null, false, component);
  }

  public static ActivityYsWifiConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYsWifiConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_ys_wifi_config.
    return (ActivityYsWifiConfigBinding)bind(component, view, R.layout.activity_ys_wifi_config);
  }
}
