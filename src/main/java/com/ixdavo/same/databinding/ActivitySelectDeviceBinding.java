/*
 * Holds the select-all image, the list view and the tab layout of the select-device layout, with
 * static factories that inflate that layout or attach a binding to an existing view. Factories
 * without a component argument use DataBindingUtil's default component. Every path reaches the
 * base class with R.layout.activity_select_device. The views come from a subclass through the
 * protected constructor.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.widget.SelectDataTabLayout;
import com.ixdavo.widget.list.RecycleView;

/**
 * View holder for activity_select_device. The layout has no variables, so this class only exposes
 * the views that carry ids.
 */
public abstract class ActivitySelectDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final RecycleView recyclerView;

  @NonNull
  public final SelectDataTabLayout tabLayout;

  /**
   * Arguments come in the order ivSelectAll, recyclerView, tabLayout. A subclass must pass each
   * view already cast to its field type.
   */
  protected ActivitySelectDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectAll, RecycleView recyclerView, SelectDataTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectAll = ivSelectAll;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params; with true, the tree is
    // added to it.
    return ViewDataBinding.<ActivitySelectDeviceBinding>inflateInternal(inflater, R.layout.activity_select_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the root to a hierarchy.
    return ViewDataBinding.<ActivitySelectDeviceBinding>inflateInternal(inflater, R.layout.activity_select_device, null, false, component);
  }

  public static ActivitySelectDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_select_device.
    return (ActivitySelectDeviceBinding)bind(component, view, R.layout.activity_select_device);
  }
}
