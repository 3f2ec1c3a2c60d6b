/*
 * Exposes the device and scene rows of activity_task_type along with a bindable TaskTypeViewModel
 * whose setter the concrete binding provides. The static inflate and bind methods build or attach
 * a binding for that layout. Those without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated forms, which call inflateInternal or the base class bind
 * with R.layout.activity_task_type.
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
import com.ixdavo.same.ui.smart.vm.TaskTypeViewModel;

/**
 * Binding for activity_task_type: one row for a device task and one for a scene task.
 */
public abstract class ActivityTaskTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llScene;

  @Bindable
  protected TaskTypeViewModel mViewModel;

  /**
   * llDevice and llScene come from the subclass's view mapping, and the count tells the base class
   * how many observable fields will be watched.
   */
  protected ActivityTaskTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDevice, LinearLayout llScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDevice = llDevice;
    this.llScene = llScene;
  }

  public abstract void setViewModel(@Nullable TaskTypeViewModel viewModel);

  @Nullable
  public TaskTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskTypeBinding>inflateInternal(inflater, R.layout.activity_task_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and left detached.
    return ViewDataBinding.<ActivityTaskTypeBinding>inflateInternal(inflater, R.layout.activity_task_type, null, false, component);
  }

  @NonNull
  public static ActivityTaskTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTaskTypeBinding)bind(component, view, R.layout.activity_task_type);
  }
}
