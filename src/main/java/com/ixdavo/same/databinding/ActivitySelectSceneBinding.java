/*
 * Holds a typed reference to the scene-selection layout's list and a slot for its
 * SelectSceneViewModel, with static inflate and bind overloads for activity_select_scene. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which call ViewDataBinding's inflateInternal or bind. The concrete subclass implements
 * setViewModel, and getViewModel returns the stored value.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.smart.vm.SelectSceneViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivitySelectSceneBinding extends ViewDataBinding {
  /**
   * This list is the layout's root view itself, as the subclass takes it from slot 0.
   */
  @NonNull
  public final RecycleView rvScene;

  /**
   * Marked bindable so the layout can refer to it as viewModel; written only through setViewModel.
   */
  @Bindable
  protected SelectSceneViewModel mViewModel;

  protected ActivitySelectSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView rvScene) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here and never reassigned.
    this.rvScene = rvScene;
  }

  public abstract void setViewModel(@Nullable SelectSceneViewModel viewModel);

  @Nullable
  public SelectSceneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectSceneBinding>inflateInternal(inflater, R.layout.activity_select_scene, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false return the view unattached.
    return ViewDataBinding.<ActivitySelectSceneBinding>inflateInternal(inflater, R.layout.activity_select_scene, null, false, component);
  }

  @NonNull
  public static ActivitySelectSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_select_scene.
    return (ActivitySelectSceneBinding)bind(component, view, R.layout.activity_select_scene);
  }
}
