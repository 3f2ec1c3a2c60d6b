/*
 * Declares the binding type for the include_scene_add_group_header layout, exposing its tvEdit
 * text view. It also provides static entry points that either inflate that layout or bind a view
 * already made from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its Object-taking counterpart.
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

public abstract class IncludeSceneAddGroupHeaderBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView tvEdit;

  /**
   * The local field count goes straight to ViewDataBinding. tvEdit is stored once and is final, so
   * it always points at the same view.
   */
  protected IncludeSceneAddGroupHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEdit = tvEdit;
  }

  @NonNull
  public static IncludeSceneAddGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeSceneAddGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSceneAddGroupHeaderBinding>inflateInternal(inflater, R.layout.include_scene_add_group_header, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSceneAddGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeSceneAddGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view has no parent and no layout parameters
    // from one.
    return ViewDataBinding.<IncludeSceneAddGroupHeaderBinding>inflateInternal(inflater, R.layout.include_scene_add_group_header, null, false, component);
  }

  @NonNull
  public static IncludeSceneAddGroupHeaderBinding bind(@NonNull View view) {
    // For a view already inflated from include_scene_add_group_header, for example one found
    // inside a larger layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeSceneAddGroupHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which layout the view belongs to, and the result is cast to this
    // type.
    return (IncludeSceneAddGroupHeaderBinding)bind(component, view, R.layout.include_scene_add_group_header);
  }
}
