/*
 * Holds the three views of activity_save_complete that have ids and provides static factories to
 * inflate the layout or attach to an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads reach the library's
 * bind with the same id.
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

/**
 * View holder for activity_save_complete. The layout has no variables, so this class only exposes
 * the views that carry ids.
 */
public abstract class ActivitySaveCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvLook;

  /**
   * Views are stored in argument order. ivComplete, tvAdd and tvLook differ in type only for the
   * first, so swapping tvAdd and tvLook would still compile.
   */
  protected ActivitySaveCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivComplete, TextView tvAdd, TextView tvLook) {
    // The subclass passes 0 local fields, so no observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComplete = ivComplete;
    this.tvAdd = tvAdd;
    this.tvLook = tvLook;
  }

  @NonNull
  public static ActivitySaveCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_save_complete through the library and returns the binding as this
    // type.
    return ViewDataBinding.<ActivitySaveCompleteBinding>inflateInternal(inflater, R.layout.activity_save_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaveCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the inflated root without container layout parameters.
    return ViewDataBinding.<ActivitySaveCompleteBinding>inflateInternal(inflater, R.layout.activity_save_complete, null, false, component);
  }

  public static ActivitySaveCompleteBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to a binding of this type.
    return (ActivitySaveCompleteBinding)bind(component, view, R.layout.activity_save_complete);
  }
}
