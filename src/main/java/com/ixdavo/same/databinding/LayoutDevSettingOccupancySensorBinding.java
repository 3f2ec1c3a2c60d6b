/*
 * Declares the abstract binding for the occupancy-sensor settings layout. It holds the included
 * routine binding and seven FormItemView fields handed in through the constructor, and keeps the
 * OccupancySensorViewModel in a bindable field. Static inflate and bind factories all resolve to
 * layout_dev_setting_occupancy_sensor. The overloads without a component supply the default
 * binding component and delegate to the overloads that take one.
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
import com.ixdavo.same.ui.device.sensor.vm.OccupancySensorViewModel;
import com.ixdavo.same.widget.FormItemView;

public abstract class LayoutDevSettingOccupancySensorBinding extends ViewDataBinding {
  @NonNull
  public final IncludeDeviceSettingRoutineBinding includeRoutine;

  @NonNull
  public final FormItemView itemBindLight;

  @NonNull
  public final FormItemView itemDelayTime;

  @NonNull
  public final FormItemView itemDetectionArea;

  @NonNull
  public final FormItemView itemIllumDiff;

  @NonNull
  public final FormItemView itemIllumThreshold;

  @NonNull
  public final FormItemView itemLedFlash;

  @NonNull
  public final FormItemView itemNotDisturbSet;

  /**
   * Returned by getViewModel; it stays null until a model is assigned.
   */
  @Bindable
  protected OccupancySensorViewModel mViewModel;

  protected LayoutDevSettingOccupancySensorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeDeviceSettingRoutineBinding includeRoutine,
      FormItemView itemBindLight, FormItemView itemDelayTime, FormItemView itemDetectionArea,
      FormItemView itemIllumDiff, FormItemView itemIllumThreshold, FormItemView itemLedFlash,
      FormItemView itemNotDisturbSet) {
    // _localFieldCount sets how many observable slots this binding can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRoutine = includeRoutine;
    this.itemBindLight = itemBindLight;
    this.itemDelayTime = itemDelayTime;
    this.itemDetectionArea = itemDetectionArea;
    this.itemIllumDiff = itemIllumDiff;
    this.itemIllumThreshold = itemIllumThreshold;
    this.itemLedFlash = itemLedFlash;
    this.itemNotDisturbSet = itemNotDisturbSet;
  }

  /**
   * Abstract; the concrete binding decides how a new model is stored and applied.
   */
  public abstract void setViewModel(@Nullable OccupancySensorViewModel viewModel);

  @Nullable
  public OccupancySensorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevSettingOccupancySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; a null root means nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDevSettingOccupancySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevSettingOccupancySensorBinding>inflateInternal(inflater, R.layout.layout_dev_setting_occupancy_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevSettingOccupancySensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDevSettingOccupancySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root element's layout params from a parent
    // are not applied.
    return ViewDataBinding.<LayoutDevSettingOccupancySensorBinding>inflateInternal(inflater, R.layout.layout_dev_setting_occupancy_sensor, null, false, component);
  }

  @NonNull
  public static LayoutDevSettingOccupancySensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDevSettingOccupancySensorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from
    // layout_dev_setting_occupancy_sensor.
    return (LayoutDevSettingOccupancySensorBinding)bind(component, view, R.layout.layout_dev_setting_occupancy_sensor);
  }
}
