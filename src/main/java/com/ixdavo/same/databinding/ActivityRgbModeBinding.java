/*
 * Ties activity_rgb_mode to its two option rows and a nullable RGBCWModeViewModel slot. inflate
 * builds the tree from R.layout.activity_rgb_mode, and bind wraps an existing root. The
 * ViewDataBinding library creates the concrete subclass, which fills the rows through the
 * protected constructor and implements setViewModel, while getViewModel reads the shared
 * mViewModel field.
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
import com.ixdavo.same.ui.device.light.vm.RGBCWModeViewModel;

/**
 * View holder for activity_rgb_mode: the RGB and the colour temperature options, plus one bindable
 * RGBCWModeViewModel.
 */
public abstract class ActivityRgbModeBinding extends ViewDataBinding {
  /**
   * Set once from the view mapped for R.id.ll_rgb.
   */
  @NonNull
  public final LinearLayout llRgb;

  /**
   * Set once from the view mapped for R.id.ll_tempLight.
   */
  @NonNull
  public final LinearLayout llTempLight;

  @Bindable
  protected RGBCWModeViewModel mViewModel;

  protected ActivityRgbModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRgb,
      LinearLayout llTempLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRgb = llRgb;
    this.llTempLight = llTempLight;
  }

  public abstract void setViewModel(@Nullable RGBCWModeViewModel viewModel);

  @Nullable
  public RGBCWModeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component overload; with attachToRoot true the view is added to root, and with false
   * root is used only for layout parameters.
   */
  @NonNull
  public static ActivityRgbModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRgbModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRgbModeBinding>inflateInternal(inflater, R.layout.activity_rgb_mode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a hierarchy.
   */
  @NonNull
  public static ActivityRgbModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRgbModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRgbModeBinding>inflateInternal(inflater, R.layout.activity_rgb_mode, null, false, component);
  }

  /**
   * Uses the default component, then hands off to the overload below, which passes the
   * activity_rgb_mode layout id.
   */
  public static ActivityRgbModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of activity_rgb_mode.
   */
  @Deprecated
  public static ActivityRgbModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRgbModeBinding)bind(component, view, R.layout.activity_rgb_mode);
  }
}
