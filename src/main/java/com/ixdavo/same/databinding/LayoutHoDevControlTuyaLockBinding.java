/*
 * Holds typed references to the ten views of layout_ho_dev_control_tuya_lock and to the bound
 * TuYaLockViewModel. It also offers static factories that inflate that layout or bind a view
 * already inflated from it. A concrete subclass receives the views through the protected
 * constructor and implements setViewModel; getViewModel returns whatever was last stored.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which hand the layout id to ViewDataBinding.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.list.RecycleView;
import com.talnevik.same.ui.device.tuya.vm.TuYaLockViewModel;
import com.talnevik.same.widget.LockUnlockView;

/**
 * Abstract so that the layout's concrete subclass supplies setViewModel and the binding pass;
 * callers use the public fields instead of calling findViewById.
 */
public abstract class LayoutHoDevControlTuyaLockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUnlockRecord;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llHelpCenter;

  @NonNull
  public final LinearLayout llUnlockRecord;

  @NonNull
  public final LockUnlockView lockUnlock;

  @NonNull
  public final RecycleView rvUnlockRecord;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vPoint;

  @Bindable
  protected TuYaLockViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks; the view
   * arguments go into final fields that do not change afterwards.
   */
  protected LayoutHoDevControlTuyaLockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clUnlockRecord, LinearLayout llDate,
      LinearLayout llHelpCenter, LinearLayout llUnlockRecord, LockUnlockView lockUnlock,
      RecycleView rvUnlockRecord, TextView tvDate, TextView tvWeek, View vDivider, View vPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUnlockRecord = clUnlockRecord;
    this.llDate = llDate;
    this.llHelpCenter = llHelpCenter;
    this.llUnlockRecord = llUnlockRecord;
    this.lockUnlock = lockUnlock;
    this.rvUnlockRecord = rvUnlockRecord;
    this.tvDate = tvDate;
    this.tvWeek = tvWeek;
    this.vDivider = vDivider;
    this.vPoint = vPoint;
  }

  public abstract void setViewModel(@Nullable TuYaLockViewModel viewModel);

  /**
   * Null until a model is set, and null again after null is set.
   */
  @Nullable
  public TuYaLockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutHoDevControlTuyaLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHoDevControlTuyaLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the layout is inflated against root to get its layout params but is
    // not added to root.
    return ViewDataBinding.<LayoutHoDevControlTuyaLockBinding>inflateInternal(inflater, R.layout.layout_ho_dev_control_tuya_lock, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHoDevControlTuyaLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHoDevControlTuyaLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view stays detached; the caller must add binding.getRoot()
    // to a hierarchy itself.
    return ViewDataBinding.<LayoutHoDevControlTuyaLockBinding>inflateInternal(inflater, R.layout.layout_ho_dev_control_tuya_lock, null, false, component);
  }

  @NonNull
  public static LayoutHoDevControlTuyaLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHoDevControlTuyaLockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for a view already inflated from this layout; the cast narrows the base
    // type that the library returns.
    return (LayoutHoDevControlTuyaLockBinding)bind(component, view, R.layout.layout_ho_dev_control_tuya_lock);
  }
}
