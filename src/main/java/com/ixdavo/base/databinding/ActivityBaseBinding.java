/*
 * Binding for the activity_base layout, with its root LinearLayout and FrameLayout container as
 * final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_base, and bind goes through ViewDataBinding.bind with the same id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent. The constructor only
 * stores the views it is handed, so ActivityBaseBindingImpl, which walks the view tree, decides
 * which view lands in which field.
 */
package com.ixdavo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.base.R;

/**
 * Holds the activity_base layout: the root layout_base and the container that takes the screen's
 * own layout. Each field is final and set once by the constructor.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout containerLayout;

  @NonNull
  public final android.widget.LinearLayout layoutBase;

  /**
   * The views arrive already found and cast; ActivityBaseBindingImpl passes 0 for _localFieldCount
   * because the layout observes nothing.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout containerLayout
      , android.widget.LinearLayout layoutBase
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.layoutBase = layoutBase;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout parameters,
    // and the new view joins root only when attachToRoot is true.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the inflated root without a parent, so the caller must
    // add binding.getRoot() to a view itself.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_base layout for this cast to hold.
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
