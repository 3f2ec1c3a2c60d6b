/*
 * Holds typed references to the views of the lock control layout and its LockViewModel, and
 * creates instances from that layout. As with the light binding, the inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the overloads that take it as an
 * Object. Those hand layout_ho_dev_control_lock to ViewDataBinding.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.lock.vm.LockViewModel;
import com.ixdavo.widget.list.RecycleView;
import com.talnevik.same.widget.LockUnlockView;

public abstract class LayoutHoDevControlLockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUnlockRecord;

  @NonNull
  public final LinearLayout llMonitor;

  @NonNull
  public final LinearLayout llUnlockRecord;

  @NonNull
  public final LockUnlockView lockUnlock;

  @NonNull
  public final RecycleView rvUnlockRecord;

  @NonNull
  public final View vDivider;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected LockViewModel mViewModel;

  /**
   * _localFieldCount is 3 from the lock subclass, one per observable it watches.
   */
  protected LayoutHoDevControlLockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clUnlockRecord, LinearLayout llMonitor,
      LinearLayout llUnlockRecord, LockUnlockView lockUnlock, RecycleView rvUnlockRecord,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUnlockRecord = clUnlockRecord;
    this.llMonitor = llMonitor;
    this.llUnlockRecord = llUnlockRecord;
    this.lockUnlock = lockUnlock;
    this.rvUnlockRecord = rvUnlockRecord;
    this.vDivider = vDivider;
  }

  /**
   * Implementations keep the model and queue a rebind; null leaves all three bound views hidden.
   */
  public abstract void setViewModel(@Nullable LockViewModel viewModel);

  @Nullable
  public LockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutHoDevControlLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root may be null, and then nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutHoDevControlLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHoDevControlLockBinding>inflateInternal(inflater, R.layout.layout_ho_dev_control_lock, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHoDevControlLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached and takes no layout parameters from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutHoDevControlLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHoDevControlLockBinding>inflateInternal(inflater, R.layout.layout_ho_dev_control_lock, null, false, component);
  }

  @NonNull
  public static LayoutHoDevControlLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutHoDevControlLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which assumes view came from layout_ho_dev_control_lock.
    return (LayoutHoDevControlLockBinding)bind(component, view, R.layout.layout_ho_dev_control_lock);
  }
}
