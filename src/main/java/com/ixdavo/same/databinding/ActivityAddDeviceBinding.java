/*
 * Declares the binding for the activity_add_device layout. It has the same eight views as the
 * activity_add_dev binding, plus a nullable AddDeviceViewModel variable. The inflate and bind
 * overloads differ only in whether the caller supplies the binding component. Those without one
 * pass DataBindingUtil.getDefaultComponent(), and all of them resolve
 * R.layout.activity_add_device, so the layout id chooses the concrete class.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.vm.AddDeviceViewModel;

public abstract class ActivityAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSelectGw;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvGwName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectGwTip;

  /**
   * Kept in the base class so getViewModel can read it. Setting it is left to the subclass through
   * setViewModel.
   */
  @Bindable
  protected AddDeviceViewModel mViewModel;

  /**
   * Parameters follow the field names alphabetically. Subclasses must pass the views in that
   * order, even though the views' array slots are numbered differently.
   */
  protected ActivityAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSelectGw, ImageView ivCheck, LinearLayout llCheck, LinearLayout llStep,
      TextView tvAdd, TextView tvGwName, TextView tvName, TextView tvSelectGwTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelectGw = clSelectGw;
    this.ivCheck = ivCheck;
    this.llCheck = llCheck;
    this.llStep = llStep;
    this.tvAdd = tvAdd;
    this.tvGwName = tvGwName;
    this.tvName = tvName;
    this.tvSelectGwTip = tvSelectGwTip;
  }

  /**
   * The concrete class decides what storing a new view model does to its bindings.
   */
  public abstract void setViewModel(@Nullable AddDeviceViewModel viewModel);

  @Nullable
  public AddDeviceViewModel getViewModel() {
    // Null until a view model is set, and again after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityAddDeviceBinding>inflateInternal(inflater, R.layout.activity_add_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDeviceBinding>inflateInternal(inflater, R.layout.activity_add_device, null, false, component);
  }

  public static ActivityAddDeviceBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_add_device, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddDeviceBinding)bind(component, view, R.layout.activity_add_device);
  }
}
