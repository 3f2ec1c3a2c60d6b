/*
 * Gives typed access to the views of the scene screen layout and to the SceneFragment bound to it.
 * The constructor only stores views that a subclass has already looked up. Callers get an instance
 * through inflate or bind, which hand the layout to the data binding library and receive the
 * concrete subclass. The bound fragment is kept in mFragment and changes only through the abstract
 * setFragment, so the subclass can mark it dirty and schedule a rebind.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.smart.fragment.SceneFragment;
import com.ixdavo.widget.list.RecycleView;

public abstract class FragmentSceneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llGoHome;

  @NonNull
  public final LinearLayout llLeaveHome;

  @NonNull
  public final LinearLayout llSecurityScene;

  @NonNull
  public final LinearLayout llSleep;

  @NonNull
  public final LinearLayout llUnDefend;

  @NonNull
  public final RecycleView rvList;

  @Bindable
  protected SceneFragment mFragment;

  protected FragmentSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, LinearLayout llGoHome, LinearLayout llLeaveHome,
      LinearLayout llSecurityScene, LinearLayout llSleep, LinearLayout llUnDefend,
      RecycleView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.llGoHome = llGoHome;
    this.llLeaveHome = llLeaveHome;
    this.llSecurityScene = llSecurityScene;
    this.llSleep = llSleep;
    this.llUnDefend = llUnDefend;
    this.rvList = rvList;
  }

  /**
   * The implementation also sets a dirty bit and requests a rebind, so writing mFragment directly
   * would not refresh the click listeners.
   */
  public abstract void setFragment(@Nullable SceneFragment fragment);

  @Nullable
  public SceneFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the application-wide default binding component; with attachToRoot true the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSceneBinding>inflateInternal(inflater, R.layout.fragment_scene, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout params from the XML are not resolved against a
    // container, so the caller must add the view with its own params.
    return ViewDataBinding.<FragmentSceneBinding>inflateInternal(inflater, R.layout.fragment_scene, null, false, component);
  }

  @NonNull
  public static FragmentSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from fragment_scene; the cast depends on that layout
    // mapping to this class.
    return (FragmentSceneBinding)bind(component, view, R.layout.fragment_scene);
  }
}
