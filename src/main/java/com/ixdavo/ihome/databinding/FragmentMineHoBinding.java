/*
 * Abstract binding for the fragment_mine_ho layout: it holds final references to the layout's
 * views, handed in once by a subclass constructor, plus a bindable MineViewModel and MineFragment
 * whose setters the subclass supplies. The static inflate and bind methods produce instances; the
 * variants without a component pass DataBindingUtil's default component to the deprecated ones,
 * which call ViewDataBinding's inflateInternal or bind with this layout's id. The result is cast
 * to this type, so it depends on the layout being bound to a subclass of it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.vm.MineViewModel;
import com.ixdavo.ihome.ui.mine.view.MineItemView;
import com.ixdavo.widget.RadiusImageView;
import com.ixdavo.widget.RateImageView;
import com.talnevik.ihome.ui.home.fragment.MineFragment;

public abstract class FragmentMineHoBinding extends ViewDataBinding {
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
  public final ImageView ivMineDevice;

  @NonNull
  public final ImageView ivMineRoom;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final MineItemView llAbout;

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
  public final MineItemView llSearchPhone;

  @NonNull
  public final MineItemView llShareManager;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvDeviceManager;

  @NonNull
  public final TextView tvDeviceManagerCount;

  @NonNull
  public final TextView tvHouseManager;

  @NonNull
  public final TextView tvHouseManagerCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalInfo;

  @NonNull
  public final TextView tvZone;

  @NonNull
  public final TextView tvZoneCount;

  @NonNull
  public final View vBoxBaseline;

  /**
   * Read by getViewModel; written by the subclass implementation of setViewModel.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Read by getFragment; written by the subclass implementation of setFragment.
   */
  @Bindable
  protected MineFragment mFragment;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
   * watch; the views are stored under fields of the same names, in the same order.
   */
  protected FragmentMineHoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView ivAvatar, RateImageView ivBox, ImageView ivDeviceManager,
      RateImageView ivHeaderBg, ImageView ivHouseManager, ImageView ivMineDevice,
      ImageView ivMineRoom, ImageView ivMore, MineItemView llAbout, LinearLayout llDeviceManager,
      MineItemView llEngineer, MineItemView llFeedback, MineItemView llHelpSetting,
      LinearLayout llHouseManager, MineItemView llSearchPhone, MineItemView llShareManager,
      TextView tvDevice, TextView tvDeviceCount, TextView tvDeviceManager,
      TextView tvDeviceManagerCount, TextView tvHouseManager, TextView tvHouseManagerCount,
      TextView tvName, TextView tvPersonalInfo, TextView tvZone, TextView tvZoneCount,
      View vBoxBaseline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBox = ivBox;
    this.ivDeviceManager = ivDeviceManager;
    this.ivHeaderBg = ivHeaderBg;
    this.ivHouseManager = ivHouseManager;
    this.ivMineDevice = ivMineDevice;
    this.ivMineRoom = ivMineRoom;
    this.ivMore = ivMore;
    this.llAbout = llAbout;
    this.llDeviceManager = llDeviceManager;
    this.llEngineer = llEngineer;
    this.llFeedback = llFeedback;
    this.llHelpSetting = llHelpSetting;
    this.llHouseManager = llHouseManager;
    this.llSearchPhone = llSearchPhone;
    this.llShareManager = llShareManager;
    this.tvDevice = tvDevice;
    this.tvDeviceCount = tvDeviceCount;
    this.tvDeviceManager = tvDeviceManager;
    this.tvDeviceManagerCount = tvDeviceManagerCount;
    this.tvHouseManager = tvHouseManager;
    this.tvHouseManagerCount = tvHouseManagerCount;
    this.tvName = tvName;
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvZone = tvZone;
    this.tvZoneCount = tvZoneCount;
    this.vBoxBaseline = vBoxBaseline;
  }

  /**
   * Abstract so the subclass can both store the value and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  /**
   * Returns the last stored view model, or null if none has been set.
   */
  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable MineFragment fragment);

  @Nullable
  public MineFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static FragmentMineHoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineHoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine_ho and returns the binding created for its
    // root view.
    return ViewDataBinding.<FragmentMineHoBinding>inflateInternal(inflater, R.layout.fragment_mine_ho, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineHoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the views are inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineHoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the result is not added to any view group.
    return ViewDataBinding.<FragmentMineHoBinding>inflateInternal(inflater, R.layout.fragment_mine_ho, null, false, component);
  }

  /**
   * Binds an existing view tree that was inflated from fragment_mine_ho, using the default
   * component.
   */
  @NonNull
  public static FragmentMineHoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineHoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast holds only when the view came from this
    // layout.
    return (FragmentMineHoBinding)bind(component, view, R.layout.fragment_mine_ho);
  }
}
