/*
 * Base data-binding type for the channel parameter layout; it exposes no child views, only the
 * root held by ViewDataBinding. Every overload passes R.layout.layout_channel_param to
 * inflateInternal or bind, using DataBindingUtil.getDefaultComponent() when no component is given.
 * The library then produces the concrete subclass registered for that layout.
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

// 对应 R.layout.layout_channel_param
public abstract class LayoutChannelParamBinding extends ViewDataBinding {
  /**
   * Only forwards the component, root and field count, since there are no view fields to assign.
   */
  protected LayoutChannelParamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutChannelParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the view unattached, while a non-null root still supplies layout
    // parameters.
    return ViewDataBinding.<LayoutChannelParamBinding>inflateInternal(inflater, R.layout.layout_channel_param, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChannelParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment: the caller must add the returned root to a container itself.
    return ViewDataBinding.<LayoutChannelParamBinding>inflateInternal(inflater, R.layout.layout_channel_param, null, false, component);
  }

  public static LayoutChannelParamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChannelParamBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to the registered subclass to hold.
    return (LayoutChannelParamBinding)bind(component, view, R.layout.layout_channel_param);
  }
}
