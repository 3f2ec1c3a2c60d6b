/*
 * Entry points that turn the activity_wifi_help layout into a binding object, either by inflating
 * it or by attaching to a view that is already inflated. Every overload ends in the library's
 * inflateInternal or bind with R.layout.activity_wifi_help, and the overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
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

/**
 * View holder for activity_wifi_help. The layout has no variables, so this class only exposes
 * its root.
 */
public abstract class ActivityWifiHelpBinding extends ViewDataBinding {
  /**
   * The implementation passes 0 for the local field count because the layout observes no fields.
   */
  protected ActivityWifiHelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWifiHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityWifiHelpBinding>inflateInternal(inflater, R.layout.activity_wifi_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityWifiHelpBinding>inflateInternal(inflater, R.layout.activity_wifi_help, null, false, component);
  }

  public static ActivityWifiHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by layout id and casts the result to this
    // type.
    return (ActivityWifiHelpBinding)bind(component, view, R.layout.activity_wifi_help);
  }
}
