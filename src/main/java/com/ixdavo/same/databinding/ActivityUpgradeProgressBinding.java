/*
 * Exposes the RecycleView list of activity_upgrade_progress as a public final field and offers
 * static factories for the binding. Overloads without a component pass DataBindingUtil's default
 * component to the overload that takes one, which inflates R.layout.activity_upgrade_progress
 * through ViewDataBinding.inflateInternal. bind wraps an already inflated root view instead of
 * inflating a new one.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.list.RecycleView;

/**
 * View holder for activity_upgrade_progress. The layout has no variables, so this class only exposes
 * the views that carry ids.
 */
public abstract class ActivityUpgradeProgressBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView rvList;

  /**
   * rvList arrives already resolved from the subclass's mapped view array and is fixed for the
   * life of the binding.
   */
  protected ActivityUpgradeProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecycleView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityUpgradeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpgradeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpgradeProgressBinding>inflateInternal(inflater, R.layout.activity_upgrade_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpgradeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpgradeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false returns a detached root view, which the caller must attach.
    return ViewDataBinding.<ActivityUpgradeProgressBinding>inflateInternal(inflater, R.layout.activity_upgrade_progress, null, false, component);
  }

  public static ActivityUpgradeProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpgradeProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of activity_upgrade_progress.
    return (ActivityUpgradeProgressBinding)bind(component, view, R.layout.activity_upgrade_progress);
  }
}
