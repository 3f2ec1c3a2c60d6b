/*
 * Binds activity_save_security_scene, which exposes no views and no variables. The inflate and
 * bind factories go through ViewDataBinding, which creates the binding for the layout id; the
 * constructor only forwards to the parent.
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

/**
 * Binding for activity_save_security_scene. No screen looks up a view of it, so only the root
 * is bound.
 */
public abstract class ActivitySaveSecuritySceneBinding extends ViewDataBinding {
  protected ActivitySaveSecuritySceneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component; root supplies the layout parameters, and attachToRoot decides
   * whether the view is added to it.
   */
  @NonNull
  public static ActivitySaveSecuritySceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveSecuritySceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveSecuritySceneBinding>inflateInternal(inflater, R.layout.activity_save_security_scene, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivitySaveSecuritySceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveSecuritySceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveSecuritySceneBinding>inflateInternal(inflater, R.layout.activity_save_security_scene, null, false, component);
  }

  /**
   * view must be the root of activity_save_security_scene; the default component is used.
   */
  @NonNull
  public static ActivitySaveSecuritySceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveSecuritySceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding builds; the result is cast to this
    // type.
    return (ActivitySaveSecuritySceneBinding)bind(component, view, R.layout.activity_save_security_scene);
  }
}
