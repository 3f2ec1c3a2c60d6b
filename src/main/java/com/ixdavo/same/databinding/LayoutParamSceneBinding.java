/*
 * Exposes the four text views of layout_param_scene that have ids as final fields. Static inflate
 * and bind methods build the concrete binding through ViewDataBinding with this layout's id. The
 * forms without a component argument use DataBindingUtil's default component.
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

/**
 * View holder for layout_param_scene. The layout has no variables, so this class only exposes
 * the views that carry ids.
 */
public abstract class LayoutParamSceneBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnBind;

  /**
   * A subclass passes the four text views in this order after the count of observed fields.
   */
  protected LayoutParamSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBind, TextView tvChannel, TextView tvName, TextView tvUnBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBind = tvBind;
    this.tvChannel = tvChannel;
    this.tvName = tvName;
    this.tvUnBind = tvUnBind;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static LayoutParamSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutParamSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_param_scene and returns the binding built for it.
    return ViewDataBinding.<LayoutParamSceneBinding>inflateInternal(inflater, R.layout.layout_param_scene, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static LayoutParamSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutParamSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutParamSceneBinding>inflateInternal(inflater, R.layout.layout_param_scene, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static LayoutParamSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutParamSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the right binding is made, then casts the result to this type.
    return (LayoutParamSceneBinding)bind(component, view, R.layout.layout_param_scene);
  }
}
