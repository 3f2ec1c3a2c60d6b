/*
 * Declares the binding for the activity_add_child_device layout. It exposes the layout's rvResult
 * list view and holds a nullable AddChildDeviceViewModel variable. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that single layout id, so the layout
 * decides which concrete class is returned. The shorter overloads only fill in DataBindingUtil's
 * default component.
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
import com.ixdavo.same.ui.device.add.vm.AddChildDeviceViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityAddChildDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView rvResult;

  @Bindable
  protected AddChildDeviceViewModel mViewModel;

  protected ActivityAddChildDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView rvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvResult = rvResult;
  }

  /**
   * Abstract, so the concrete subclass decides what storing the view model does to its dirty flags
   * and rebinding.
   */
  public abstract void setViewModel(@Nullable AddChildDeviceViewModel viewModel);

  @Nullable
  public AddChildDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddChildDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddChildDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddChildDeviceBinding>inflateInternal(inflater, R.layout.activity_add_child_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddChildDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this passes a null root and attachToRoot false, so the returned root
    // view is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddChildDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddChildDeviceBinding>inflateInternal(inflater, R.layout.activity_add_child_device, null, false, component);
  }

  public static ActivityAddChildDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddChildDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is narrowed here. The layout id ties
    // the lookup to activity_add_child_device.
    return (ActivityAddChildDeviceBinding)bind(component, view, R.layout.activity_add_child_device);
  }
}
