/*
 * Exposes the two list views of activity_select_gw and offers static factories that inflate that
 * layout or attach to a view already inflated from it. Each inflate overload without a component
 * argument forwards to its deprecated twin with the default component from DataBindingUtil, and
 * that twin inflates R.layout.activity_select_gw through inflateInternal. The bind overloads work
 * the same way, casting the binding that the base class returns for the view.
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
 * View holder for activity_select_gw. The layout has no variables, so this class only exposes
 * the views that carry ids.
 */
public abstract class ActivitySelectGwBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView rvResult;

  @NonNull
  public final RecycleView rvResultDisable;

  /**
   * The subclass passes the views it found in the layout, and _localFieldCount is how many
   * observable fields it will watch.
   */
  protected ActivitySelectGwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView rvResult, RecycleView rvResultDisable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvResult = rvResult;
    this.rvResultDisable = rvResultDisable;
  }

  @NonNull
  public static ActivitySelectGwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectGwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectGwBinding>inflateInternal(inflater, R.layout.activity_select_gw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectGwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectGwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the new view tree is returned on its own
    // and the caller must add it to a parent.
    return ViewDataBinding.<ActivitySelectGwBinding>inflateInternal(inflater, R.layout.activity_select_gw, null, false, component);
  }

  public static ActivitySelectGwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectGwBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectGwBinding)bind(component, view, R.layout.activity_select_gw);
  }
}
