/*
 * Gives typed access to the lock device panel layout. It holds six views from that layout, the
 * @Bindable LockViewModel slot, and static factories that either inflate the layout or attach to a
 * view already inflated from it. A concrete subclass hands the located views to the protected
 * constructor and implements setViewModel. Callers get instances only through inflate or bind.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.lock.vm.LockViewModel;
import com.ixdavo.same.widget.BatteryView;
import com.ixdavo.same.widget.WifiSignalView;

public abstract class LayoutHoDevBodyLockBinding extends ViewDataBinding {
  @NonNull
  public final BatteryView bvBattery;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvLockState;

  @NonNull
  public final TextView tvLockUpdateTime;

  @NonNull
  public final TextView tvTempKey;

  @NonNull
  public final WifiSignalView wsvSignal;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; stays null until a view
   * model is set.
   */
  @Bindable
  protected LockViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; each view argument is
   * stored unchanged in its public final field.
   */
  protected LayoutHoDevBodyLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BatteryView bvBattery, ImageView ivDevice, TextView tvLockState, TextView tvLockUpdateTime,
      TextView tvTempKey, WifiSignalView wsvSignal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvBattery = bvBattery;
    this.ivDevice = ivDevice;
    this.tvLockState = tvLockState;
    this.tvLockUpdateTime = tvLockUpdateTime;
    this.tvTempKey = tvTempKey;
    this.wsvSignal = wsvSignal;
  }

  public abstract void setViewModel(@Nullable LockViewModel viewModel);

  @Nullable
  public LockViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default DataBindingComponent from
   * DataBindingUtil.
   */
  @NonNull
  public static LayoutHoDevBodyLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates layout_ho_dev_body_lock into root; when attachToRoot is false the view is returned
   * unattached, but root still supplies layout params.
   */
  @NonNull
  @Deprecated
  public static LayoutHoDevBodyLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHoDevBodyLockBinding>inflateInternal(inflater, R.layout.layout_ho_dev_body_lock, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root view.
   */
  @NonNull
  public static LayoutHoDevBodyLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevBodyLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHoDevBodyLockBinding>inflateInternal(inflater, R.layout.layout_ho_dev_body_lock, null, false, component);
  }

  /**
   * Use for a view already inflated from layout_ho_dev_body_lock; the result is cast to this type.
   */
  public static LayoutHoDevBodyLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHoDevBodyLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHoDevBodyLockBinding)bind(component, view, R.layout.layout_ho_dev_body_lock);
  }
}
