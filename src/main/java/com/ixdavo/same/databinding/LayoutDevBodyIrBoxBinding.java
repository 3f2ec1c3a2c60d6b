/*
 * Exposes the views of layout_dev_body_ir_box as final fields: fourteen StateImageView buttons, an
 * ImageView named ivIrLight, and two LinearLayout groups, plus an IrDeviceViewModel slot. Callers
 * get an instance from the static inflate overloads, which create the tree from the layout
 * resource, or the bind overloads, which wrap a view already inflated from it. Each overload
 * without a component parameter forwards DataBindingUtil's default component to its deprecated
 * twin. The concrete subclass supplies setViewModel.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevBodyIrBoxBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivBottom;

  @NonNull
  public final StateImageView ivChannelAdd;

  @NonNull
  public final StateImageView ivChannelReduce;

  /**
   * A plain ImageView rather than a StateImageView, so StateImageView methods are not available on
   * it.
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
  public final StateImageView ivPlaceholder;

  @NonNull
  public final StateImageView ivRight;

  @NonNull
  public final StateImageView ivSwitch;

  @NonNull
  public final StateImageView ivTop;

  @NonNull
  public final StateImageView ivTurnBack;

  @NonNull
  public final StateImageView ivVolumeAdd;

  @NonNull
  public final StateImageView ivVolumeReduce;

  @NonNull
  public final LinearLayout llChannel;

  @NonNull
  public final LinearLayout llVolume;

  /**
   * Last value passed to setViewModel, or null.
   */
  @Bindable
  protected IrDeviceViewModel mViewModel;

  /**
   * Parameters come in alphabetical field order, not slot order. The subclass maps each one from a
   * bindings slot, so any reordering here needs the matching change there.
   */
  protected LayoutDevBodyIrBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateImageView ivBottom, StateImageView ivChannelAdd, StateImageView ivChannelReduce,
      ImageView ivIrLight, StateImageView ivLeft, StateImageView ivMenu, StateImageView ivMute,
      StateImageView ivOk, StateImageView ivPlaceholder, StateImageView ivRight,
      StateImageView ivSwitch, StateImageView ivTop, StateImageView ivTurnBack,
      StateImageView ivVolumeAdd, StateImageView ivVolumeReduce, LinearLayout llChannel,
      LinearLayout llVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottom = ivBottom;
    this.ivChannelAdd = ivChannelAdd;
    this.ivChannelReduce = ivChannelReduce;
    this.ivIrLight = ivIrLight;
    this.ivLeft = ivLeft;
    this.ivMenu = ivMenu;
    this.ivMute = ivMute;
    this.ivOk = ivOk;
    this.ivPlaceholder = ivPlaceholder;
    this.ivRight = ivRight;
    this.ivSwitch = ivSwitch;
    this.ivTop = ivTop;
    this.ivTurnBack = ivTurnBack;
    this.ivVolumeAdd = ivVolumeAdd;
    this.ivVolumeReduce = ivVolumeReduce;
    this.llChannel = llChannel;
    this.llVolume = llVolume;
  }

  /**
   * The implementation stores the model without scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable IrDeviceViewModel viewModel);

  @Nullable
  public IrDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyIrBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<LayoutDevBodyIrBoxBinding>inflateInternal(inflater, R.layout.layout_dev_body_ir_box, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyIrBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<LayoutDevBodyIrBoxBinding>inflateInternal(inflater, R.layout.layout_dev_body_ir_box, null, false, component);
  }

  public static LayoutDevBodyIrBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevBodyIrBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of layout_dev_body_ir_box.
    return (LayoutDevBodyIrBoxBinding)bind(component, view, R.layout.layout_dev_body_ir_box);
  }
}
