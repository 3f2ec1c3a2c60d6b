/*
 * Typed handle for the activity_lock_monitor layout. It exposes a GLSurfaceView, three
 * StateImageView controls and a LoadingView as final fields, with no bindable variable. Instances
 * come from the static inflate or bind methods, and the subclass constructor supplies the view
 * references after finding them in the inflated tree.
 */
package com.ixdavo.same.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.StateImageView;
import com.ixdavo.widget.loading.LoadingView;

public abstract class ActivityLockMonitorBinding extends ViewDataBinding {
  @NonNull
  public final GLSurfaceView gsvLive;

  @NonNull
  public final StateImageView ivClose;

  @NonNull
  public final StateImageView ivTalk;

  @NonNull
  public final StateImageView ivUnlock;

  @NonNull
  public final LoadingView loadingView;

  /**
   * View arguments are stored by name, so callers must keep this parameter order.
   */
  protected ActivityLockMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GLSurfaceView gsvLive, StateImageView ivClose, StateImageView ivTalk,
      StateImageView ivUnlock, LoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gsvLive = gsvLive;
    this.ivClose = ivClose;
    this.ivTalk = ivTalk;
    this.ivUnlock = ivUnlock;
    this.loadingView = loadingView;
  }

  @NonNull
  public static ActivityLockMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads activity_lock_monitor through the base class, which picks the binding for that layout
    // id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lock_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the result is not attached anywhere.
    return ViewDataBinding.<ActivityLockMonitorBinding>inflateInternal(inflater, R.layout.activity_lock_monitor, null, false, component);
  }

  public static ActivityLockMonitorBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_lock_monitor.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general binding type.
    return (ActivityLockMonitorBinding)bind(component, view, R.layout.activity_lock_monitor);
  }
}
