/*
 * Exposes the select-all ImageView and the RecycleView list of activity_upgrade_list as public
 * final fields and offers static ways to create the binding. Each overload without a component
 * fills in DataBindingUtil's default component and forwards to the overload that takes one. That
 * overload inflates R.layout.activity_upgrade_list through ViewDataBinding.inflateInternal, while
 * bind wraps a view that is already inflated.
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
import com.ixdavo.widget.list.RecycleView;

/**
 * View holder for activity_upgrade_list. The layout has no variables, so this class only exposes
 * the views that carry ids.
 */
public abstract class ActivityUpgradeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final RecycleView rvList;

  /**
   * The views arrive already resolved from the subclass's mapped array, so each field is set once
   * here and never reassigned.
   */
  protected ActivityUpgradeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectAll, RecycleView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectAll = ivSelectAll;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityUpgradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used as the parent for layout parameters, and the new view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpgradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpgradeListBinding>inflateInternal(inflater, R.layout.activity_upgrade_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpgradeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpgradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityUpgradeListBinding>inflateInternal(inflater, R.layout.activity_upgrade_list, null, false, component);
  }

  public static ActivityUpgradeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpgradeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of activity_upgrade_list.
    return (ActivityUpgradeListBinding)bind(component, view, R.layout.activity_upgrade_list);
  }
}
