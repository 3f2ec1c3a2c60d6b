/*
 * Gives typed access to the views of the activity_calibration layout and holds the
 * CalibrationViewModel they display. An instance comes from inflate, which inflates the layout, or
 * from bind, which wraps a view already inflated from it. Each non-deprecated overload only
 * supplies DataBindingUtil's default component to its deprecated twin. setViewModel is left to a
 * subclass, and getViewModel returns whatever that setter last stored.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.light.view.ColorProgressBar;
import com.ixdavo.same.ui.device.light.vm.CalibrationViewModel;

public abstract class ActivityCalibrationBinding extends ViewDataBinding {
  @NonNull
  public final ColorProgressBar cpbMax;

  @NonNull
  public final ColorProgressBar cpbMin;

  @NonNull
  public final TextView tvCalibration;

  /**
   * Null until setViewModel runs; the subclass writes it and getViewModel reads it.
   */
  @Bindable
  protected CalibrationViewModel mViewModel;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount is how many
   * observable slots the subclass tracks for change callbacks.
   */
  protected ActivityCalibrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorProgressBar cpbMax, ColorProgressBar cpbMin, TextView tvCalibration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpbMax = cpbMax;
    this.cpbMin = cpbMin;
    this.tvCalibration = tvCalibration;
  }

  public abstract void setViewModel(@Nullable CalibrationViewModel viewModel);

  @Nullable
  public CalibrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; with attachToRoot true the inflated
    // layout is added to root.
    return ViewDataBinding.<ActivityCalibrationBinding>inflateInternal(inflater, R.layout.activity_calibration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached and the caller
    // must add it to a parent.
    return ViewDataBinding.<ActivityCalibrationBinding>inflateInternal(inflater, R.layout.activity_calibration, null, false, component);
  }

  @NonNull
  public static ActivityCalibrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalibrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the activity_calibration layout for this cast to hold.
    return (ActivityCalibrationBinding) bind(component, view, R.layout.activity_calibration);
  }
}
