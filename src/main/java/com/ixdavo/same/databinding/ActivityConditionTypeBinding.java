/*
 * Gives typed access to three LinearLayouts, llDevice, llEnvironment and llTime, of the
 * activity_condition_type layout, and holds an MBaseViewModel for it. A subclass implements
 * setViewModel to store the model, and getViewModel returns what was stored. Instances come from
 * inflate, which inflates the layout, or from bind, which wraps a view already inflated from it.
 * The non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones.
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
import com.ixdavo.same.ui.base.MBaseViewModel;

public abstract class ActivityConditionTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llEnvironment;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Null until setViewModel runs; typed as MBaseViewModel, so the setter accepts that class and
   * its subclasses.
   */
  @Bindable
  protected MBaseViewModel mViewModel;

  /**
   * Views arrive already located; _localFieldCount sizes the subclass's observer slots.
   */
  protected ActivityConditionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDevice, LinearLayout llEnvironment, LinearLayout llTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDevice = llDevice;
    this.llEnvironment = llEnvironment;
    this.llTime = llTime;
  }

  public abstract void setViewModel(@Nullable MBaseViewModel viewModel);

  @Nullable
  public MBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConditionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConditionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConditionTypeBinding>inflateInternal(inflater, R.layout.activity_condition_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConditionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConditionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root view comes back detached.
    return ViewDataBinding.<ActivityConditionTypeBinding>inflateInternal(inflater, R.layout.activity_condition_type, null, false, component);
  }

  @NonNull
  public static ActivityConditionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConditionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view from activity_condition_type; a view from another layout does not
    // produce this type.
    return (ActivityConditionTypeBinding) bind(component, view, R.layout.activity_condition_type);
  }
}
