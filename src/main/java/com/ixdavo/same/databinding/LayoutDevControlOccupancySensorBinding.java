/*
 * Gives typed access to the occupancy sensor control layout: three public view handles, a bindable
 * OccupancySensorViewModel reference and static factories. Each factory either inflates
 * R.layout.layout_dev_control_occupancy_sensor or attaches to a view that already exists. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Storing the view model is left to the subclass through the
 * abstract setViewModel.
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
import com.ixdavo.same.ui.device.sensor.vm.OccupancySensorViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class LayoutDevControlOccupancySensorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecycleView rvRecord;

  @NonNull
  public final TextView tvDate;

  /**
   * Read by getViewModel; only the subclass writes it, because this class declares setViewModel
   * abstract.
   */
  @Bindable
  protected OccupancySensorViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may listen to;
   * the three views arrive already found by the subclass.
   */
  protected LayoutDevControlOccupancySensorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMore, RecycleView rvRecord, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMore = llMore;
    this.rvRecord = rvRecord;
    this.tvDate = tvDate;
  }

  public abstract void setViewModel(@Nullable OccupancySensorViewModel viewModel);

  @Nullable
  public OccupancySensorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevControlOccupancySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlOccupancySensorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDevControlOccupancySensorBinding>inflateInternal(inflater, R.layout.layout_dev_control_occupancy_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevControlOccupancySensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlOccupancySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<LayoutDevControlOccupancySensorBinding>inflateInternal(inflater, R.layout.layout_dev_control_occupancy_sensor, null, false, component);
  }

  @NonNull
  public static LayoutDevControlOccupancySensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlOccupancySensorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding for view against this layout id; the cast assumes that
    // binding is of this type.
    return (LayoutDevControlOccupancySensorBinding)bind(component, view, R.layout.layout_dev_control_occupancy_sensor);
  }
}
