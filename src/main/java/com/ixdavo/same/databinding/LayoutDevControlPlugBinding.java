/*
 * Gives typed access to the plug control layout: four public view handles (two StateImageViews and
 * two TextViews), a bindable PlugViewModel reference and static factories. Each inflate or bind
 * overload targets R.layout.layout_dev_control_plug. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones. The subclass provides setViewModel
 * and fills the view fields through the protected constructor.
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
import com.ixdavo.same.ui.device.plug.vm.PlugViewModel;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevControlPlugBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivCountDown;

  @NonNull
  public final StateImageView ivTime;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCountDown;

  /**
   * Returned by getViewModel; only the subclass's setViewModel writes it.
   */
  @Bindable
  protected PlugViewModel mViewModel;

  /**
   * Views are passed in the order ivCountDown, ivTime, tvAction, tvCountDown; the subclass must
   * pick array slots in that same order.
   */
  protected LayoutDevControlPlugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateImageView ivCountDown, StateImageView ivTime, TextView tvAction, TextView tvCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCountDown = ivCountDown;
    this.ivTime = ivTime;
    this.tvAction = tvAction;
    this.tvCountDown = tvCountDown;
  }

  public abstract void setViewModel(@Nullable PlugViewModel viewModel);

  @Nullable
  public PlugViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevControlPlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters, and the caller adds
    // getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlPlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevControlPlugBinding>inflateInternal(inflater, R.layout.layout_dev_control_plug, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevControlPlugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlPlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null parent and attachToRoot false: the result is not placed in any hierarchy.
    return ViewDataBinding.<LayoutDevControlPlugBinding>inflateInternal(inflater, R.layout.layout_dev_control_plug, null, false, component);
  }

  @NonNull
  public static LayoutDevControlPlugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlPlugBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view; the cast assumes it came from
    // layout_dev_control_plug.
    return (LayoutDevControlPlugBinding)bind(component, view, R.layout.layout_dev_control_plug);
  }
}
