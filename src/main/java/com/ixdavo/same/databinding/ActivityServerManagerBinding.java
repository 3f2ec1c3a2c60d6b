/*
 * Holds typed references to the server-manager layout's two FormItemView rows and offers static
 * inflate and bind overloads for activity_server_manager. Unlike the other bindings, it has no
 * view-model field or setter. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which call ViewDataBinding's inflateInternal or bind.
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
import com.ixdavo.same.widget.FormItemView;

public abstract class ActivityServerManagerBinding extends ViewDataBinding {
  /**
   * The row under form_edit_server.
   */
  @NonNull
  public final FormItemView formEditServer;

  /**
   * The row under form_select_server.
   */
  @NonNull
  public final FormItemView formSelectServer;

  /**
   * The subclass passes both rows already located by id, with the edit row first.
   */
  protected ActivityServerManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormItemView formEditServer, FormItemView formSelectServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formEditServer = formEditServer;
    this.formSelectServer = formSelectServer;
  }

  @NonNull
  public static ActivityServerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServerManagerBinding>inflateInternal(inflater, R.layout.activity_server_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false return the new view unattached.
    return ViewDataBinding.<ActivityServerManagerBinding>inflateInternal(inflater, R.layout.activity_server_manager, null, false, component);
  }

  @NonNull
  public static ActivityServerManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServerManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_server_manager.
    return (ActivityServerManagerBinding)bind(component, view, R.layout.activity_server_manager);
  }
}
