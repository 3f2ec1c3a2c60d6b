/*
 * Holds a typed reference to the scene-image layout's list and a slot for its
 * SelectSceneImageViewModel, with static inflate and bind overloads for
 * activity_select_scene_image. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which call ViewDataBinding's inflateInternal or bind. The
 * concrete subclass implements setViewModel, and getViewModel returns what it stored.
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
import com.ixdavo.same.ui.smart.vm.SelectSceneImageViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivitySelectSceneImageBinding extends ViewDataBinding {
  /**
   * This list is the layout's root view, as the subclass takes it from slot 0 of the mapped array.
   */
  @NonNull
  public final RecycleView rvImageType;

  /**
   * Marked bindable so the layout can refer to it as viewModel; written only through setViewModel.
   */
  @Bindable
  protected SelectSceneImageViewModel mViewModel;

  protected ActivitySelectSceneImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecycleView rvImageType) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here and never reassigned.
    this.rvImageType = rvImageType;
  }

  public abstract void setViewModel(@Nullable SelectSceneImageViewModel viewModel);

  @Nullable
  public SelectSceneImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectSceneImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSceneImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectSceneImageBinding>inflateInternal(inflater, R.layout.activity_select_scene_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectSceneImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSceneImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the new view comes back unattached.
    return ViewDataBinding.<ActivitySelectSceneImageBinding>inflateInternal(inflater, R.layout.activity_select_scene_image, null, false, component);
  }

  @NonNull
  public static ActivitySelectSceneImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSceneImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_select_scene_image.
    return (ActivitySelectSceneImageBinding)bind(component, view, R.layout.activity_select_scene_image);
  }
}
