/*
 * Declares the view fields and the bindable dialog variable for the repeat dialog layout on the
 * data binding library's ViewDataBinding. Callers get an instance from inflate or bind, which
 * delegate to the library by layout id, and then pass a RepeatDialog through setDialog. setDialog
 * is abstract, so the concrete class returned by the library decides how the variable reaches the
 * views. Overloads without a component use DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.widget.dialog.RepeatDialog;

/**
 * Holds seventeen view references plus one bindable variable; only the library-created subclass is
 * ever instantiated.
 */
public abstract class DialogRepeatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWeek;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llEveryday;

  @NonNull
  public final LinearLayout llNever;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final LinearLayout llWeekend;

  @NonNull
  public final LinearLayout llWorkday;

  @NonNull
  public final TextView tvRepeatTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5;

  @NonNull
  public final TextView tvWeek6;

  @NonNull
  public final TextView tvWeek7;

  /**
   * Written by the subclass's setDialog; stays null until that call, and getDialog returns
   * whatever was last set.
   */
  @Bindable
  protected RepeatDialog mDialog;

  protected DialogRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWeek, ImageView ivClose, LinearLayout llCustom, LinearLayout llEveryday,
      LinearLayout llNever, LinearLayout llToday, LinearLayout llWeekend, LinearLayout llWorkday,
      TextView tvRepeatTitle, TextView tvSubmit, TextView tvWeek1, TextView tvWeek2,
      TextView tvWeek3, TextView tvWeek4, TextView tvWeek5, TextView tvWeek6, TextView tvWeek7) {
    // Passes the observable field count to the library before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clWeek = clWeek;
    this.ivClose = ivClose;
    this.llCustom = llCustom;
    this.llEveryday = llEveryday;
    this.llNever = llNever;
    this.llToday = llToday;
    this.llWeekend = llWeekend;
    this.llWorkday = llWorkday;
    this.tvRepeatTitle = tvRepeatTitle;
    this.tvSubmit = tvSubmit;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.tvWeek6 = tvWeek6;
    this.tvWeek7 = tvWeek7;
  }

  /**
   * Abstract so the concrete binding can store the dialog and schedule a rebind of the expressions
   * that use it.
   */
  public abstract void setDialog(@Nullable RepeatDialog dialog);

  @Nullable
  public RepeatDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component so there is one inflation
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_repeat and lets the library handle attaching to
    // root.
    return ViewDataBinding.<DialogRepeatBinding>inflateInternal(inflater, R.layout.dialog_repeat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attaching is off, matching the single-argument inflate.
    return ViewDataBinding.<DialogRepeatBinding>inflateInternal(inflater, R.layout.dialog_repeat, null, false, component);
  }

  @NonNull
  public static DialogRepeatBinding bind(@NonNull View view) {
    // Binds an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRepeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class for R.layout.dialog_repeat; the cast assumes the view
    // was inflated from that layout.
    return (DialogRepeatBinding)bind(component, view, R.layout.dialog_repeat);
  }
}
