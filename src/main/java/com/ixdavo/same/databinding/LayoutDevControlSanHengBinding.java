/*
 * Gives typed access to the SanHeng control layout: ten public views (add and reduce buttons, cold
 * and hot mode icons, a list, three texts and two indicator views), a bindable SanHengViewModel
 * and static factories. Every inflate and bind overload uses R.layout.layout_dev_control_san_heng.
 * The variants without a component forward DataBindingUtil's default component to the deprecated
 * ones. The subclass implements setViewModel and fills the views through the protected
 * constructor, so the fields are final once construction ends.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.energy.vm.SanHengViewModel;
import com.ixdavo.widget.StateImageView;
import com.ixdavo.widget.list.RecycleView;

public abstract class LayoutDevControlSanHengBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivAirAdd;

  @NonNull
  public final StateImageView ivAirReduce;

  @NonNull
  public final StateImageView ivModeCold;

  @NonNull
  public final StateImageView ivModeHot;

  @NonNull
  public final RecycleView rvWindValve;

  @NonNull
  public final TextView tvAirTitle;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWindValve;

  @NonNull
  public final View viewIndicator;

  @NonNull
  public final View viewIndicator3;

  /**
   * Held here for getViewModel; the subclass's setViewModel writes it and then schedules a rebind.
   */
  @Bindable
  protected SanHengViewModel mViewModel;

  /**
   * The order of the ten view parameters must match the order the subclass uses when it casts its
   * bindings array; a mismatch would fail at the cast or assign the wrong view.
   */
  protected LayoutDevControlSanHengBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateImageView ivAirAdd, StateImageView ivAirReduce,
      StateImageView ivModeCold, StateImageView ivModeHot, RecycleView rvWindValve,
      TextView tvAirTitle, TextView tvTemp, TextView tvWindValve, View viewIndicator,
      View viewIndicator3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAirAdd = ivAirAdd;
    this.ivAirReduce = ivAirReduce;
    this.ivModeCold = ivModeCold;
    this.ivModeHot = ivModeHot;
    this.rvWindValve = rvWindValve;
    this.tvAirTitle = tvAirTitle;
    this.tvTemp = tvTemp;
    this.tvWindValve = tvWindValve;
    this.viewIndicator = viewIndicator;
    this.viewIndicator3 = viewIndicator3;
  }

  public abstract void setViewModel(@Nullable SanHengViewModel viewModel);

  @Nullable
  public SanHengViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevControlSanHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot follow the usual LayoutInflater
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlSanHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevControlSanHengBinding>inflateInternal(inflater, R.layout.layout_dev_control_san_heng, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevControlSanHengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlSanHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent, so the caller must attach getRoot().
    return ViewDataBinding.<LayoutDevControlSanHengBinding>inflateInternal(inflater, R.layout.layout_dev_control_san_heng, null, false, component);
  }

  @NonNull
  public static LayoutDevControlSanHengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlSanHengBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view; the cast expects this layout's binding.
    return (LayoutDevControlSanHengBinding)bind(component, view, R.layout.layout_dev_control_san_heng);
  }
}
