/*
 * Exposes the device tab bar and the device list of the real-device-list layout as fields and
 * keeps the RealDeviceListViewModel handed to it. Every static inflate and bind overload passes
 * R.layout.activity_real_device_list to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The subclass fills both view
 * fields through the protected constructor.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.vm.RealDeviceListViewModel;
import com.ixdavo.same.widget.HomeRealDeviceTabLayout;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityRealDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView rvRealDevice;

  @NonNull
  public final HomeRealDeviceTabLayout tabDevice;

  /**
   * Written by the subclass's setViewModel and null until then.
   */
  @Bindable
  protected RealDeviceListViewModel mViewModel;

  /**
   * Both views are stored once in final fields and never reassigned.
   */
  protected ActivityRealDeviceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecycleView rvRealDevice, HomeRealDeviceTabLayout tabDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRealDevice = rvRealDevice;
    this.tabDevice = tabDevice;
  }

  public abstract void setViewModel(@Nullable RealDeviceListViewModel viewModel);

  @Nullable
  public RealDeviceListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static ActivityRealDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the given component to inflateInternal as it is.
   */
  @Deprecated
  @NonNull
  public static ActivityRealDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealDeviceListBinding>inflateInternal(inflater, R.layout.activity_real_device_list, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root view comes back detached.
   */
  @NonNull
  public static ActivityRealDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRealDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRealDeviceListBinding>inflateInternal(inflater, R.layout.activity_real_device_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout.
   */
  public static ActivityRealDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the general binding returned by ViewDataBinding.bind to this type.
   */
  @Deprecated
  public static ActivityRealDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRealDeviceListBinding)bind(component, view, R.layout.activity_real_device_list);
  }
}
