/*
 * Holds typed references to the eighteen child views of the TV remote body layout and a view-model
 * slot, and provides static factories that inflate that layout or bind an existing view to it.
 * Overloads without a component argument fetch the default component and forward to the overloads
 * that take one. Those overloads pass the layout id to the ViewDataBinding base class. A subclass
 * supplies every view through the constructor and implements setViewModel, and getViewModel only
 * returns what that setter stored.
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

public abstract class LayoutDevBodyIrTvBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivBottom;

  @NonNull
  public final StateImageView ivChannelAdd;

  @NonNull
  public final StateImageView ivChannelReduce;

  @NonNull
  public final StateImageView ivHome;

  /**
   * This is the only plain ImageView among the buttons, so the view placed here does not need to
   * be a StateImageView.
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
  public final StateImageView ivRight;

  @NonNull
  public final StateImageView ivSignalSource;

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

  /**
   * llChannel and llVolume are typed LinearLayout, so the layout must declare views of that class
   * for the subclass casts to succeed.
   */
  @NonNull
  public final LinearLayout llChannel;

  @NonNull
  public final LinearLayout llVolume;

  /**
   * This stays null until setViewModel stores a value, and getViewModel reads it.
   */
  @Bindable
  protected IrDeviceViewModel mViewModel;

  protected LayoutDevBodyIrTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateImageView ivBottom, StateImageView ivChannelAdd, StateImageView ivChannelReduce,
      StateImageView ivHome, ImageView ivIrLight, StateImageView ivLeft, StateImageView ivMenu,
      StateImageView ivMute, StateImageView ivOk, StateImageView ivRight,
      StateImageView ivSignalSource, StateImageView ivSwitch, StateImageView ivTop,
      StateImageView ivTurnBack, StateImageView ivVolumeAdd, StateImageView ivVolumeReduce,
      LinearLayout llChannel, LinearLayout llVolume) {
    // The local field count passed here is forwarded unchanged to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned from parameters of the same name, so the caller must pass views in the
    // declared order. Swapping two StateImageView arguments compiles but mislabels the buttons.
    this.ivBottom = ivBottom;
    this.ivChannelAdd = ivChannelAdd;
    this.ivChannelReduce = ivChannelReduce;
    this.ivHome = ivHome;
    this.ivIrLight = ivIrLight;
    this.ivLeft = ivLeft;
    this.ivMenu = ivMenu;
    this.ivMute = ivMute;
    this.ivOk = ivOk;
    this.ivRight = ivRight;
    this.ivSignalSource = ivSignalSource;
    this.ivSwitch = ivSwitch;
    this.ivTop = ivTop;
    this.ivTurnBack = ivTurnBack;
    this.ivVolumeAdd = ivVolumeAdd;
    this.ivVolumeReduce = ivVolumeReduce;
    this.llChannel = llChannel;
    this.llVolume = llVolume;
  }

  public abstract void setViewModel(@Nullable IrDeviceViewModel viewModel);

  @Nullable
  public IrDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyIrTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates the TV layout resource. The result is added to root only when attachToRoot is
    // true; otherwise root only supplies layout parameters.
    return ViewDataBinding.<LayoutDevBodyIrTvBinding>inflateInternal(inflater, R.layout.layout_dev_body_ir_tv, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyIrTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root view has no parent and no parent
    // layout parameters.
    return ViewDataBinding.<LayoutDevBodyIrTvBinding>inflateInternal(inflater, R.layout.layout_dev_body_ir_tv, null, false, component);
  }

  public static LayoutDevBodyIrTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevBodyIrTvBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds an already inflated view against the TV layout id and casts the base-class result
    // to this type.
    return (LayoutDevBodyIrTvBinding)bind(component, view, R.layout.layout_dev_body_ir_tv);
  }
}
