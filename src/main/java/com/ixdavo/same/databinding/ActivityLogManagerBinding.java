/*
 * Declares the typed holder for a layout with four FormItemView rows and the static factories that
 * build or look up its binding. Factories without a component argument pass the default component
 * to the deprecated overloads. Those call the ViewDataBinding helpers with this layout's resource
 * id and cast the result to this type.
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

public abstract class ActivityLogManagerBinding extends ViewDataBinding {
  @NonNull
  public final FormItemView formLookLog;

  @NonNull
  public final FormItemView formPrintLog;

  @NonNull
  public final FormItemView formSaveLog;

  @NonNull
  public final FormItemView formSaveNetLog;

  /**
   * The local field count goes straight to the base class; the Impl below passes 0 because it
   * tracks no observable fields.
   */
  protected ActivityLogManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormItemView formLookLog, FormItemView formPrintLog, FormItemView formSaveLog,
      FormItemView formSaveNetLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formLookLog = formLookLog;
    this.formPrintLog = formPrintLog;
    this.formSaveLog = formSaveLog;
    this.formSaveNetLog = formSaveNetLog;
  }

  @NonNull
  public static ActivityLogManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityLogManagerBinding)inflateInternal(inflater, R.layout.activity_log_manager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLogManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so parent layout params are not applied and the caller must add the
    // root view.
    return (ActivityLogManagerBinding)inflateInternal(inflater, R.layout.activity_log_manager, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityLogManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogManagerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for a view of this layout; the cast assumes that layout id yields this
    // type.
    return (ActivityLogManagerBinding)bind(bindingComponent, view, R.layout.activity_log_manager);
  }
}
