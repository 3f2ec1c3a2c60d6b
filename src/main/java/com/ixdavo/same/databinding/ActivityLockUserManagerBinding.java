/*
 * Declares the typed holder for one layout's single list view and the static factories that create
 * it. Each inflate or bind overload without a component argument fetches the default component and
 * forwards to the deprecated overload, which calls the ViewDataBinding helper with this layout's
 * resource id and casts the result to this type.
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
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityLockUserManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView rvUserManager;

  protected ActivityLockUserManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView rvUserManager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set only here, so the reference stays fixed for the binding's life.
    this.rvUserManager = rvUserManager;
  }

  @NonNull
  public static ActivityLockUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityLockUserManagerBinding)inflateInternal(inflater, R.layout.activity_lock_user_manager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLockUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ActivityLockUserManagerBinding)inflateInternal(inflater, R.layout.activity_lock_user_manager, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityLockUserManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockUserManagerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the binding produced for this layout id being of this type.
    return (ActivityLockUserManagerBinding)bind(bindingComponent, view, R.layout.activity_lock_user_manager);
  }
}
