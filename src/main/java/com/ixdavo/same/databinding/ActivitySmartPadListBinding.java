/*
 * Exposes the list view of activity_smart_pad_list and provides static inflate and bind entry
 * points for that layout. Each overload without a component argument looks up DataBindingUtil's
 * default component and forwards to its deprecated counterpart. That counterpart either inflates
 * through inflateInternal or casts the binding that the base class bind returns.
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
 * View holder for activity_smart_pad_list. The layout has no variables, so this class only exposes
 * the views that carry ids.
 */
public abstract class ActivitySmartPadListBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView rvResult;

  /**
   * rvResult is the list the subclass found in the layout, and the count is handed to the base
   * class as the number of observable fields to watch.
   */
  protected ActivitySmartPadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView rvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvResult = rvResult;
  }

  @NonNull
  public static ActivitySmartPadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartPadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload produces a binding for
    // activity_smart_pad_list.
    return ViewDataBinding.<ActivitySmartPadListBinding>inflateInternal(inflater, R.layout.activity_smart_pad_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartPadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartPadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned tree has no parent until the caller adds
    // it.
    return ViewDataBinding.<ActivitySmartPadListBinding>inflateInternal(inflater, R.layout.activity_smart_pad_list, null, false, component);
  }

  public static ActivitySmartPadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmartPadListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySmartPadListBinding)bind(component, view, R.layout.activity_smart_pad_list);
  }
}
