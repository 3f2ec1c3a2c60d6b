/*
 * Gives typed access to the activity_reset_b layout: the reboot and reset text views as final
 * fields, plus a ResetViewModel slot. inflate builds a fresh view tree and bind wraps one already
 * inflated from that layout; both run through ViewDataBinding. The subclass that supplies
 * setViewModel decides what storing a model changes.
 */
package com.ixdavo.ihome.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.ui.setting.vm.ResetViewModel;

public abstract class ActivityResetBBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReboot;

  @NonNull
  public final TextView tvReset;

  @Bindable
  protected ResetViewModel mViewModel;

  /**
   * Stores the views the subclass located; _localFieldCount tells the base class how many
   * observable slots to track.
   */
  protected ActivityResetBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReboot, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReboot = tvReboot;
    this.tvReset = tvReset;
  }

  public abstract void setViewModel(@Nullable ResetViewModel viewModel);

  @Nullable
  public ResetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityResetBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityResetBBinding>inflateInternal(inflater, R.layout.activity_reset_b, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivityResetBBinding>inflateInternal(inflater, R.layout.activity_reset_b, null, false, component);
  }

  public static ActivityResetBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetBBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_reset_b.
    return (ActivityResetBBinding)bind(component, view, R.layout.activity_reset_b);
  }
}
