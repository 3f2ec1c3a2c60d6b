/*
 * Declares the public views of the lock trigger layout and the static ways to obtain a binding for
 * it. The non-deprecated inflate and bind overloads pass DataBindingUtil's default component to
 * their deprecated twins, which hand R.layout.layout_trigger_lock to ViewDataBinding. A concrete
 * subclass then supplies the four views through the protected constructor, which stores each once
 * in a final field.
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
 * Binding for the merged layout_trigger_lock: the lock user row and the unlock method row.
 */
public abstract class LayoutTriggerLockBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLockType;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final TextView tvLockType;

  @NonNull
  public final TextView tvUsername;

  /**
   * Only subclasses call this. The views are stored as given, so the caller must pass them in
   * parameter order: two LinearLayouts, then two TextViews.
   */
  protected LayoutTriggerLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLockType, LinearLayout llUsername, TextView tvLockType, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLockType = llLockType;
    this.llUsername = llUsername;
    this.tvLockType = tvLockType;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static LayoutTriggerLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the views come back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTriggerLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTriggerLockBinding>inflateInternal(inflater, R.layout.layout_trigger_lock, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTriggerLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTriggerLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<LayoutTriggerLockBinding>inflateInternal(inflater, R.layout.layout_trigger_lock, null, false, component);
  }

  @NonNull
  public static LayoutTriggerLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTriggerLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this type.
    return (LayoutTriggerLockBinding)bind(component, view, R.layout.layout_trigger_lock);
  }
}
