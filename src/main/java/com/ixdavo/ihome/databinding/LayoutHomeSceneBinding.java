package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;
import com.ixdavo.widget.ExpandLayout;
import com.ixdavo.widget.list.RecycleView;

/**
 * Binding for R.layout.layout_home_scene, a merge layout: its root views are added straight to
 * the HomeSceneView that inflates it. It holds the expandable scene grid and the arrow that
 * toggles it.
 */
public abstract class LayoutHomeSceneBinding extends ViewDataBinding {
  @NonNull
  public final ExpandLayout expandLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecycleView rvHomeScene;

  /**
   * _root is the first root view of the merge. Each view argument must already be cast from its
   * slot in the bound layout.
   */
  protected LayoutHomeSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandLayout expandLayout, ImageView ivArrow, RecycleView rvHomeScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandLayout = expandLayout;
    this.ivArrow = ivArrow;
    this.rvHomeScene = rvHomeScene;
  }

  /**
   * A merge layout needs a parent to inflate into, so attachToRoot must be true with a non-null
   * root.
   */
  @NonNull
  public static LayoutHomeSceneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeSceneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeSceneBinding>inflateInternal(inflater, R.layout.layout_home_scene, root, attachToRoot, component);
  }

  public static LayoutHomeSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeSceneBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeSceneBinding)bind(component, view, R.layout.layout_home_scene);
  }
}
