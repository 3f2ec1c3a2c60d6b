/*
 * Offers typed creation of bindings for the layout_ho_dev_body_clotheshorse resource. inflate
 * builds a new tree from the layout, and bind wraps a tree that is already inflated. The short
 * overloads add DataBindingUtil's default component and delegate to the deprecated
 * component-taking overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, so all six entry points share one path. No views or variables are exposed,
 * so callers receive little beyond getRoot().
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

public abstract class LayoutHoDevBodyClotheshorseBinding extends ViewDataBinding {
  protected LayoutHoDevBodyClotheshorseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHoDevBodyClotheshorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevBodyClotheshorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the parent receives the inflated tree; with false the parent only
    // supplies layout params and the caller adds the root later.
    return ViewDataBinding.<LayoutHoDevBodyClotheshorseBinding>inflateInternal(inflater, R.layout.layout_ho_dev_body_clotheshorse, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHoDevBodyClotheshorseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevBodyClotheshorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHoDevBodyClotheshorseBinding>inflateInternal(inflater, R.layout.layout_ho_dev_body_clotheshorse, null, false, component);
  }

  public static LayoutHoDevBodyClotheshorseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHoDevBodyClotheshorseBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHoDevBodyClotheshorseBinding)bind(component, view, R.layout.layout_ho_dev_body_clotheshorse);
  }
}
