/*
 * Gives typed access to the single id-bearing list view of the activity_house_sync_b layout and
 * holds a bindable HouseSyncViewModel. Every static factory passes that layout id to
 * inflateInternal or bind, and the shorter overloads use DataBindingUtil's default component.
 * Because the class is abstract, the factories return a concrete subclass. Callers then attach a
 * model with setViewModel and read it back with getViewModel.
 */
package com.ixdavo.ihome.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.ui.home.vm.HouseSyncViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityHouseSyncBBinding extends ViewDataBinding {
  /**
   * Final and non-null. It is set once, from the view the subclass found in the inflated tree.
   */
  @NonNull
  public final RecycleView rvResult;

  /**
   * Written only through setViewModel, so it reads as null before that call.
   */
  @Bindable
  protected HouseSyncViewModel mViewModel;

  /**
   * The superclass uses _localFieldCount to size its tracking of observed fields.
   */
  protected ActivityHouseSyncBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView rvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvResult = rvResult;
  }

  /**
   * Implemented by the subclass, which decides whether views are updated.
   */
  public abstract void setViewModel(@Nullable HouseSyncViewModel viewModel);

  @Nullable
  public HouseSyncViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHouseSyncBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseSyncBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root only supplies layout params to the new
    // tree.
    return ViewDataBinding.<ActivityHouseSyncBBinding>inflateInternal(inflater, R.layout.activity_house_sync_b, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseSyncBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseSyncBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, and LayoutInflater ignores the top element's layout params.
    return ViewDataBinding.<ActivityHouseSyncBBinding>inflateInternal(inflater, R.layout.activity_house_sync_b, null, false, component);
  }

  @NonNull
  public static ActivityHouseSyncBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseSyncBBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only works for a view that is the root of an activity_house_sync_b tree.
    return (ActivityHouseSyncBBinding)bind(component, view, R.layout.activity_house_sync_b);
  }
}
