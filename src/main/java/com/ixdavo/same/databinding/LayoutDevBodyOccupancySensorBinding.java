/*
 * Declares the five views and the view-model slot of the occupancy sensor panel, plus the factory
 * methods that inflate or bind layout_dev_body_occupancy_sensor into this type. The view fields
 * are fixed in the constructor. mViewModel is @Bindable, is set only through a subclass's
 * setViewModel and is read back with getViewModel. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads that take one.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.sensor.vm.OccupancySensorViewModel;
import com.ixdavo.same.widget.chart.LinearChartView;

/**
 * Subclasses supply setViewModel and the work of rebinding these views.
 */
public abstract class LayoutDevBodyOccupancySensorBinding extends ViewDataBinding {
  @NonNull
  public final LinearChartView lChartView;

  @NonNull
  public final ConstraintLayout llState;

  @NonNull
  public final TextView tvIllum;

  @NonNull
  public final TextView tvNotDisturbSet;

  @NonNull
  public final TextView tvOccupancy;

  /**
   * Null until a view model is set.
   */
  @Bindable
  protected OccupancySensorViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots that a subclass registers; the views arrive
   * already located in the inflated layout.
   */
  protected LayoutDevBodyOccupancySensorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearChartView lChartView, ConstraintLayout llState, TextView tvIllum,
      TextView tvNotDisturbSet, TextView tvOccupancy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lChartView = lChartView;
    this.llState = llState;
    this.tvIllum = tvIllum;
    this.tvNotDisturbSet = tvNotDisturbSet;
    this.tvOccupancy = tvOccupancy;
  }

  public abstract void setViewModel(@Nullable OccupancySensorViewModel viewModel);

  @Nullable
  public OccupancySensorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyOccupancySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyOccupancySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevBodyOccupancySensorBinding>inflateInternal(inflater, R.layout.layout_dev_body_occupancy_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyOccupancySensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyOccupancySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned root is not attached to any view group.
    return ViewDataBinding.<LayoutDevBodyOccupancySensorBinding>inflateInternal(inflater, R.layout.layout_dev_body_occupancy_sensor, null, false, component);
  }

  public static LayoutDevBodyOccupancySensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevBodyOccupancySensorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from layout_dev_body_occupancy_sensor and casts the
    // result to this type.
    return (LayoutDevBodyOccupancySensorBinding)bind(component, view, R.layout.layout_dev_body_occupancy_sensor);
  }
}
