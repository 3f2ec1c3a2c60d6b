/*
 * Typed access to the activity_gateway_log_b layout: a StateImageView, a ProgressView and a
 * TextView, fixed at construction, plus a nullable GatewayLogViewModel slot. Instances come from
 * the static inflate methods or from bind, all tied to R.layout.activity_gateway_log_b.
 * ActivityGatewayLogBBindingImpl supplies setViewModel, and getViewModel returns what it stored.
 */
package com.ixdavo.ihome.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.ui.setting.vm.GatewayLogViewModel;
import com.ixdavo.widget.ProgressView;
import com.ixdavo.widget.StateImageView;

public abstract class ActivityGatewayLogBBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel runs. The Impl stores the model here without notifying anyone.
   */
  @Bindable
  protected GatewayLogViewModel mViewModel;

  @NonNull
  public final StateImageView ivFileDown;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final TextView tvProgress;

  /**
   * The views are passed in declaration order, and _localFieldCount is 0 in the Impl because no
   * observable is watched.
   */
  protected ActivityGatewayLogBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateImageView ivFileDown, ProgressView progressView, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFileDown = ivFileDown;
    this.progressView = progressView;
    this.tvProgress = tvProgress;
  }

  public abstract void setViewModel(@Nullable GatewayLogViewModel viewModel);

  @Nullable
  public GatewayLogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated layout is added to root;
   * otherwise root only provides layout parameters.
   */
  @NonNull
  public static ActivityGatewayLogBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGatewayLogBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGatewayLogBBinding>inflateInternal(inflater, R.layout.activity_gateway_log_b, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a window or container itself.
   */
  @NonNull
  public static ActivityGatewayLogBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGatewayLogBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGatewayLogBBinding>inflateInternal(inflater, R.layout.activity_gateway_log_b, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_gateway_log_b. The cast in the overload
   * below assumes it came from that layout.
   */
  public static ActivityGatewayLogBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGatewayLogBBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGatewayLogBBinding)bind(component, view, R.layout.activity_gateway_log_b);
  }
}
