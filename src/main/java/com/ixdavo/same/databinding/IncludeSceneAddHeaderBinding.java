/*
 * Declares the binding type for the include_scene_add_header layout. It holds final references to
 * the scene name field, scene image, zone row and its texts, plus includeHeader, the nested
 * binding of the group header layout placed inside this one. Static inflate and bind overloads
 * create or attach the binding, and the shorter overloads fill in the default component.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.RateImageView;

public abstract class IncludeSceneAddHeaderBinding extends ViewDataBinding {
  // views
  @NonNull
  public final EditText etSceneName;
  /**
   * This is a full binding object rather than a view. The header's tvEdit is reached through it,
   * and the concrete subclass forwards invalidation, pending checks and rebinds to it.
   */
  @NonNull
  public final IncludeSceneAddGroupHeaderBinding includeHeader;
  @NonNull
  public final RateImageView ivScene;
  @NonNull
  public final LinearLayout llZone;
  @NonNull
  public final TextView tvSceneImgName;
  @NonNull
  public final TextView tvSceneZone;

  /**
   * The view parameters follow the alphabetical order of the field names, and a subclass must pass
   * them in exactly this order. tvSceneImgName and tvSceneZone share a type, so swapping them
   * would still compile but wire the wrong views.
   */
  protected IncludeSceneAddHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull EditText etSceneName,
      @NonNull IncludeSceneAddGroupHeaderBinding includeHeader, @NonNull RateImageView ivScene,
      @NonNull LinearLayout llZone, @NonNull TextView tvSceneImgName,
      @NonNull TextView tvSceneZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSceneName = etSceneName;
    this.includeHeader = includeHeader;
    this.ivScene = ivScene;
    this.llZone = llZone;
    this.tvSceneImgName = tvSceneImgName;
    this.tvSceneZone = tvSceneZone;
  }

  @NonNull
  public static IncludeSceneAddHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeSceneAddHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSceneAddHeaderBinding>inflateInternal(inflater, R.layout.include_scene_add_header, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSceneAddHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeSceneAddHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, giving a detached view that a caller can add anywhere later.
    return ViewDataBinding.<IncludeSceneAddHeaderBinding>inflateInternal(inflater, R.layout.include_scene_add_header, null, false, component);
  }

  @NonNull
  public static IncludeSceneAddHeaderBinding bind(@NonNull View view) {
    // For a view already inflated from include_scene_add_header.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeSceneAddHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout the view belongs to, and the result is cast to this
    // type.
    return (IncludeSceneAddHeaderBinding)bind(component, view, R.layout.include_scene_add_header);
  }
}
