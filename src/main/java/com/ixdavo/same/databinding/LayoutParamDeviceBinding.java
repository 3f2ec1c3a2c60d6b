/*
 * Exposes twenty-one child views of the layout_param_device layout as final fields and carries one
 * bindable SaveDeviceViewModel. The static inflate and bind methods hand
 * R.layout.layout_param_device to ViewDataBinding. The library then builds the concrete subclass,
 * which supplies these views through the protected constructor and implements setViewModel. After
 * that, callers work with the public view fields directly.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.vm.SaveDeviceViewModel;
import com.ixdavo.widget.SwitchButton;

public abstract class LayoutParamDeviceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivDeleteChild;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A plain View handle, as are vCurtainMotorDirection, vRgbcwMode and vSelectIcon. Without a cast
   * only View methods, such as visibility, are available.
   */
  @NonNull
  public final View lineShowChannel;

  @NonNull
  public final LinearLayout llCurtainMotorDirection;

  @NonNull
  public final LinearLayout llRgbcwMode;

  @NonNull
  public final LinearLayout llSelectIcon;

  @NonNull
  public final LinearLayout llShowChannel;

  @NonNull
  public final LinearLayout llZone;

  @NonNull
  public final SwitchButton sbShowSwitch;

  @NonNull
  public final SwitchButton sbSwitch;

  /**
   * Declared as an ImageView, so TextView setters do not apply to it.
   */
  @NonNull
  public final ImageView tvChangeDirection;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvMotorDirection;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvRgbcwMode;

  @NonNull
  public final TextView tvZone;

  @NonNull
  public final View vCurtainMotorDirection;

  @NonNull
  public final View vRgbcwMode;

  @NonNull
  public final View vSelectIcon;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel. It is null until set.
   */
  @Bindable
  protected SaveDeviceViewModel mViewModel;

  /**
   * Stores every view argument as given. The subclass passes them in exactly this order, so adding
   * or reordering a view means changing both constructors together.
   */
  protected LayoutParamDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, ImageView ivDeleteChild, ImageView ivIcon, View lineShowChannel,
      LinearLayout llCurtainMotorDirection, LinearLayout llRgbcwMode, LinearLayout llSelectIcon,
      LinearLayout llShowChannel, LinearLayout llZone, SwitchButton sbShowSwitch,
      SwitchButton sbSwitch, ImageView tvChangeDirection, TextView tvChannel, TextView tvIcon,
      TextView tvMotorDirection, TextView tvNameTitle, TextView tvRgbcwMode, TextView tvZone,
      View vCurtainMotorDirection, View vRgbcwMode, View vSelectIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivDeleteChild = ivDeleteChild;
    this.ivIcon = ivIcon;
    this.lineShowChannel = lineShowChannel;
    this.llCurtainMotorDirection = llCurtainMotorDirection;
    this.llRgbcwMode = llRgbcwMode;
    this.llSelectIcon = llSelectIcon;
    this.llShowChannel = llShowChannel;
    this.llZone = llZone;
    this.sbShowSwitch = sbShowSwitch;
    this.sbSwitch = sbSwitch;
    this.tvChangeDirection = tvChangeDirection;
    this.tvChannel = tvChannel;
    this.tvIcon = tvIcon;
    this.tvMotorDirection = tvMotorDirection;
    this.tvNameTitle = tvNameTitle;
    this.tvRgbcwMode = tvRgbcwMode;
    this.tvZone = tvZone;
    this.vCurtainMotorDirection = vCurtainMotorDirection;
    this.vRgbcwMode = vRgbcwMode;
    this.vSelectIcon = vSelectIcon;
  }

  public abstract void setViewModel(@Nullable SaveDeviceViewModel viewModel);

  @Nullable
  public SaveDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutParamDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component; the deprecated overload below performs
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutParamDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutParamDeviceBinding>inflateInternal(inflater, R.layout.layout_param_device, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutParamDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the result to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutParamDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutParamDeviceBinding>inflateInternal(inflater, R.layout.layout_param_device, null, false, component);
  }

  public static LayoutParamDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutParamDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view. The cast assumes that view came from
    // layout_param_device.
    return (LayoutParamDeviceBinding)bind(component, view, R.layout.layout_param_device);
  }
}
