/*
 * Holds typed handles for the IotManager layout's form item and info text, plus the static
 * factories that create a binding for that layout. The `inflate` overloads pass
 * `R.layout.activity_iot_manager` to `ViewDataBinding.inflateInternal`, and the `bind` overloads
 * hand it to the base `bind`. The shorter forms supply `DataBindingUtil`'s default component. No
 * view-model slot is declared, so callers work only with the view fields.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdavo.same.R;

public abstract class ActivityIotManagerBinding extends androidx.databinding.ViewDataBinding {
  public final com.ixdavo.same.widget.FormItemView formSelectIot;
  public final android.widget.TextView tvIotInfo;
  protected ActivityIotManagerBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, com.ixdavo.same.widget.FormItemView formSelectIot,
      android.widget.TextView tvIotInfo) {
    // The subclass supplies the count of observed fields (0 here) and the views found in the
    // inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.formSelectIot = formSelectIot;
    this.tvIotInfo = tvIotInfo;
  }
  @NonNull
  public static ActivityIotManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityIotManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is cast from the base type, so the layout must map to this binding
    // class. With `attachToRoot` true, the view is added to root.
    return (ActivityIotManagerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_iot_manager, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityIotManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityIotManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, leaving placement of the root view to the caller.
    return (ActivityIotManagerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_iot_manager, null, false, component);
  }
  @NonNull
  public static ActivityIotManagerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityIotManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree inflated from `activity_iot_manager` instead of inflating a new
    // one.
    return (ActivityIotManagerBinding)bind(component, view, R.layout.activity_iot_manager);
  }
}
