/*
 * Abstract typed binding for activity_device, holding final references to every view the layout
 * names and the bound DeviceViewModel. A subclass resolves the views and passes them into the
 * constructor, which only stores them. setViewModel is left to that subclass, and getViewModel
 * reads the protected field. The inflate and bind factories follow the same pattern as the other
 * bindings here. The overloads without a component use DataBindingUtil's default component and
 * delegate to deprecated overloads, which pass R.layout.activity_device to inflateInternal or
 * bind.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.widget.AutoSizeTextView;
import com.ixdavo.widget.RateImageView;
import com.ixdavo.widget.SwitchButton;

/**
 * View holder for activity_device: the title row, the device info area with its switch, the menu
 * stub and the body, control and setting containers that DeviceActivity fills, plus one bindable
 * DeviceViewModel.
 */
public abstract class ActivityDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flBody;

  @NonNull
  public final FrameLayout flControl;

  @NonNull
  public final FrameLayout flSetting;

  @NonNull
  public final FrameLayout flSwitch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RateImageView ivInfoBg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final AutoSizeTextView tvDeviceName;

  @NonNull
  public final TextView tvZone;

  /**
   * The menu is a ViewStub wrapped in a proxy, so it is inflated only on demand; until then the
   * proxy holds the stub rather than the inflated view.
   */
  @NonNull
  public final ViewStubProxy vtMenu;

  /**
   * Protected so the subclass setter can write it; getViewModel returns null until a model has
   * been stored.
   */
  @Bindable
  protected DeviceViewModel mViewModel;

  protected ActivityDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, FrameLayout flBody, FrameLayout flControl, FrameLayout flSetting,
      FrameLayout flSwitch, ImageView ivBack, RateImageView ivInfoBg, RelativeLayout rlTop,
      SwitchButton sbSwitch, AutoSizeTextView tvDeviceName, TextView tvZone, ViewStubProxy vtMenu) {
    // _localFieldCount is the number of observable fields the subclass tracks; the view arguments
    // arrive already resolved and are stored without checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.flBody = flBody;
    this.flControl = flControl;
    this.flSetting = flSetting;
    this.flSwitch = flSwitch;
    this.ivBack = ivBack;
    this.ivInfoBg = ivInfoBg;
    this.rlTop = rlTop;
    this.sbSwitch = sbSwitch;
    this.tvDeviceName = tvDeviceName;
    this.tvZone = tvZone;
    this.vtMenu = vtMenu;
  }

  /**
   * getViewModel reads mViewModel, so an implementation is expected to store the model there for
   * the getter to see it.
   */
  public abstract void setViewModel(@Nullable DeviceViewModel viewModel);

  @Nullable
  public DeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_device; when attachToRoot is true the view is added to root
    // before being returned.
    return ViewDataBinding.<ActivityDeviceBinding>inflateInternal(inflater, R.layout.activity_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag give a detached view whose root layout parameters are
    // not computed from a parent.
    return ViewDataBinding.<ActivityDeviceBinding>inflateInternal(inflater, R.layout.activity_device, null, false, component);
  }

  public static ActivityDeviceBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of activity_device.
   */
  @Deprecated
  public static ActivityDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, which is cast to this type.
    return (ActivityDeviceBinding)bind(component, view, R.layout.activity_device);
  }
}
