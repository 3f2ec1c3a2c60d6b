/*
 * Declares the typed binding for the activity_electric_quantity layout: a chart view, a time
 * container, and date, month and year labels as final fields, plus a bindable
 * ElectricQuantityViewModel. A subclass finds the views and supplies them through the protected
 * constructor. The static inflate and bind methods build that subclass through ViewDataBinding for
 * this layout id.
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
import com.ixdavo.same.ui.device.energy.vm.ElectricQuantityViewModel;
import com.ixdavo.same.widget.chart.LinearChartView;

public abstract class ActivityElectricQuantityBinding extends ViewDataBinding {
  @NonNull
  public final LinearChartView lChartView;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  /**
   * Set by the subclass's setViewModel and read back by getViewModel; null until set.
   */
  @Bindable
  protected ElectricQuantityViewModel mViewModel;

  /**
   * Each view is fixed here once; _localFieldCount passes straight to ViewDataBinding.
   */
  protected ActivityElectricQuantityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearChartView lChartView, LinearLayout llTime, TextView tvDate,
      TextView tvMonth, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lChartView = lChartView;
    this.llTime = llTime;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  public abstract void setViewModel(@Nullable ElectricQuantityViewModel viewModel);

  @Nullable
  public ElectricQuantityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default DataBindingComponent; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityElectricQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElectricQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityElectricQuantityBinding>inflateInternal(inflater, R.layout.activity_electric_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElectricQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElectricQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ActivityElectricQuantityBinding>inflateInternal(inflater, R.layout.activity_electric_quantity, null, false, component);
  }

  public static ActivityElectricQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElectricQuantityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view; the result is cast to this type.
    return (ActivityElectricQuantityBinding)bind(component, view, R.layout.activity_electric_quantity);
  }
}
