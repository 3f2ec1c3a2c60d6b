/*
 * Typed view holder for activity_ys_add. Each step has a LinearLayout, an ImageView and a TextView
 * named after the same step, and the camera image, serial text, error text and the retry and back
 * text views stand apart from those. All twenty-three views arrive through the protected
 * constructor from the implementation subclass, which picks them out of its mapped slots, and the
 * view model slot is filled through setViewModel. The static inflate and bind overloads all go
 * through the library with R.layout.activity_ys_add and use the default component where none is
 * passed.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ys.vm.YsAddViewModel;

/**
 * Binding for activity_ys_add: the camera being added and one row (icon and text) for each step
 * of adding it, with retry and back.
 */
public abstract class ActivityYsAddBinding extends ViewDataBinding {
  /**
   * Image views for the steps plus ivDevice for the camera. Their order here is alphabetical, so
   * the implementation passes them from slots 16, 10, 7, 13, 1, 4 and 19 rather than in slot
   * order.
   */
  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final ImageView ivCheckData;

  @NonNull
  public final ImageView ivConfirmRight;

  @NonNull
  public final ImageView ivConnectWifi;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSetPolicy;

  /**
   * Step containers, one per step, in the same alphabetical order as the image views.
   */
  @NonNull
  public final LinearLayout llAddDevice;

  @NonNull
  public final LinearLayout llCheckData;

  @NonNull
  public final LinearLayout llConfirmRight;

  @NonNull
  public final LinearLayout llConnectWifi;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSetPolicy;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCheckData;

  @NonNull
  public final TextView tvConfirmRight;

  @NonNull
  public final TextView tvConnectWifi;

  @NonNull
  public final TextView tvDeviceSerial;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSetPolicy;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected YsAddViewModel mViewModel;

  /**
   * Parameters are grouped by type and sorted by name within each group. A caller must pass views
   * in exactly this order, because many share a type and a swapped pair would still compile.
   */
  protected ActivityYsAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddDevice, ImageView ivCheckData, ImageView ivConfirmRight,
      ImageView ivConnectWifi, ImageView ivDevice, ImageView ivSearch, ImageView ivSetPolicy,
      LinearLayout llAddDevice, LinearLayout llCheckData, LinearLayout llConfirmRight,
      LinearLayout llConnectWifi, LinearLayout llSearch, LinearLayout llSetPolicy,
      TextView tvAddDevice, TextView tvBack, TextView tvCheckData, TextView tvConfirmRight,
      TextView tvConnectWifi, TextView tvDeviceSerial, TextView tvError, TextView tvRetry,
      TextView tvSearch, TextView tvSetPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddDevice = ivAddDevice;
    this.ivCheckData = ivCheckData;
    this.ivConfirmRight = ivConfirmRight;
    this.ivConnectWifi = ivConnectWifi;
    this.ivDevice = ivDevice;
    this.ivSearch = ivSearch;
    this.ivSetPolicy = ivSetPolicy;
    this.llAddDevice = llAddDevice;
    this.llCheckData = llCheckData;
    this.llConfirmRight = llConfirmRight;
    this.llConnectWifi = llConnectWifi;
    this.llSearch = llSearch;
    this.llSetPolicy = llSetPolicy;
    this.tvAddDevice = tvAddDevice;
    this.tvBack = tvBack;
    this.tvCheckData = tvCheckData;
    this.tvConfirmRight = tvConfirmRight;
    this.tvConnectWifi = tvConnectWifi;
    this.tvDeviceSerial = tvDeviceSerial;
    this.tvError = tvError;
    this.tvRetry = tvRetry;
    this.tvSearch = tvSearch;
    this.tvSetPolicy = tvSetPolicy;
  }

  /**
   * Implemented in the subclass, which stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable YsAddViewModel viewModel);

  @Nullable
  public YsAddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityYsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_ys_add; with attachToRoot false, root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityYsAddBinding>inflateInternal(inflater, R.layout.activity_ys_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityYsAddBinding>inflateInternal(inflater, R.layout.activity_ys_add, null, false, component);
  }

  public static ActivityYsAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYsAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (ActivityYsAddBinding)bind(component, view, R.layout.activity_ys_add);
  }
}
