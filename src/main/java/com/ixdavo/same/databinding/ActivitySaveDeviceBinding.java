/*
 * Holds the two views of activity_save_device that have ids: the parameter container and the
 * delete text. It provides static factories to inflate the layout or wrap an existing root. Each
 * inflate overload reaches ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload reaches the library's bind with the same id.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

/**
 * View holder for activity_save_device. The layout has no variables, so this class only exposes
 * the views that carry ids.
 */
public abstract class ActivitySaveDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParam;

  @NonNull
  public final TextView tvDelete;

  /**
   * llParam and tvDelete differ in type, so a swapped call does not compile. Both are stored as
   * given.
   */
  protected ActivitySaveDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParam, TextView tvDelete) {
    // The subclass passes 0 local fields, so no observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.llParam = llParam;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static ActivitySaveDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot false, root lends only its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_save_device through the library and returns the binding typed as
    // this class.
    return ViewDataBinding.<ActivitySaveDeviceBinding>inflateInternal(inflater, R.layout.activity_save_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaveDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no container layout parameters.
    return ViewDataBinding.<ActivitySaveDeviceBinding>inflateInternal(inflater, R.layout.activity_save_device, null, false, component);
  }

  public static ActivitySaveDeviceBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id resolving to a binding of this type.
    return (ActivitySaveDeviceBinding)bind(component, view, R.layout.activity_save_device);
  }
}
