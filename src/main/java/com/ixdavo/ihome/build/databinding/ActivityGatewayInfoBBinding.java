/*
 * Typed access to the activity_gateway_info_b layout: eighteen TextView references, fixed at
 * construction, plus a nullable GatewayInfoViewModel slot. Callers get an instance through one of
 * the static inflate methods or through bind, and each passes R.layout.activity_gateway_info_b to
 * the ViewDataBinding helpers. ActivityGatewayInfoBBindingImpl supplies setViewModel and finds the
 * views. getViewModel only returns what setViewModel last stored.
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
import com.ixdavo.ihome.build.ui.about.vm.GatewayInfoViewModel;

public abstract class ActivityGatewayInfoBBinding extends ViewDataBinding {
  @Bindable
  protected GatewayInfoViewModel mViewModel;

  @NonNull
  public final TextView tvCoordinatorVersion;

  @NonNull
  public final TextView tvCoordinatorVersionInfo;

  @NonNull
  public final TextView tvDeviceSerialNumberInfo;

  @NonNull
  public final TextView tvGwIp;

  @NonNull
  public final TextView tvGwIpInfo;

  @NonNull
  public final TextView tvGwModel;

  @NonNull
  public final TextView tvGwModelName;

  @NonNull
  public final TextView tvIotGatewayAccount;

  @NonNull
  public final TextView tvIotGatewayAccountInfo;

  @NonNull
  public final TextView tvIotUserAccount;

  @NonNull
  public final TextView tvIotUserAccountInfo;

  @NonNull
  public final TextView tvLocalIp;

  @NonNull
  public final TextView tvLocalIpInfo;

  @NonNull
  public final TextView tvMcuVersion;

  @NonNull
  public final TextView tvMcuVersionInfo;

  @NonNull
  public final TextView tvSystemVersion;

  @NonNull
  public final TextView tvSystemVersionInfo;

  @NonNull
  public final TextView tvUdid;

  /**
   * The views arrive already found by the subclass, and the parameters are in alphabetical order
   * of field name. Every one is a TextView, so swapping two arguments still compiles but wires the
   * wrong view. _localFieldCount is the number of observable slots the subclass watches; the Impl
   * passes 9.
   */
  protected ActivityGatewayInfoBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCoordinatorVersion, TextView tvCoordinatorVersionInfo,
      TextView tvDeviceSerialNumberInfo, TextView tvGwIp, TextView tvGwIpInfo, TextView tvGwModel,
      TextView tvGwModelName, TextView tvIotGatewayAccount, TextView tvIotGatewayAccountInfo,
      TextView tvIotUserAccount, TextView tvIotUserAccountInfo, TextView tvLocalIp,
      TextView tvLocalIpInfo, TextView tvMcuVersion, TextView tvMcuVersionInfo,
      TextView tvSystemVersion, TextView tvSystemVersionInfo, TextView tvUdid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCoordinatorVersion = tvCoordinatorVersion;
    this.tvCoordinatorVersionInfo = tvCoordinatorVersionInfo;
    this.tvDeviceSerialNumberInfo = tvDeviceSerialNumberInfo;
    this.tvGwIp = tvGwIp;
    this.tvGwIpInfo = tvGwIpInfo;
    this.tvGwModel = tvGwModel;
    this.tvGwModelName = tvGwModelName;
    this.tvIotGatewayAccount = tvIotGatewayAccount;
    this.tvIotGatewayAccountInfo = tvIotGatewayAccountInfo;
    this.tvIotUserAccount = tvIotUserAccount;
    this.tvIotUserAccountInfo = tvIotUserAccountInfo;
    this.tvLocalIp = tvLocalIp;
    this.tvLocalIpInfo = tvLocalIpInfo;
    this.tvMcuVersion = tvMcuVersion;
    this.tvMcuVersionInfo = tvMcuVersionInfo;
    this.tvSystemVersion = tvSystemVersion;
    this.tvSystemVersionInfo = tvSystemVersionInfo;
    this.tvUdid = tvUdid;
  }

  /**
   * In the Impl this stores the model, marks the view-model dirty bit and requests a rebind, so
   * the text views refresh on the next binding pass.
   */
  public abstract void setViewModel(@Nullable GatewayInfoViewModel viewModel);

  @Nullable
  public GatewayInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
   * layout is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityGatewayInfoBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component explicitly. The undeprecated overload above calls
   * it with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityGatewayInfoBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGatewayInfoBBinding>inflateInternal(inflater, R.layout.activity_gateway_info_b, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() into a window or
   * container itself.
   */
  @NonNull
  public static ActivityGatewayInfoBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGatewayInfoBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGatewayInfoBBinding>inflateInternal(inflater, R.layout.activity_gateway_info_b, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_gateway_info_b instead of inflating a new
   * one.
   */
  public static ActivityGatewayInfoBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGatewayInfoBBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_gateway_info_b. A view from another layout
    // does not give this binding type.
    return (ActivityGatewayInfoBBinding)bind(component, view, R.layout.activity_gateway_info_b);
  }
}
