/*
 * Exposes the single list view of the select-bind-scene layout, together with the static factories
 * that inflate it or attach a binding to an already inflated view. Variants without a component
 * argument fill in DataBindingUtil's default component. All of them reach the base class with
 * R.layout.activity_select_bind_scene.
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
import com.ixdavo.widget.list.RecycleView;

/**
 * View holder for activity_select_bind_scene. The layout has no variables, so this class only exposes
 * the views that carry ids.
 */
public abstract class ActivitySelectBindSceneBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView rvScene;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ActivitySelectBindSceneBindingImpl passes 0.
   */
  protected ActivitySelectBindSceneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecycleView rvScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvScene = rvScene;
  }

  @NonNull
  public static ActivitySelectBindSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBindSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBindSceneBinding>inflateInternal(inflater, R.layout.activity_select_bind_scene, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBindSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless the app installed one through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBindSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and has no parent
    // layout params.
    return ViewDataBinding.<ActivitySelectBindSceneBinding>inflateInternal(inflater, R.layout.activity_select_bind_scene, null, false, component);
  }

  public static ActivitySelectBindSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBindSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_select_bind_scene.
    return (ActivitySelectBindSceneBinding)bind(component, view, R.layout.activity_select_bind_scene);
  }
}
