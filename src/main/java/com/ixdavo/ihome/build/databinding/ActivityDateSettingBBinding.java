/*
 * Declares the typed view references and the view model slot for the date-setting layout, plus
 * static entry points that create or attach a binding for it. Every inflate and bind overload
 * resolves to inflateInternal, or to the library bind call, with R.layout.activity_date_setting_b.
 * The concrete binding the library returns then fills the fields through the protected
 * constructor.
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
import com.ixdavo.ihome.build.ui.setting.vm.DateSettingViewModel;
import com.ixdavo.ihome.build.widget.calendar.CalendarView;
import com.ixdavo.widget.picker.TimePickLayout;

public abstract class ActivityDateSettingBBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TimePickLayout timePickLayout;

  @NonNull
  public final TextView tvTimeSetting;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel reads it back. It stays
   * null until a view model is set.
   */
  @Bindable
  protected DateSettingViewModel mViewModel;

  protected ActivityDateSettingBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, TimePickLayout timePickLayout, TextView tvTimeSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.timePickLayout = timePickLayout;
    this.tvTimeSetting = tvTimeSetting;
  }

  public abstract void setViewModel(@Nullable DateSettingViewModel viewModel);

  @Nullable
  public DateSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDateSettingBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload, which attaches the
    // inflated root to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDateSettingBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDateSettingBBinding>inflateInternal(inflater, R.layout.activity_date_setting_b, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the result's root is not added to any view
   * group.
   */
  @NonNull
  public static ActivityDateSettingBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDateSettingBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDateSettingBBinding>inflateInternal(inflater, R.layout.activity_date_setting_b, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout rather than inflating a new one, using
   * the default component.
   */
  public static ActivityDateSettingBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDateSettingBBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDateSettingBBinding)bind(component, view, R.layout.activity_date_setting_b);
  }
}
