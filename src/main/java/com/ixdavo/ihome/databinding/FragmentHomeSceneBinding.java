package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.ihome.R;

/**
 * Holds the scene list of fragment_home_scene. This layout declares no variables, so the only
 * public member is the view.
 */
public abstract class FragmentHomeSceneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvScene;

  protected FragmentHomeSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvScene = rvScene;
  }

  @NonNull
  public static FragmentHomeSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is served for internal
   * use. Default value is {@link DataBindingUtil#getDefaultComponent()}. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} to access the default bindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeSceneBinding>inflateInternal(inflater, R.layout.fragment_home_scene, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is served for internal
   * use. Default value is {@link DataBindingUtil#getDefaultComponent()}. Use {@link #inflate(LayoutInflater)}
   * to access the default bindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout attributes on the root element have no container to build layout
    // params from until the view is added somewhere.
    return ViewDataBinding.<FragmentHomeSceneBinding>inflateInternal(inflater, R.layout.fragment_home_scene, null, false, component);
  }

  public static FragmentHomeSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is served for internal
   * use. Default value is {@link DataBindingUtil#getDefaultComponent()}. Use {@link #bind(View)}
   * to access the default bindingComponent.
   */
  @Deprecated
  public static FragmentHomeSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fragment_home_scene layout id, so view is expected to be the
    // root of that layout.
    return (FragmentHomeSceneBinding)bind(component, view, R.layout.fragment_home_scene);
  }
}
