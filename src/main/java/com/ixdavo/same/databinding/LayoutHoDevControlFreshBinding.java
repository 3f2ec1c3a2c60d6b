/*
 * Holds the three StateImageViews and the root ConstraintLayout of layout_ho_dev_control_fresh,
 * plus a bindable FreshViewModel. The inflate overloads end in inflateInternal and the bind
 * overloads in the base class bind, keyed by that layout id. LayoutHoDevControlFreshBindingImpl
 * extends it and drives the selection and visibility of the three views from the model.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.fresh.vm.FreshViewModel;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutHoDevControlFreshBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivSpeed1;

  @NonNull
  public final StateImageView ivSpeed2;

  @NonNull
  public final StateImageView ivSpeed3;

  @NonNull
  public final ConstraintLayout mlControl;

  /**
   * Null until setViewModel assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected FreshViewModel mViewModel;

  /**
   * The subclass passes 4 as _localFieldCount, one slot per watched observable.
   */
  protected LayoutHoDevControlFreshBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateImageView ivSpeed1, StateImageView ivSpeed2,
      StateImageView ivSpeed3, ConstraintLayout mlControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSpeed1 = ivSpeed1;
    this.ivSpeed2 = ivSpeed2;
    this.ivSpeed3 = ivSpeed3;
    this.mlControl = mlControl;
  }

  public abstract void setViewModel(@Nullable FreshViewModel viewModel);

  @Nullable
  public FreshViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutHoDevControlFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevControlFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component goes unchanged to inflateInternal along with layout_ho_dev_control_fresh.
    return ViewDataBinding.<LayoutHoDevControlFreshBinding>inflateInternal(inflater, R.layout.layout_ho_dev_control_fresh, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHoDevControlFreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevControlFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<LayoutHoDevControlFreshBinding>inflateInternal(inflater, R.layout.layout_ho_dev_control_fresh, null, false, component);
  }

  public static LayoutHoDevControlFreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHoDevControlFreshBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_ho_dev_control_fresh.
    return (LayoutHoDevControlFreshBinding)bind(component, view, R.layout.layout_ho_dev_control_fresh);
  }
}
