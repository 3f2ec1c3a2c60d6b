/*
 * Connects the time-setting screen layout to Java code by keeping one typed reference for each
 * view that has an id, plus a TimeSettingViewModel slot. Callers get an instance through the
 * static inflate or bind methods. Each of these names activity_time_setting_b and returns the
 * concrete subclass that the data-binding runtime creates for it. The constructor receives views
 * that are already located and only stores them. The view model field is declared here but written
 * by the subclass's setViewModel, and getViewModel reads it back.
 */
package com.ixdavo.ihome.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.ui.setting.vm.TimeSettingViewModel;

public abstract class ActivityTimeSettingBBinding extends ViewDataBinding {
  /**
   * The NTP server address and port are the only editable fields, held as EditText. The remaining
   * views are TextViews plus one ImageView.
   */
  @NonNull
  public final EditText etNtpServerAddress;

  @NonNull
  public final EditText etNtpServerPort;

  @NonNull
  public final ImageView ivSelectNtp;

  @NonNull
  public final TextView tvNtpClient;

  @NonNull
  public final TextView tvNtpServerAddress;

  @NonNull
  public final TextView tvNtpServerPort;

  @NonNull
  public final TextView tvRtcTime;

  @NonNull
  public final TextView tvRtcTimeSelect;

  @NonNull
  public final TextView tvSelectTimeZone;

  @NonNull
  public final TextView tvTimeZone;

  /**
   * Starts as null and is assigned only through the subclass's setViewModel, so getViewModel
   * returns null before that call.
   */
  @Bindable
  protected TimeSettingViewModel mViewModel;

  /**
   * Only copies the views it is given; finding them in the tree happens in the subclass before
   * this runs.
   */
  protected ActivityTimeSettingBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNtpServerAddress, EditText etNtpServerPort, ImageView ivSelectNtp,
      TextView tvNtpClient, TextView tvNtpServerAddress, TextView tvNtpServerPort,
      TextView tvRtcTime, TextView tvRtcTimeSelect, TextView tvSelectTimeZone,
      TextView tvTimeZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNtpServerAddress = etNtpServerAddress;
    this.etNtpServerPort = etNtpServerPort;
    this.ivSelectNtp = ivSelectNtp;
    this.tvNtpClient = tvNtpClient;
    this.tvNtpServerAddress = tvNtpServerAddress;
    this.tvNtpServerPort = tvNtpServerPort;
    this.tvRtcTime = tvRtcTime;
    this.tvRtcTimeSelect = tvRtcTimeSelect;
    this.tvSelectTimeZone = tvSelectTimeZone;
    this.tvTimeZone = tvTimeZone;
  }

  public abstract void setViewModel(@Nullable TimeSettingViewModel viewModel);

  @Nullable
  public TimeSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToParent is false, parent only supplies layout parameters to the inflated root;
   * when true, the root is also added to parent.
   */
  @NonNull
  public static ActivityTimeSettingBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimeSettingBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates activity_time_setting_b and returns the binding that the runtime
    // creates for it, typed as this class.
    return ViewDataBinding.<ActivityTimeSettingBBinding>inflateInternal(inflater, R.layout.activity_time_setting_b, parent, attachToParent, component);
  }

  /**
   * Passes a null parent with attachToParent false, so the root gets no parent layout parameters
   * and stays detached.
   */
  @NonNull
  public static ActivityTimeSettingBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimeSettingBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTimeSettingBBinding>inflateInternal(inflater, R.layout.activity_time_setting_b, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_time_setting_b instead of inflating a new one,
   * using the default component.
   */
  public static ActivityTimeSettingBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeSettingBBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTimeSettingBBinding)bind(component, view, R.layout.activity_time_setting_b);
  }
}
