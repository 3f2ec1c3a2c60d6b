/*
 * Holds typed references to the seventeen child views of the DVD remote body layout and a
 * view-model slot, and offers static factories that inflate that layout or bind an existing view
 * to it. The overloads without a component argument fill in the default binding component and
 * forward to the overloads that take one. Those overloads hand the layout id to the
 * ViewDataBinding base class. A subclass supplies the views through the constructor and implements
 * setViewModel, and getViewModel only reads what that setter stored.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevBodyIrDvdBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPanel;

  @NonNull
  public final StateImageView ivBottom;

  @NonNull
  public final StateImageView ivFastBack;

  @NonNull
  public final StateImageView ivFastForward;

  @NonNull
  public final StateImageView ivInAndOut;

  /**
   * This is typed as a plain ImageView rather than a StateImageView, so the view the subclass
   * casts into this slot must match that type.
   */
  @NonNull
  public final ImageView ivIrLight;

  @NonNull
  public final StateImageView ivLeft;

  @NonNull
  public final StateImageView ivMenu;

  @NonNull
  public final StateImageView ivMute;

  @NonNull
  public final StateImageView ivOk;

  @NonNull
  public final StateImageView ivPause;

  @NonNull
  public final StateImageView ivPlay;

  @NonNull
  public final StateImageView ivRight;

  @NonNull
  public final StateImageView ivStop;

  @NonNull
  public final StateImageView ivSwitch;

  @NonNull
  public final StateImageView ivTop;

  @NonNull
  public final ConstraintLayout llControl;

  /**
   * This stays null until setViewModel is called, and getViewModel returns it unchanged.
   */
  @Bindable
  protected IrDeviceViewModel mViewModel;

  protected LayoutDevBodyIrDvdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPanel, StateImageView ivBottom, StateImageView ivFastBack,
      StateImageView ivFastForward, StateImageView ivInAndOut, ImageView ivIrLight,
      StateImageView ivLeft, StateImageView ivMenu, StateImageView ivMute, StateImageView ivOk,
      StateImageView ivPause, StateImageView ivPlay, StateImageView ivRight, StateImageView ivStop,
      StateImageView ivSwitch, StateImageView ivTop, ConstraintLayout llControl) {
    // The base class receives the local field count, which the shown subclass passes as zero.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is stored in the field of the same name, so callers must pass the views in
    // the declared order. Swapping two StateImageView arguments would still compile but would
    // point the fields at the wrong buttons.
    this.clPanel = clPanel;
    this.ivBottom = ivBottom;
    this.ivFastBack = ivFastBack;
    this.ivFastForward = ivFastForward;
    this.ivInAndOut = ivInAndOut;
    this.ivIrLight = ivIrLight;
    this.ivLeft = ivLeft;
    this.ivMenu = ivMenu;
    this.ivMute = ivMute;
    this.ivOk = ivOk;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivRight = ivRight;
    this.ivStop = ivStop;
    this.ivSwitch = ivSwitch;
    this.ivTop = ivTop;
    this.llControl = llControl;
  }

  public abstract void setViewModel(@Nullable IrDeviceViewModel viewModel);

  @Nullable
  public IrDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyIrDvdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This takes the default component from DataBindingUtil and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrDvdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates the DVD layout resource. The inflated view is added to root only when
    // attachToRoot is true; otherwise root only supplies layout parameters.
    return ViewDataBinding.<LayoutDevBodyIrDvdBinding>inflateInternal(inflater, R.layout.layout_dev_body_ir_dvd, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyIrDvdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrDvdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root view is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<LayoutDevBodyIrDvdBinding>inflateInternal(inflater, R.layout.layout_dev_body_ir_dvd, null, false, component);
  }

  public static LayoutDevBodyIrDvdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevBodyIrDvdBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds an already inflated view against the DVD layout id and casts the base-class
    // result to this type.
    return (LayoutDevBodyIrDvdBinding)bind(component, view, R.layout.layout_dev_body_ir_dvd);
  }
}
