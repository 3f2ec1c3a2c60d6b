/*
 * Typed handle for the activity_linkage_environment layout. It holds final references to eight
 * LinearLayout rows and has no bindable variable. The inflate overloads build the layout,
 * optionally under a parent, and bind wraps a view already inflated from it. A subclass fills the
 * fields through the protected constructor after locating each row in the tree.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class ActivityLinkageEnvironmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAir;

  @NonNull
  public final LinearLayout llHumi;

  @NonNull
  public final LinearLayout llPm25;

  @NonNull
  public final LinearLayout llSeason;

  @NonNull
  public final LinearLayout llSun;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final LinearLayout llWind;

  /**
   * Fields are assigned by parameter name, so callers must pass the rows in this parameter order,
   * which differs from the slot order used when mapping the tree.
   */
  protected ActivityLinkageEnvironmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAir, LinearLayout llHumi, LinearLayout llPm25,
      LinearLayout llSeason, LinearLayout llSun, LinearLayout llTemp, LinearLayout llWeather,
      LinearLayout llWind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAir = llAir;
    this.llHumi = llHumi;
    this.llPm25 = llPm25;
    this.llSeason = llSeason;
    this.llSun = llSun;
    this.llTemp = llTemp;
    this.llWeather = llWeather;
    this.llWind = llWind;
  }

  @NonNull
  public static ActivityLinkageEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkageEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads activity_linkage_environment through the base class, which picks the binding for that
    // layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_linkage_environment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkageEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkageEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the view without a parent.
    return ViewDataBinding.<ActivityLinkageEnvironmentBinding>inflateInternal(inflater, R.layout.activity_linkage_environment, null, false, component);
  }

  public static ActivityLinkageEnvironmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkageEnvironmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general binding type.
    return (ActivityLinkageEnvironmentBinding)bind(component, view, R.layout.activity_linkage_environment);
  }
}
