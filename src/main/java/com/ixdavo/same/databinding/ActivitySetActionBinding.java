/*
 * Holds direct references to the views of the activity_set_action layout, along with a nullable
 * SetActionViewModel, and offers static factories that either inflate that layout or attach to an
 * already inflated view. Each factory without a component argument passes DataBindingUtil's
 * default component to the overload that takes one. Those overloads hand the layout id to
 * ViewDataBinding, which builds the concrete subclass. The view fields are final and set once in
 * the constructor, so they stay fixed for the binding's life, while the view model can be replaced
 * through setViewModel.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.smart.vm.SetActionViewModel;
import com.ixdavo.widget.SwitchButton;

/**
 * The subclass supplies setViewModel and the rebind logic, and only its constructor fills the view
 * fields here.
 */
public abstract class ActivitySetActionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAction;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected SetActionViewModel mViewModel;

  /**
   * The subclass calls this with views it has already looked up; _localFieldCount is the number of
   * observable fields it watches.
   */
  protected ActivitySetActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAction, LinearLayout llTime, SwitchButton sbSwitch, TextView tvDeviceName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAction = flAction;
    this.llTime = llTime;
    this.sbSwitch = sbSwitch;
    this.tvDeviceName = tvDeviceName;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable SetActionViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before any call.
   */
  @Nullable
  public SetActionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySetActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetActionBinding>inflateInternal(inflater, R.layout.activity_set_action, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ActivitySetActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetActionBinding>inflateInternal(inflater, R.layout.activity_set_action, null, false, component);
  }

  @NonNull
  public static ActivitySetActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of an activity_set_action layout, since the layout id passed here
   * decides which binding is built.
   */
  @NonNull
  @Deprecated
  public static ActivitySetActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetActionBinding)bind(component, view, R.layout.activity_set_action);
  }
}
