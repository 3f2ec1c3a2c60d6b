/*
 * Holds typed references to the twelve views of layout_ho_dev_control_plug and to the bound
 * PlugViewModel. It also offers static factories that either inflate that layout or bind a view
 * already inflated from it. A concrete subclass passes the views in through the protected
 * constructor and implements setViewModel, and getViewModel reads the stored model back. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload, which hands the layout id to ViewDataBinding.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.plug.vm.PlugViewModel;
import com.ixdavo.widget.StateImageView;

/**
 * Abstract so that the layout's concrete subclass supplies setViewModel and the binding pass;
 * callers use the public view fields instead of calling findViewById.
 */
public abstract class LayoutHoDevControlPlugBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivCountdown;

  @NonNull
  public final ImageView ivCountdownArrow;

  @NonNull
  public final StateImageView ivTiming;

  @NonNull
  public final ImageView ivTimingArrow;

  @NonNull
  public final ConstraintLayout llCountdown;

  @NonNull
  public final ConstraintLayout llTiming;

  @NonNull
  public final TextView tvCountdownName;

  @NonNull
  public final TextView tvCountdownValue;

  @NonNull
  public final TextView tvItemTip;

  @NonNull
  public final TextView tvTimingName;

  @NonNull
  public final TextView tvTimingTip;

  @NonNull
  public final TextView tvTimingValue;

  @Bindable
  protected PlugViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks; each view
   * argument is stored in a final field that stays fixed for the binding's lifetime.
   */
  protected LayoutHoDevControlPlugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateImageView ivCountdown, ImageView ivCountdownArrow, StateImageView ivTiming,
      ImageView ivTimingArrow, ConstraintLayout llCountdown, ConstraintLayout llTiming,
      TextView tvCountdownName, TextView tvCountdownValue, TextView tvItemTip,
      TextView tvTimingName, TextView tvTimingTip, TextView tvTimingValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCountdown = ivCountdown;
    this.ivCountdownArrow = ivCountdownArrow;
    this.ivTiming = ivTiming;
    this.ivTimingArrow = ivTimingArrow;
    this.llCountdown = llCountdown;
    this.llTiming = llTiming;
    this.tvCountdownName = tvCountdownName;
    this.tvCountdownValue = tvCountdownValue;
    this.tvItemTip = tvItemTip;
    this.tvTimingName = tvTimingName;
    this.tvTimingTip = tvTimingTip;
    this.tvTimingValue = tvTimingValue;
  }

  public abstract void setViewModel(@Nullable PlugViewModel viewModel);

  /**
   * Null until a model has been set, and null again after null is set.
   */
  @Nullable
  public PlugViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutHoDevControlPlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHoDevControlPlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the layout is inflated against root to get its layout params but is
    // not added to root.
    return ViewDataBinding.<LayoutHoDevControlPlugBinding>inflateInternal(inflater, R.layout.layout_ho_dev_control_plug, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHoDevControlPlugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHoDevControlPlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view stays detached; the caller must add binding.getRoot()
    // to a hierarchy itself.
    return ViewDataBinding.<LayoutHoDevControlPlugBinding>inflateInternal(inflater, R.layout.layout_ho_dev_control_plug, null, false, component);
  }

  @NonNull
  public static LayoutHoDevControlPlugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHoDevControlPlugBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from this layout; the cast narrows the base
    // type that the library returns.
    return (LayoutHoDevControlPlugBinding)bind(component, view, R.layout.layout_ho_dev_control_plug);
  }
}
