/*
 * Declares the typed handle for the layout_ho_dev_body_ir layout. The layout exposes no view
 * fields and holds no variables. Static factories either inflate the layout or attach to a view
 * already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, and that twin calls the
 * ViewDataBinding helper that builds the concrete binding.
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

public abstract class LayoutHoDevBodyIrBinding extends ViewDataBinding {
  /**
   * The count is the number of observable slots the concrete subclass watches, and
   * LayoutHoDevBodyIrBindingImpl passes 0.
   */
  protected LayoutHoDevBodyIrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHoDevBodyIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevBodyIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is returned unattached and root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutHoDevBodyIrBinding>inflateInternal(inflater, R.layout.layout_ho_dev_body_ir, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHoDevBodyIrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevBodyIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHoDevBodyIrBinding>inflateInternal(inflater, R.layout.layout_ho_dev_body_ir, null, false, component);
  }

  public static LayoutHoDevBodyIrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHoDevBodyIrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base helper returns a plain ViewDataBinding.
    return (LayoutHoDevBodyIrBinding)bind(component, view, R.layout.layout_ho_dev_body_ir);
  }
}
