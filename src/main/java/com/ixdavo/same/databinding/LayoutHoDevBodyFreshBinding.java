/*
 * Exposes the layout_ho_dev_body_fresh resource as a binding with one typed view, the ImageView
 * ivDevice. The subclass passes that view into the protected constructor, which stores it once.
 * The static inflate overloads create a tree from the layout, and the bind overloads wrap an
 * existing tree. The overloads without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated ones. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class LayoutHoDevBodyFreshBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped view array, found through the iv_device id; final, so it
   * stays the same view for the binding's lifetime.
   */
  @NonNull
  public final ImageView ivDevice;

  protected LayoutHoDevBodyFreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDevice = ivDevice;
  }

  @NonNull
  public static LayoutHoDevBodyFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevBodyFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHoDevBodyFreshBinding>inflateInternal(inflater, R.layout.layout_ho_dev_body_fresh, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHoDevBodyFreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevBodyFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to a container
    // itself.
    return ViewDataBinding.<LayoutHoDevBodyFreshBinding>inflateInternal(inflater, R.layout.layout_ho_dev_body_fresh, null, false, component);
  }

  public static LayoutHoDevBodyFreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHoDevBodyFreshBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHoDevBodyFreshBinding)bind(component, view, R.layout.layout_ho_dev_body_fresh);
  }
}
