/*
 * Abstract data-binding base for the activity_gw_setting_detail layout. It exposes the Ethernet,
 * RS485 and WLAN sub-views, a LinearLayout and a note TextView, along with a bindable
 * GwSettingDetailViewModel. A concrete subclass supplies setViewModel and the binding logic. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout id, using DataBindingUtil's default component when the caller gives none.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.setting.view.GwEthernetView;
import com.ixdavo.same.ui.setting.view.GwRs485View;
import com.ixdavo.same.ui.setting.view.GwWlanView;
import com.ixdavo.same.ui.setting.vm.GwSettingDetailViewModel;

public abstract class ActivityGwSettingDetailBinding extends ViewDataBinding {
  @NonNull
  public final GwEthernetView layoutEthernet;

  @NonNull
  public final GwRs485View layoutRs485;

  @NonNull
  public final GwWlanView layoutWlan;

  @NonNull
  public final LinearLayout llNet;

  @NonNull
  public final TextView tvNote;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected GwSettingDetailViewModel mViewModel;

  /**
   * The subclass passes the views it mapped from the layout, and the count of observables it
   * tracks.
   */
  protected ActivityGwSettingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GwEthernetView layoutEthernet, GwRs485View layoutRs485,
      GwWlanView layoutWlan, LinearLayout llNet, TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEthernet = layoutEthernet;
    this.layoutRs485 = layoutRs485;
    this.layoutWlan = layoutWlan;
    this.llNet = llNet;
    this.tvNote = tvNote;
  }

  public abstract void setViewModel(@Nullable GwSettingDetailViewModel viewModel);

  @Nullable
  public GwSettingDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; whether the root is attached follows attachToRoot.
   */
  @NonNull
  public static ActivityGwSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly and is marked deprecated; the non-deprecated overload above
   * forwards here.
   */
  @NonNull
  @Deprecated
  public static ActivityGwSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGwSettingDetailBinding>inflateInternal(inflater, R.layout.activity_gw_setting_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGwSettingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, so the result is not attached to any parent.
   */
  @NonNull
  @Deprecated
  public static ActivityGwSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGwSettingDetailBinding>inflateInternal(inflater, R.layout.activity_gw_setting_detail, null, false, component);
  }

  /**
   * Binds to an already-inflated view using the default component.
   */
  public static ActivityGwSettingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGwSettingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for activity_gw_setting_detail being of this type.
    return (ActivityGwSettingDetailBinding)bind(component, view, R.layout.activity_gw_setting_detail);
  }
}
