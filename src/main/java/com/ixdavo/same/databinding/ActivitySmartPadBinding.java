/*
 * Exposes the FormItemView of activity_smart_pad and offers static factories to inflate that
 * layout or bind a view already built from it. Overloads without a component pass
 * DataBindingUtil's default component to their deprecated forms. Those forms do the work through
 * inflateInternal or the base class bind with R.layout.activity_smart_pad.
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
import com.ixdavo.same.widget.FormItemView;

/**
 * View holder for activity_smart_pad. The layout has no variables, so this class only exposes
 * the views that carry ids.
 */
public abstract class ActivitySmartPadBinding extends ViewDataBinding {
  @NonNull
  public final FormItemView formScreenShow;

  /**
   * formScreenShow arrives from the subclass's view mapping, and _localFieldCount goes to the base
   * class as the number of watched observable fields.
   */
  protected ActivitySmartPadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormItemView formScreenShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formScreenShow = formScreenShow;
  }

  @NonNull
  public static ActivitySmartPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is left detached.
    return ViewDataBinding.<ActivitySmartPadBinding>inflateInternal(inflater, R.layout.activity_smart_pad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmartPadBinding>inflateInternal(inflater, R.layout.activity_smart_pad, null, false, component);
  }

  public static ActivitySmartPadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmartPadBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind returns a binding for the given layout id, which is narrowed to this
    // type here.
    return (ActivitySmartPadBinding)bind(component, view, R.layout.activity_smart_pad);
  }
}
