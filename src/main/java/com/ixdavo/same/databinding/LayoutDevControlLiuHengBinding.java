/*
 * Binds the layout_dev_control_liu_heng view tree. It exposes two ConstraintLayouts, a
 * RateImageView, a RecycleView, five TextViews and two plain Views as final fields, next to one
 * LiuHengViewModel variable. Callers get an instance from the static inflate or bind factories,
 * which route through ViewDataBinding with this layout resource. The subclass passes the located
 * views to the protected constructor and implements setViewModel.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.energy.vm.LiuHengViewModel;
import com.ixdavo.widget.RateImageView;
import com.ixdavo.widget.list.RecycleView;

public abstract class LayoutDevControlLiuHengBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMode;

  @NonNull
  public final ConstraintLayout clSpeed;

  @NonNull
  public final RateImageView ivMode;

  @NonNull
  public final RecycleView rvWindValve;

  @NonNull
  public final TextView tvAirTitle;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedName;

  @NonNull
  public final TextView tvWindValve;

  @NonNull
  public final View viewIndicator;

  @NonNull
  public final View viewIndicator3;

  @Bindable
  protected LiuHengViewModel mViewModel;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding, then stores each
   * view. The five TextViews share a type, so swapping two of them in a call would still compile.
   */
  protected LayoutDevControlLiuHengBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMode, ConstraintLayout clSpeed,
      RateImageView ivMode, RecycleView rvWindValve, TextView tvAirTitle, TextView tvMode,
      TextView tvSpeed, TextView tvSpeedName, TextView tvWindValve, View viewIndicator,
      View viewIndicator3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMode = clMode;
    this.clSpeed = clSpeed;
    this.ivMode = ivMode;
    this.rvWindValve = rvWindValve;
    this.tvAirTitle = tvAirTitle;
    this.tvMode = tvMode;
    this.tvSpeed = tvSpeed;
    this.tvSpeedName = tvSpeedName;
    this.tvWindValve = tvWindValve;
    this.viewIndicator = viewIndicator;
    this.viewIndicator3 = viewIndicator3;
  }

  /**
   * Left to the subclass, which decides whether assigning a model also requests a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable LiuHengViewModel viewModel);

  @Nullable
  public LiuHengViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevControlLiuHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default binding component and forwards to the four-argument inflate; with
    // attachToRoot true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlLiuHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevControlLiuHengBinding>inflateInternal(inflater, R.layout.layout_dev_control_liu_heng, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevControlLiuHengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlLiuHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree.
    return ViewDataBinding.<LayoutDevControlLiuHengBinding>inflateInternal(inflater, R.layout.layout_dev_control_liu_heng, null, false, component);
  }

  public static LayoutDevControlLiuHengBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevControlLiuHengBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the result to this
    // type.
    return (LayoutDevControlLiuHengBinding)bind(component, view, R.layout.layout_dev_control_liu_heng);
  }
}
