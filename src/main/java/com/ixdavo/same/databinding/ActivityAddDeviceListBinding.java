/*
 * Gives typed access to the activity_add_device_list layout. The static inflate and bind methods
 * pass the layout id to ViewDataBinding, which builds the concrete subclass, and that subclass
 * hands the views it found to the protected constructor. The overloads without a component add the
 * default binding component and delegate to the deprecated overloads that take one, so every
 * inflate path ends in inflateInternal.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.list.RecycleView;

/**
 * View holder for activity_add_device_list. The layout has no variables, so this class only exposes
 * the views that carry ids.
 */
public abstract class ActivityAddDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSmallRadar;

  @NonNull
  public final RecycleView rvResult;

  @NonNull
  public final TextView tvSave;

  /**
   * The subclass calls this once its id lookup has found the views; _localFieldCount is the number
   * of observed fields, which the subclass passes as zero.
   */
  protected ActivityAddDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSmallRadar, RecycleView rvResult, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSmallRadar = ivSmallRadar;
    this.rvResult = rvResult;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityAddDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAddDeviceListBinding>inflateInternal(inflater, R.layout.activity_add_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is neither attached nor sized by a container and the
    // caller must add it somewhere.
    return ViewDataBinding.<ActivityAddDeviceListBinding>inflateInternal(inflater, R.layout.activity_add_device_list, null, false, component);
  }

  public static ActivityAddDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_add_device_list.
    return (ActivityAddDeviceListBinding)bind(component, view, R.layout.activity_add_device_list);
  }
}
