/*
 * Gives typed access to the five id-bearing views of the activity_house_manager_b layout and holds
 * a bindable HouseManagerViewModel slot. Every static factory passes the layout id to
 * ViewDataBinding.inflateInternal or bind. Because this class is abstract, the object they return
 * is a concrete subclass that has already found and stored the views. The shorter overloads fill
 * in DataBindingUtil's default component. Callers first obtain a binding from a factory, then call
 * setViewModel, and getViewModel returns the last value stored, which may be null.
 */
package com.ixdavo.ihome.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.ui.home.vm.HouseManagerViewModel;
import com.ixdavo.widget.list.RecycleView;

/**
 * The view fields are final and set once by the constructor, so they stay the same for the
 * binding's whole life.
 */
public abstract class ActivityHouseManagerBBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final MotionLayout mlDelete;

  @NonNull
  public final RecycleView rvResult;

  @NonNull
  public final TextView tvDelete;

  /**
   * Only the subclass's setViewModel writes this field, and its value stays null until that setter
   * runs.
   */
  @Bindable
  protected HouseManagerViewModel mViewModel;

  /**
   * The views must already have been found in the inflated tree. _localFieldCount tells the
   * superclass how many observable fields to track.
   */
  protected ActivityHouseManagerBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDelete, LinearLayout llSelectAll, MotionLayout mlDelete,
      RecycleView rvResult, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDelete = clDelete;
    this.llSelectAll = llSelectAll;
    this.mlDelete = mlDelete;
    this.rvResult = rvResult;
    this.tvDelete = tvDelete;
  }

  /**
   * The subclass decides whether storing a model also triggers any view update.
   */
  public abstract void setViewModel(@Nullable HouseManagerViewModel viewModel);

  @Nullable
  public HouseManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHouseManagerBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseManagerBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the new tree to root. When it is false, root
    // is used only to build layout params.
    return ViewDataBinding.<ActivityHouseManagerBBinding>inflateInternal(inflater, R.layout.activity_house_manager_b, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseManagerBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseManagerBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the tree has no parent, and LayoutInflater ignores the
    // layout params on the top element.
    return ViewDataBinding.<ActivityHouseManagerBBinding>inflateInternal(inflater, R.layout.activity_house_manager_b, null, false, component);
  }

  @NonNull
  public static ActivityHouseManagerBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseManagerBBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only works when view is the root of a tree inflated from activity_house_manager_b.
    return (ActivityHouseManagerBBinding)bind(component, view, R.layout.activity_house_manager_b);
  }
}
