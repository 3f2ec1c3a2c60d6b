/*
 * Declares the binding for the include_scene_add_footer layout, exposing its llAddScene
 * LinearLayout and a nullable SaveSceneViewModel variable. Static inflate overloads create the
 * layout with the default or a given binding component, and bind wraps an existing view. A
 * concrete subclass supplies setViewModel and the view wiring.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.smart.vm.SaveSceneViewModel;

public abstract class IncludeSceneAddFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddScene;

  @Bindable
  protected SaveSceneViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots the
   * subclass uses.
   */
  protected IncludeSceneAddFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAddScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddScene = llAddScene;
  }

  public abstract void setViewModel(@Nullable SaveSceneViewModel viewModel);

  /**
   * Returns the last value stored in mViewModel, which is null before any set.
   */
  @Nullable
  public SaveSceneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeSceneAddFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSceneAddFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSceneAddFooterBinding>inflateInternal(inflater, R.layout.include_scene_add_footer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the root view itself.
   */
  @NonNull
  public static IncludeSceneAddFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSceneAddFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSceneAddFooterBinding>inflateInternal(inflater, R.layout.include_scene_add_footer, null, false, component);
  }

  @NonNull
  public static IncludeSceneAddFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from include_scene_add_footer instead of inflating a new one.
   */
  @NonNull
  @Deprecated
  public static IncludeSceneAddFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeSceneAddFooterBinding)bind(component, view, R.layout.include_scene_add_footer);
  }
}
