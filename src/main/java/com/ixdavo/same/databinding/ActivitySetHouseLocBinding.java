/*
 * Holds the views of the activity_set_house_loc layout, together with a nullable
 * SetHouseLocViewModel. The views are three LinearLayout rows, three arrow images and four text
 * views. Static inflate and bind factories build the binding from the layout or attach it to an
 * already inflated root. Overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, which give the layout id to ViewDataBinding so it returns the concrete
 * subclass. The view fields are final and assigned once in the constructor.
 */
package com.ixdavo.same.databinding;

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

import com.ixdavo.same.R;
import com.ixdavo.same.ui.house.vm.SetHouseLocViewModel;

/**
 * The subclass implements setViewModel and the rebind logic.
 */
public abstract class ActivitySetHouseLocBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowLocation;

  @NonNull
  public final ImageView ivArrowSeason;

  @NonNull
  public final ImageView ivArrowSunTime;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSeason;

  @NonNull
  public final LinearLayout llSunWork;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvSunTime;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until set.
   */
  @Bindable
  protected SetHouseLocViewModel mViewModel;

  /**
   * The ten views arrive from the subclass already looked up; several share a type, so only their
   * position in the parameter list tells them apart.
   */
  protected ActivitySetHouseLocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowLocation, ImageView ivArrowSeason, ImageView ivArrowSunTime,
      LinearLayout llLocation, LinearLayout llSeason, LinearLayout llSunWork, TextView tvLocation,
      TextView tvSave, TextView tvSeason, TextView tvSunTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowLocation = ivArrowLocation;
    this.ivArrowSeason = ivArrowSeason;
    this.ivArrowSunTime = ivArrowSunTime;
    this.llLocation = llLocation;
    this.llSeason = llSeason;
    this.llSunWork = llSunWork;
    this.tvLocation = tvLocation;
    this.tvSave = tvSave;
    this.tvSeason = tvSeason;
    this.tvSunTime = tvSunTime;
  }

  public abstract void setViewModel(@Nullable SetHouseLocViewModel viewModel);

  @Nullable
  public SetHouseLocViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout becomes a child of root; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivitySetHouseLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetHouseLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetHouseLocBinding>inflateInternal(inflater, R.layout.activity_set_house_loc, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivitySetHouseLocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetHouseLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetHouseLocBinding>inflateInternal(inflater, R.layout.activity_set_house_loc, null, false, component);
  }

  /**
   * Expects view to be the root of an activity_set_house_loc layout.
   */
  @NonNull
  public static ActivitySetHouseLocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the layout id and casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static ActivitySetHouseLocBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetHouseLocBinding)bind(component, view, R.layout.activity_set_house_loc);
  }
}
