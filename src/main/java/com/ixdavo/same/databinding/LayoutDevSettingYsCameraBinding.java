/*
 * Declares typed handles for the camera device settings layout (the included routine section and
 * eight FormItemView rows), a slot for a YsCameraViewModel, and static factories that produce a
 * binding. Each inflate overload passes through ViewDataBinding.inflateInternal with the layout
 * resource. The bind overloads wrap a view that has already been inflated. The concrete subclass
 * fills the fields and implements setViewModel, so callers obtain a binding from a factory and
 * then hand it a model for the rows to reflect.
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
import com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel;
import com.ixdavo.same.widget.FormItemView;

public abstract class LayoutDevSettingYsCameraBinding extends ViewDataBinding {
  /**
   * Binding of the nested routine section; the subclass forwards the view model, lifecycle owner
   * and invalidations to it.
   */
  @NonNull
  public final IncludeDeviceSettingRoutineBinding includeRoutine;

  @NonNull
  public final FormItemView itemCheckNotify;

  @NonNull
  public final FormItemView itemCheckSwitch;

  @NonNull
  public final FormItemView itemFormattingSdcard;

  @NonNull
  public final FormItemView itemScreenLight;

  @NonNull
  public final FormItemView itemScreenTimeout;

  @NonNull
  public final FormItemView itemSetDoorbell;

  @NonNull
  public final FormItemView itemSetFlip;

  @NonNull
  public final FormItemView itemSetVideoLevel;

  @Bindable
  protected YsCameraViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable registration slots the subclass uses. The view
   * arguments arrive already resolved from the inflated hierarchy.
   */
  protected LayoutDevSettingYsCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeDeviceSettingRoutineBinding includeRoutine, FormItemView itemCheckNotify,
      FormItemView itemCheckSwitch, FormItemView itemFormattingSdcard, FormItemView itemScreenLight,
      FormItemView itemScreenTimeout, FormItemView itemSetDoorbell, FormItemView itemSetFlip,
      FormItemView itemSetVideoLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRoutine = includeRoutine;
    this.itemCheckNotify = itemCheckNotify;
    this.itemCheckSwitch = itemCheckSwitch;
    this.itemFormattingSdcard = itemFormattingSdcard;
    this.itemScreenLight = itemScreenLight;
    this.itemScreenTimeout = itemScreenTimeout;
    this.itemSetDoorbell = itemSetDoorbell;
    this.itemSetFlip = itemSetFlip;
    this.itemSetVideoLevel = itemSetVideoLevel;
  }

  /**
   * The subclass stores the model, marks every model-dependent view dirty and requests a rebind,
   * so views change on the next binding pass.
   */
  public abstract void setViewModel(@Nullable YsCameraViewModel viewModel);

  @Nullable
  public YsCameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevSettingYsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent; with attachToParent false, parent only supplies
    // layout params and the caller adds the root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingYsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevSettingYsCameraBinding>inflateInternal(inflater, R.layout.layout_dev_setting_ys_camera, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutDevSettingYsCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingYsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is returned detached and without
    // layout params from a container.
    return ViewDataBinding.<LayoutDevSettingYsCameraBinding>inflateInternal(inflater, R.layout.layout_dev_setting_ys_camera, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutDevSettingYsCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevSettingYsCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDevSettingYsCameraBinding)bind(component, view, R.layout.layout_dev_setting_ys_camera);
  }
}
