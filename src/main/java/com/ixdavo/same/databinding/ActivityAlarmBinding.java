/*
 * Declares the typed holder for activity_alarm, exposing six views as final fields: a plain View,
 * an ImageView, a LinearLayout container and three TextViews. A protected AlarmViewModel slot is
 * written by the subclass's setViewModel and read back by getViewModel. Instances come from the
 * static inflate overloads, which create the layout through inflateInternal, or from bind on a
 * root already inflated from it.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.alarm.vm.AlarmViewModel;

public abstract class ActivityAlarmBinding extends ViewDataBinding {
  @NonNull
  public final View alphaView;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final LinearLayout layoutAlarm;

  @NonNull
  public final TextView tvAlarmTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected AlarmViewModel mViewModel;

  /**
   * The subclass must pass the views in this parameter order; its slots for them are 1, 3, 2, 4, 6
   * and 5.
   */
  protected ActivityAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View alphaView, ImageView ivAlarm, LinearLayout layoutAlarm, TextView tvAlarmTitle, TextView tvMessage, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaView = alphaView;
    this.ivAlarm = ivAlarm;
    this.layoutAlarm = layoutAlarm;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable AlarmViewModel viewModel);

  @Nullable
  public AlarmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmBinding>inflateInternal(inflater, R.layout.activity_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the returned root.
    return ViewDataBinding.<ActivityAlarmBinding>inflateInternal(inflater, R.layout.activity_alarm, null, false, component);
  }

  public static ActivityAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_alarm.
    return (ActivityAlarmBinding)bind(component, view, R.layout.activity_alarm);
  }
}
