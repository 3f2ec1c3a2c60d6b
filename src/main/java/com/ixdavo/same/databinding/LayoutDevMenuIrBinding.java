/*
 * Abstract binding for the layout_dev_menu_ir layout, exposing a single text view, tvMore. It
 * declares no model, so an instance only gives typed access to that view. The inflate overloads
 * inflate the layout through inflateInternal, with or without a parent, and bind wraps an existing
 * root view. The overloads without a component pass DataBindingUtil's default one.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class LayoutDevMenuIrBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMore;

  /**
   * The subclass passes 0 local fields, because nothing here is observed.
   */
  protected LayoutDevMenuIrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
  }

  @NonNull
  public static LayoutDevMenuIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDevMenuIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevMenuIrBinding>inflateInternal(inflater, R.layout.layout_dev_menu_ir, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevMenuIrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDevMenuIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned unattached.
    return ViewDataBinding.<LayoutDevMenuIrBinding>inflateInternal(inflater, R.layout.layout_dev_menu_ir, null, false, component);
  }

  public static LayoutDevMenuIrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevMenuIrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of layout_dev_menu_ir.
    return (LayoutDevMenuIrBinding)bind(component, view, R.layout.layout_dev_menu_ir);
  }
}
