/*
 * Declares the typed handle for the Ir layout's `RecycleView` list and a slot for an
 * `IrViewModel`, plus static `inflate` and `bind` factories tied to `R.layout.activity_ir`.
 * `inflate` goes through `ViewDataBinding.inflateInternal` and `bind` through the base `bind`. The
 * overloads without a component use `DataBindingUtil`'s default one. The subclass supplies the
 * list view through the protected constructor and implements `setViewModel`.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ixdavo.same.R;

public abstract class ActivityIrBinding extends androidx.databinding.ViewDataBinding {
  public final com.ixdavo.widget.list.RecycleView rvIrDevice;
  protected ActivityIrBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, com.ixdavo.widget.list.RecycleView rvIrDevice) {
    // `_localFieldCount` sizes the base's table of observable registrations; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIrDevice = rvIrDevice;
  }
  public abstract void setViewModel(@Nullable com.ixdavo.same.ui.device.ir.vm.IrViewModel ViewModel);
  @Nullable
  public com.ixdavo.same.ui.device.ir.vm.IrViewModel getViewModel() {
    return mViewModel;
  }
  @Bindable
  @Nullable
  protected com.ixdavo.same.ui.device.ir.vm.IrViewModel mViewModel;
  @NonNull
  public static ActivityIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With `attachToRoot` true, the inflated view is added to root. The result is cast to this
    // binding type.
    return (ActivityIrBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ir, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityIrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return (ActivityIrBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ir, null, false, component);
  }
  @NonNull
  public static ActivityIrBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityIrBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree inflated from `activity_ir`.
    return (ActivityIrBinding)bind(component, view, R.layout.activity_ir);
  }
}
