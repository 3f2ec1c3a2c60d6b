/*
 * Declares the views of the device list layout and its view model slot. The views are a tab
 * layout, a list, a motion layout with a delete area, a select-all row and a delete text. The
 * concrete subclass passes each view into the protected constructor. The static inflate and bind
 * overloads create or attach a binding for R.layout.activity_device_list_b through the library,
 * using the default component unless one is given.
 */
package com.ixdavo.ihome.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.ui.device.vm.DeviceListViewModel;
import com.ixdavo.same.widget.HomeRealDeviceTabLayout;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityDeviceListBBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final MotionLayout mlDelete;

  @NonNull
  public final RecycleView rvDevice;

  @NonNull
  public final HomeRealDeviceTabLayout tabDevice;

  @NonNull
  public final TextView tvDelete;

  @Bindable
  protected DeviceListViewModel mViewModel;

  /**
   * Parameters come in alphabetical field order, with clDelete first and tvDelete last. That is
   * not the order in which the subclass numbers the layout's views.
   */
  protected ActivityDeviceListBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDelete, LinearLayout llSelectAll, MotionLayout mlDelete,
      RecycleView rvDevice, HomeRealDeviceTabLayout tabDevice, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDelete = clDelete;
    this.llSelectAll = llSelectAll;
    this.mlDelete = mlDelete;
    this.rvDevice = rvDevice;
    this.tabDevice = tabDevice;
    this.tvDelete = tvDelete;
  }

  public abstract void setViewModel(@Nullable DeviceListViewModel viewModel);

  @Nullable
  public DeviceListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeviceListBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, which inflates
    // R.layout.activity_device_list_b into root and attaches it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceListBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceListBBinding>inflateInternal(inflater, R.layout.activity_device_list_b, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceListBBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceListBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceListBBinding>inflateInternal(inflater, R.layout.activity_device_list_b, null, false, component);
  }

  public static ActivityDeviceListBBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceListBBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceListBBinding)bind(component, view, R.layout.activity_device_list_b);
  }
}
