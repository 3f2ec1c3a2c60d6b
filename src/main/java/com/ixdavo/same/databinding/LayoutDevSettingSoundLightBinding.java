/*
 * Declares the typed view handles for the sound-and-light device settings screen and the ways to
 * obtain them: the inflate overloads build layout_dev_setting_sound_light and return its binding,
 * while bind wraps a view that is already inflated from that layout. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one,
 * so every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete
 * subclass assigns the final view fields through the constructor and implements setViewModel,
 * which fills mViewModel for getViewModel to return.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.security.vm.SoundLightViewModel;
import com.ixdavo.same.widget.FormItemView;
import com.ixdavo.widget.ProgressView;

public abstract class LayoutDevSettingSoundLightBinding extends ViewDataBinding {
  @NonNull
  public final FormItemView formAlarmDuration;

  @NonNull
  public final FormItemView formAlarmLight;

  @NonNull
  public final FormItemView formAlarmSwitch;

  @NonNull
  public final FormItemView formSound;

  @NonNull
  public final FormItemView formTamperAlarm;

  /**
   * This is a binding of an included layout rather than a view, so the routine section's own views
   * and view model are reached through it.
   */
  @NonNull
  public final IncludeDeviceSettingRoutineBinding includeRoutine;

  @NonNull
  public final ConstraintLayout llVolume;

  @NonNull
  public final ProgressView pvVolume;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvStopAlarm;

  @NonNull
  public final TextView tvVolume;

  @Bindable
  protected SoundLightViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register, and
   * the subclass passes 6; the views arrive already cast from the mapped binding array.
   */
  protected LayoutDevSettingSoundLightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormItemView formAlarmDuration, FormItemView formAlarmLight,
      FormItemView formAlarmSwitch, FormItemView formSound, FormItemView formTamperAlarm,
      IncludeDeviceSettingRoutineBinding includeRoutine, ConstraintLayout llVolume,
      ProgressView pvVolume, TextView tvCenter, TextView tvHeight, TextView tvLow, TextView tvMute,
      TextView tvStopAlarm, TextView tvVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formAlarmDuration = formAlarmDuration;
    this.formAlarmLight = formAlarmLight;
    this.formAlarmSwitch = formAlarmSwitch;
    this.formSound = formSound;
    this.formTamperAlarm = formTamperAlarm;
    this.includeRoutine = includeRoutine;
    this.llVolume = llVolume;
    this.pvVolume = pvVolume;
    this.tvCenter = tvCenter;
    this.tvHeight = tvHeight;
    this.tvLow = tvLow;
    this.tvMute = tvMute;
    this.tvStopAlarm = tvStopAlarm;
    this.tvVolume = tvVolume;
  }

  public abstract void setViewModel(@Nullable SoundLightViewModel viewModel);

  @Nullable
  public SoundLightViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevSettingSoundLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingSoundLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the parent is used only to build layout params, and the inflated
    // root is not added to it.
    return ViewDataBinding.<LayoutDevSettingSoundLightBinding>inflateInternal(inflater, R.layout.layout_dev_setting_sound_light, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutDevSettingSoundLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingSoundLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the root gets no layout params from a container and is never
    // attached.
    return ViewDataBinding.<LayoutDevSettingSoundLightBinding>inflateInternal(inflater, R.layout.layout_dev_setting_sound_light, null, false, component);
  }

  public static LayoutDevSettingSoundLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevSettingSoundLightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the result is cast to
    // this type.
    return (LayoutDevSettingSoundLightBinding)bind(component, view, R.layout.layout_dev_setting_sound_light);
  }
}
