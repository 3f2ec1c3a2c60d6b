/*
 * Gives typed access to the activity_smart_b layout, whose one exposed view is the flContent
 * frame; the layout declares no variables, so there is no view-model slot. inflate creates a new
 * tree and bind wraps an existing one, both through ViewDataBinding.
 */
package com.ixdavo.ihome.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.R;

public abstract class ActivitySmartBBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  /**
   * Stores the frame the subclass found; _localFieldCount sizes the base class's table of
   * observable slots.
   */
  protected ActivitySmartBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  @NonNull
  public static ActivitySmartBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or root only lends layout params.
    return ViewDataBinding.<ActivitySmartBBinding>inflateInternal(inflater, R.layout.activity_smart_b, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is returned unattached.
    return ViewDataBinding.<ActivitySmartBBinding>inflateInternal(inflater, R.layout.activity_smart_b, null, false, component);
  }

  public static ActivitySmartBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmartBBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_smart_b, as the cast assumes.
    return (ActivitySmartBBinding)bind(component, view, R.layout.activity_smart_b);
  }
}
