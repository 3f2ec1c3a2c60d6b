/*
 * Gives typed access to the sixteen id-bearing views of the activity_main_b layout: six
 * FrameLayouts, four ImageViews, one RateImageView, two LinearLayouts and four TextViews. It also
 * holds a bindable MainViewModel. Every static factory passes the layout id to inflateInternal or
 * bind, and the shorter overloads fill in DataBindingUtil's default component. Because the class
 * is abstract, those calls return a concrete subclass that has already located every view. Callers
 * obtain a binding from a factory, then call setViewModel, and getViewModel returns whatever was
 * last stored, which may be null.
 */
package com.ixdavo.ihome.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.ui.home.vm.MainViewModel;
import com.ixdavo.widget.RateImageView;

/**
 * The view fields are final and set once in the constructor, so each always refers to the same
 * view for the life of the binding.
 */
public abstract class ActivityMainBBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAbout;

  @NonNull
  public final FrameLayout flDevice;

  @NonNull
  public final FrameLayout flLinkage;

  @NonNull
  public final FrameLayout flScene;

  @NonNull
  public final FrameLayout flSetting;

  @NonNull
  public final FrameLayout flZone;

  @NonNull
  public final ImageView ivAuthorize;

  @NonNull
  public final ImageView ivGatewayOption;

  /**
   * Declared as RateImageView rather than ImageView. Any cast or use of this field relies on that
   * type.
   */
  @NonNull
  public final RateImageView ivHome;

  @NonNull
  public final ImageView ivHouse;

  @NonNull
  public final LinearLayout llAuthorize;

  @NonNull
  public final LinearLayout llGatewayOption;

  @NonNull
  public final TextView tvAuthorize;

  @NonNull
  public final TextView tvGatewayOption;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvHouseName;

  /**
   * Written only through the subclass's setViewModel, and null until then.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Parameters follow the field order, not the order of the views in the layout. The subclass must
   * pass each view in this same sequence; for example, flAbout comes first even though it has the
   * highest slot number.
   */
  protected ActivityMainBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAbout, FrameLayout flDevice, FrameLayout flLinkage, FrameLayout flScene,
      FrameLayout flSetting, FrameLayout flZone, ImageView ivAuthorize, ImageView ivGatewayOption,
      RateImageView ivHome, ImageView ivHouse, LinearLayout llAuthorize,
      LinearLayout llGatewayOption, TextView tvAuthorize, TextView tvGatewayOption, TextView tvHello,
      TextView tvHouseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAbout = flAbout;
    this.flDevice = flDevice;
    this.flLinkage = flLinkage;
    this.flScene = flScene;
    this.flSetting = flSetting;
    this.flZone = flZone;
    this.ivAuthorize = ivAuthorize;
    this.ivGatewayOption = ivGatewayOption;
    this.ivHome = ivHome;
    this.ivHouse = ivHouse;
    this.llAuthorize = llAuthorize;
    this.llGatewayOption = llGatewayOption;
    this.tvAuthorize = tvAuthorize;
    this.tvGatewayOption = tvGatewayOption;
    this.tvHello = tvHello;
    this.tvHouseName = tvHouseName;
  }

  /**
   * The subclass decides whether storing a model updates any views.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root only supplies layout params.
    return ViewDataBinding.<ActivityMainBBinding>inflateInternal(inflater, R.layout.activity_main_b, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, and LayoutInflater ignores the top element's layout params.
    return ViewDataBinding.<ActivityMainBBinding>inflateInternal(inflater, R.layout.activity_main_b, null, false, component);
  }

  @NonNull
  public static ActivityMainBBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only works when view is the root of a tree inflated from activity_main_b.
    return (ActivityMainBBinding)bind(component, view, R.layout.activity_main_b);
  }
}
