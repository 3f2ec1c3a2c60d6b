/*
 * Exposes the three TextViews of the activity_ys_add_guide layout as fields and builds an instance
 * either by inflating that layout or by binding an existing view tree. The inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * overloads that take one. Those pass R.layout.activity_ys_add_guide to ViewDataBinding. The type
 * is abstract, so finding the views is left to a subclass that calls the protected constructor.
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

public abstract class ActivityYsAddGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNote1;

  @NonNull
  public final TextView tvNote2;

  /**
   * Subclasses pass in the views they located. The fields are final, so the set of views cannot
   * change for the binding's lifetime.
   */
  protected ActivityYsAddGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNext, TextView tvNote1, TextView tvNote2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNext = tvNext;
    this.tvNote1 = tvNote1;
    this.tvNote2 = tvNote2;
  }

  @NonNull
  public static ActivityYsAddGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYsAddGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYsAddGuideBinding>inflateInternal(inflater, R.layout.activity_ys_add_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYsAddGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYsAddGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the root is inflated detached and without any container's layout
    // params.
    return ViewDataBinding.<ActivityYsAddGuideBinding>inflateInternal(inflater, R.layout.activity_ys_add_guide, null, false, component);
  }

  public static ActivityYsAddGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYsAddGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYsAddGuideBinding)bind(component, view, R.layout.activity_ys_add_guide);
  }
}
