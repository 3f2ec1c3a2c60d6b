/*
 * Typed entry point for the activity_wifi_lock_scan layout: it exposes the QR image and error text
 * views as fields and holds the view model slot, while the implementation subclass supplies the
 * views and the setter. The static inflate and bind overloads all resolve through the library with
 * R.layout.activity_wifi_lock_scan, and those without a component use the default one.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.scan.vm.WifiLockScanViewModel;

public abstract class ActivityWifiLockScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvError;

  /**
   * Written by setViewModel in the implementation and read back by getViewModel; it is null until
   * a view model is set.
   */
  @Bindable
  protected WifiLockScanViewModel mViewModel;

  /**
   * Receives the views already cast from mapped binding slots 1 and 2 in the implementation, so
   * these final fields are set once per binding.
   */
  protected ActivityWifiLockScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrCode, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.tvError = tvError;
  }

  public abstract void setViewModel(@Nullable WifiLockScanViewModel viewModel);

  @Nullable
  public WifiLockScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWifiLockScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiLockScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.<ActivityWifiLockScanBinding>inflateInternal(inflater, R.layout.activity_wifi_lock_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiLockScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiLockScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiLockScanBinding>inflateInternal(inflater, R.layout.activity_wifi_lock_scan, null, false, component);
  }

  public static ActivityWifiLockScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiLockScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWifiLockScanBinding)bind(component, view, R.layout.activity_wifi_lock_scan);
  }
}
