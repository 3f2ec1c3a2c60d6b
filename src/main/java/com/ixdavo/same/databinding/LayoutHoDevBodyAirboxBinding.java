/*
 * Gives typed entry points to the layout_ho_dev_body_airbox layout resource. The inflate overloads
 * build a fresh view tree from it, and the bind overloads attach a binding to a view tree that
 * already exists. Overloads without a component argument fetch DataBindingUtil's default component
 * and forward to the deprecated overloads that take one. Every path therefore ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The class
 * declares no view fields and no variables.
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

public abstract class LayoutHoDevBodyAirboxBinding extends ViewDataBinding {
  protected LayoutHoDevBodyAirboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHoDevBodyAirboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevBodyAirboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHoDevBodyAirboxBinding>inflateInternal(inflater, R.layout.layout_ho_dev_body_airbox, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHoDevBodyAirboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevBodyAirboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root has no parent and no
    // parent layout params; the caller must add getRoot() to a container itself.
    return ViewDataBinding.<LayoutHoDevBodyAirboxBinding>inflateInternal(inflater, R.layout.layout_ho_dev_body_airbox, null, false, component);
  }

  public static LayoutHoDevBodyAirboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHoDevBodyAirboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHoDevBodyAirboxBinding)bind(component, view, R.layout.layout_ho_dev_body_airbox);
  }
}
