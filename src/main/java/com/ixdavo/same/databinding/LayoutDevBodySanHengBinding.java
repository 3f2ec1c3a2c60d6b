/*
 * Typed handle for the SanHeng body layout: it exposes llEnvironment and the RecycleView
 * rvAirInfo, and keeps the bindable SanHengViewModel for a subclass to bind. Every inflate and
 * bind overload resolves through ViewDataBinding with R.layout.layout_dev_body_san_heng,
 * substituting the default binding component when none is given.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.energy.vm.SanHengViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class LayoutDevBodySanHengBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEnvironment;

  @NonNull
  public final RecycleView rvAirInfo;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns null before that.
   */
  @Bindable
  protected SanHengViewModel mViewModel;

  /**
   * Views arrive in the subclass's cast order and are stored as final fields; _localFieldCount
   * passes straight to ViewDataBinding.
   */
  protected LayoutDevBodySanHengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEnvironment, RecycleView rvAirInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEnvironment = llEnvironment;
    this.rvAirInfo = rvAirInfo;
  }

  public abstract void setViewModel(@Nullable SanHengViewModel viewModel);

  @Nullable
  public SanHengViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodySanHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodySanHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevBodySanHengBinding>inflateInternal(inflater, R.layout.layout_dev_body_san_heng, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodySanHengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodySanHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root comes back detached.
    return ViewDataBinding.<LayoutDevBodySanHengBinding>inflateInternal(inflater, R.layout.layout_dev_body_san_heng, null, false, component);
  }

  public static LayoutDevBodySanHengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevBodySanHengBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_dev_body_san_heng for this cast to succeed.
    return (LayoutDevBodySanHengBinding)bind(component, view, R.layout.layout_dev_body_san_heng);
  }
}
