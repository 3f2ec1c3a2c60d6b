/*
 * Holds five FormItemView fields of activity_gateway_setting and a bindable
 * GatewaySettingViewModel, and offers inflate and bind factories. The short overloads pass
 * DataBindingUtil's default component to the deprecated ones. Those let ViewDataBinding inflate
 * the layout or wrap an existing view and build the concrete subclass. That subclass fills the
 * final fields through the protected constructor and implements setViewModel. getViewModel returns
 * the last model stored in mViewModel, or null if none has been set.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.setting.vm.GatewaySettingViewModel;
import com.ixdavo.same.widget.FormItemView;

public abstract class ActivityGatewaySettingBinding extends ViewDataBinding {
  @NonNull
  public final FormItemView formItemCan;

  @NonNull
  public final FormItemView formItemNet;

  @NonNull
  public final FormItemView formItemRs485;

  @NonNull
  public final FormItemView formItemRs485Work;

  @NonNull
  public final FormItemView formItemZigbee;

  @Bindable
  protected GatewaySettingViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * watches. The five views arrive already looked up, in parameter order.
   */
  protected ActivityGatewaySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormItemView formItemCan, FormItemView formItemNet,
      FormItemView formItemRs485, FormItemView formItemRs485Work, FormItemView formItemZigbee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formItemCan = formItemCan;
    this.formItemNet = formItemNet;
    this.formItemRs485 = formItemRs485;
    this.formItemRs485Work = formItemRs485Work;
    this.formItemZigbee = formItemZigbee;
  }

  /**
   * Implementations must store the model in mViewModel, or getViewModel will not see it.
   */
  public abstract void setViewModel(@Nullable GatewaySettingViewModel viewModel);

  @Nullable
  public GatewaySettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGatewaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGatewaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityGatewaySettingBinding>inflateInternal(inflater, R.layout.activity_gateway_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGatewaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGatewaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<ActivityGatewaySettingBinding>inflateInternal(inflater, R.layout.activity_gateway_setting, null, false, component);
  }

  @NonNull
  public static ActivityGatewaySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGatewaySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_gateway_setting.
    return (ActivityGatewaySettingBinding)bind(component, view, R.layout.activity_gateway_setting);
  }
}
