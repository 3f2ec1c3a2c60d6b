/*
 * Exposes the four views of the save-plug-time screen that carry ids (a TimePickLayout, the repeat
 * row and its text, and a SwitchButton), and holds one SavePlugTimeViewModel variable. The inflate
 * and bind factories delegate to ViewDataBinding, which builds the binding for
 * R.layout.activity_save_plug_time and fills these fields through the constructor. The subclass's
 * setViewModel sets the view model, and getViewModel reads it.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.plug.vm.SavePlugTimeViewModel;
import com.ixdavo.widget.SwitchButton;
import com.ixdavo.widget.picker.TimePickLayout;

/**
 * View holder for activity_save_plug_time: the time picker, the repeat row and the on/off switch, plus
 * one bindable SavePlugTimeViewModel.
 */
public abstract class ActivitySavePlugTimeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final TimePickLayout tplTime;

  @NonNull
  public final TextView tvRepeat;

  @Bindable
  protected SavePlugTimeViewModel mViewModel;

  /**
   * The views arrive already cast, in this parameter order; the subclass picks which mapped slot
   * feeds each one.
   */
  protected ActivitySavePlugTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRepeat,
      SwitchButton sbSwitch,
      TimePickLayout tplTime,
      TextView tvRepeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRepeat = llRepeat;
    this.sbSwitch = sbSwitch;
    this.tplTime = tplTime;
    this.tvRepeat = tvRepeat;
  }

  /**
   * The subclass implements this by writing mViewModel.
   */
  public abstract void setViewModel(@Nullable SavePlugTimeViewModel viewModel);

  @Nullable
  public SavePlugTimeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root supplies the layout parameters, and attachToRoot decides
   * whether the view is added to it.
   */
  @NonNull
  public static ActivitySavePlugTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavePlugTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySavePlugTimeBinding>inflateInternal(inflater, R.layout.activity_save_plug_time, root, attachToRoot, component);
  }

  /**
   * Inflates detached: no parent and no attachment.
   */
  @NonNull
  public static ActivitySavePlugTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavePlugTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySavePlugTimeBinding>inflateInternal(inflater, R.layout.activity_save_plug_time, null, false, component);
  }

  /**
   * Wraps an already inflated root view using the default component.
   */
  public static ActivitySavePlugTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of activity_save_plug_time.
   */
  @Deprecated
  public static ActivitySavePlugTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySavePlugTimeBinding)bind(component, view, R.layout.activity_save_plug_time);
  }
}
