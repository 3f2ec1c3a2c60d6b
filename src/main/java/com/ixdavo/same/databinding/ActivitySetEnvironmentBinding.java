/*
 * Binding for the activity_set_environment layout that exposes no views as fields, only a nullable
 * SetEnvironmentViewModel, together with static factories for inflating the layout or binding to
 * an existing root view. Factories without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads give the layout id to ViewDataBinding so
 * it can create the concrete subclass.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.smart.vm.SetEnvironmentViewModel;

public abstract class ActivitySetEnvironmentBinding extends ViewDataBinding {
  @Bindable
  protected SetEnvironmentViewModel mViewModel;

  /**
   * No view references are passed; the subclass only forwards the component, the root and the
   * observed field count.
   */
  protected ActivitySetEnvironmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SetEnvironmentViewModel viewModel);

  /**
   * Null until setViewModel has stored a value.
   */
  @Nullable
  public SetEnvironmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySetEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetEnvironmentBinding>inflateInternal(inflater, R.layout.activity_set_environment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and does not attach, so the caller must add the returned root to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivitySetEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetEnvironmentBinding>inflateInternal(inflater, R.layout.activity_set_environment, null, false, component);
  }

  @NonNull
  public static ActivitySetEnvironmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of an activity_set_environment layout.
   */
  @NonNull
  @Deprecated
  public static ActivitySetEnvironmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetEnvironmentBinding)bind(component, view, R.layout.activity_set_environment);
  }
}
