/*
 * Declares the binding for the fragment_mine layout. It keeps one final, non-null field per view
 * the layout exposes, plus a MineViewModel and a MineFragment variable whose setters a subclass
 * supplies. Callers get an instance through the static inflate or bind factories. Each of them
 * funnels into ViewDataBinding with the fragment_mine layout id and, unless one is given, the
 * default binding component. The getters only return what was last stored, so they are null until
 * a variable is set.
 */
package com.ixdavo.ihome.databinding;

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

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.fragment.MineFragment;
import com.ixdavo.ihome.ui.home.vm.MineViewModel;
import com.ixdavo.ihome.ui.mine.view.MineItemView;
import com.ixdavo.widget.RadiusImageView;
import com.ixdavo.widget.RateImageView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final RateImageView ivBox;

  @NonNull
  public final ImageView ivDeviceManager;

  @NonNull
  public final RateImageView ivHeaderBg;

  @NonNull
  public final ImageView ivHouseManager;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShareManager;

  @NonNull
  public final MineItemView llAbout;

  @NonNull
  public final MineItemView llCentralPad;

  @NonNull
  public final LinearLayout llDeviceManager;

  @NonNull
  public final MineItemView llEngineer;

  @NonNull
  public final MineItemView llFeedback;

  @NonNull
  public final MineItemView llHelpSetting;

  @NonNull
  public final LinearLayout llHouseManager;

  @NonNull
  public final ConstraintLayout llPersonal;

  @NonNull
  public final MineItemView llSearchPhone;

  @NonNull
  public final LinearLayout llShareManager;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final TextView tvDeviceManager;

  @NonNull
  public final TextView tvHouseManager;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareManager;

  @NonNull
  public final TextView tvZoneInfo;

  /**
   * Written only through the subclass's setViewModel; null until then.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Like mViewModel, written by the subclass's setFragment.
   */
  @Bindable
  protected MineFragment mFragment;

  /**
   * Receives the views already resolved from the inflated hierarchy and keeps each in a final
   * field, so they stay fixed for the binding's lifetime; _localFieldCount tells the base class
   * how many observables the subclass may register.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BallPulseFooter footer, ClassicsHeader header, RadiusImageView ivAvatar, RateImageView ivBox,
      ImageView ivDeviceManager, RateImageView ivHeaderBg, ImageView ivHouseManager,
      ImageView ivMore, ImageView ivShareManager, MineItemView llAbout, MineItemView llCentralPad,
      LinearLayout llDeviceManager, MineItemView llEngineer, MineItemView llFeedback,
      MineItemView llHelpSetting, LinearLayout llHouseManager, ConstraintLayout llPersonal,
      MineItemView llSearchPhone, LinearLayout llShareManager, SmartRefreshLayout srlContent,
      TextView tvDeviceManager, TextView tvHouseManager, TextView tvName, TextView tvShareManager,
      TextView tvZoneInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.header = header;
    this.ivAvatar = ivAvatar;
    this.ivBox = ivBox;
    this.ivDeviceManager = ivDeviceManager;
    this.ivHeaderBg = ivHeaderBg;
    this.ivHouseManager = ivHouseManager;
    this.ivMore = ivMore;
    this.ivShareManager = ivShareManager;
    this.llAbout = llAbout;
    this.llCentralPad = llCentralPad;
    this.llDeviceManager = llDeviceManager;
    this.llEngineer = llEngineer;
    this.llFeedback = llFeedback;
    this.llHelpSetting = llHelpSetting;
    this.llHouseManager = llHouseManager;
    this.llPersonal = llPersonal;
    this.llSearchPhone = llSearchPhone;
    this.llShareManager = llShareManager;
    this.srlContent = srlContent;
    this.tvDeviceManager = tvDeviceManager;
    this.tvHouseManager = tvHouseManager;
    this.tvName = tvName;
    this.tvShareManager = tvShareManager;
    this.tvZoneInfo = tvZoneInfo;
  }

  /**
   * Abstract, so the concrete binding decides how storing the value schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    // Returns the stored reference without triggering any binding.
    return mViewModel;
  }

  public abstract void setFragment(@Nullable MineFragment fragment);

  @Nullable
  public MineFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the inflated
    // views are added to root, and root also supplies their layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is served for internal
   * use. Default value is {@link DataBindingUtil#getDefaultComponent()}. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} to access the default bindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine and returns the binding tied to its root,
    // typed by the explicit type argument.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the views come back detached for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is served for internal
   * use. Default value is {@link DataBindingUtil#getDefaultComponent()}. Use {@link #inflate(LayoutInflater)}
   * to access the default bindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout params are applied to the root.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_mine layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is served for internal
   * use. Default value is {@link DataBindingUtil#getDefaultComponent()}. Use {@link #bind(View)}
   * to access the default bindingComponent.
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this binding type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
