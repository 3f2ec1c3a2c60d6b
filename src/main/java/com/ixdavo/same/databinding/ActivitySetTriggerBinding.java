/*
 * Exposes the FrameLayout of activity_set_trigger and holds the bindable SetTriggerViewModel,
 * whose setter each concrete binding supplies. The static inflate and bind methods create or
 * attach a binding for that layout. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated forms, which call inflateInternal or the base
 * class bind with R.layout.activity_set_trigger.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.smart.vm.SetTriggerViewModel;

/**
 * Binding for activity_set_trigger. flTrigger holds the trigger view added by the screen.
 */
public abstract class ActivitySetTriggerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTrigger;

  @Bindable
  protected SetTriggerViewModel mViewModel;

  protected ActivitySetTriggerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTrigger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTrigger = flTrigger;
  }

  public abstract void setViewModel(@Nullable SetTriggerViewModel viewModel);

  @Nullable
  public SetTriggerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySetTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type parameter on inflateInternal fixes the returned type. With attachToRoot true the
    // tree is added to root, and the binding for it is still returned.
    return ViewDataBinding.<ActivitySetTriggerBinding>inflateInternal(inflater, R.layout.activity_set_trigger, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetTriggerBinding>inflateInternal(inflater, R.layout.activity_set_trigger, null, false, component);
  }

  @NonNull
  public static ActivitySetTriggerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetTriggerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetTriggerBinding)bind(component, view, R.layout.activity_set_trigger);
  }
}
