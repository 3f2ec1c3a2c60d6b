/*
 * Declares the typed view holder for the fragment_home layout: fourteen final view references and
 * two bindable inputs, a HomeViewModel and a HomeFragment, whose setters FragmentHomeBindingImpl
 * supplies. The implementation passes views up in a fixed argument order from its slot array.
 * Assigning the fragment wires one shared click listener onto the four images and the house-name
 * row. Assigning the view model ties tvMessageCount to its messageCountInt. Every static factory
 * resolves R.layout.fragment_home through inflateInternal or bind.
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

import com.google.android.material.appbar.AppBarLayout;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.fragment.HomeFragment;
import com.ixdavo.ihome.ui.home.view.HomeSceneView;
import com.ixdavo.ihome.ui.home.vm.HomeViewModel;
import com.ixdavo.same.widget.HomeTabLayout;
import com.ixdavo.widget.list.RecycleView;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View holder for fragment_home: the header bar with house name, voice, message and add buttons,
 * the scene strip, the room tabs and the device list in a pull-to-refresh layout.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final HomeSceneView homeScene;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivHouse;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llHouseName;

  @NonNull
  public final RecycleView rvDevice;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final HomeTabLayout tabDevice;

  @NonNull
  public final TextView tvHouse;

  /**
   * In FragmentHomeBindingImpl its text is the count, and it is set to GONE when the count is 0;
   * for example, a count of 3 shows "3" and is VISIBLE.
   */
  @NonNull
  public final TextView tvMessageCount;

  /**
   * Null is allowed: the implementation then treats the count as 0 and hides the badge.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * When this is null, the implementation removes the click listeners from ivAdd, ivHouse,
   * ivMessage, ivVoice and llHouseName; when it is set, their clicks go to its onClick.
   */
  @Bindable
  protected HomeFragment mFragment;

  /**
   * _localFieldCount is how many observable slots the subclass may register. Each view argument
   * must already be cast from its slot in the bound layout.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BallPulseFooter footer, ClassicsHeader header,
      HomeSceneView homeScene, ImageView ivAdd, ImageView ivHouse, ImageView ivMessage,
      ImageView ivVoice, LinearLayout llHouseName, RecycleView rvDevice,
      SmartRefreshLayout srlContent, HomeTabLayout tabDevice, TextView tvHouse,
      TextView tvMessageCount) {
    // Subclasses must pass views in this exact parameter order. The four ImageView and two
    // TextView parameters share types, so a swapped pair compiles but wires the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.footer = footer;
    this.header = header;
    this.homeScene = homeScene;
    this.ivAdd = ivAdd;
    this.ivHouse = ivHouse;
    this.ivMessage = ivMessage;
    this.ivVoice = ivVoice;
    this.llHouseName = llHouseName;
    this.rvDevice = rvDevice;
    this.srlContent = srlContent;
    this.tabDevice = tabDevice;
    this.tvHouse = tvHouse;
    this.tvMessageCount = tvMessageCount;
  }

  /**
   * The implementation records a dirty flag, notifies listeners and requests a rebind, so the
   * views update on the next pass rather than inside the call.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable HomeFragment fragment);

  @Nullable
  public HomeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so attachment and layout params are left to the caller.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
