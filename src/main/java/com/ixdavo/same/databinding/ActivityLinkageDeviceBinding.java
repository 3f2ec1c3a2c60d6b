/*
 * Typed handle for the activity_linkage_device layout. It exposes the layout's image, row, list,
 * switch and tab views as final fields, along with a bindable LinkageDeviceViewModel slot. The
 * static inflate overloads build the layout and bind wraps an existing view. A subclass supplies
 * the view references through the protected constructor and implements setViewModel.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.smart.vm.LinkageDeviceViewModel;
import com.ixdavo.same.widget.LinkageDeviceTabView;
import com.ixdavo.widget.SwitchButton;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityLinkageDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecycleView rvDevice;

  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final LinkageDeviceTabView tabDevice;

  /**
   * Null until setViewModel stores a model; getViewModel returns it as stored.
   */
  @Bindable
  protected LinkageDeviceViewModel mViewModel;

  /**
   * Every view argument comes from the subclass, which pulls it out of the inflated tree before
   * calling here.
   */
  protected ActivityLinkageDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectAll, LinearLayout llAll, RecycleView rvDevice, SwitchButton sbSwitch,
      LinkageDeviceTabView tabDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectAll = ivSelectAll;
    this.llAll = llAll;
    this.rvDevice = rvDevice;
    this.sbSwitch = sbSwitch;
    this.tabDevice = tabDevice;
  }

  public abstract void setViewModel(@Nullable LinkageDeviceViewModel viewModel);

  @Nullable
  public LinkageDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLinkageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; root is used as parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads activity_linkage_device through the base class, which picks the binding class that
    // matches the layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_linkage_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkageDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the view detached from any parent.
    return ViewDataBinding.<ActivityLinkageDeviceBinding>inflateInternal(inflater, R.layout.activity_linkage_device, null, false, component);
  }

  public static ActivityLinkageDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkageDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general binding type.
    return (ActivityLinkageDeviceBinding)bind(component, view, R.layout.activity_linkage_device);
  }
}
