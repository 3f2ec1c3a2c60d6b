/*
 * Gives typed access to the activity_lock_time_limit layout: it exposes 21 named views, among them
 * seven weekday labels, an ExpandLayout and start and end TimePickLayout pickers, and keeps the
 * LockTimeLimitViewModel behind getViewModel. setViewModel is left to the concrete subclass, which
 * recolours two labels from the model. All static inflate and bind overloads resolve to
 * R.layout.activity_lock_time_limit, either inflating fresh views or wrapping ones already
 * inflated, and return that subclass typed as this class.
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
import com.ixdavo.same.ui.device.lock.vm.LockTimeLimitViewModel;
import com.ixdavo.widget.ExpandLayout;
import com.ixdavo.widget.picker.TimePickLayout;

public abstract class ActivityLockTimeLimitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWeek;

  @NonNull
  public final ExpandLayout elLimit;

  @NonNull
  public final ImageView ivLimitTime;

  @NonNull
  public final ImageView ivNever;

  @NonNull
  public final LinearLayout llNever;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TimePickLayout tplEnd;

  @NonNull
  public final TimePickLayout tplStart;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvEndIn;

  @NonNull
  public final TextView tvEveryDay;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartIn;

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

  @Bindable
  protected LockTimeLimitViewModel mViewModel;

  /**
   * Arguments follow the field order, not the layout order. The subclass supplies each view from a
   * slot of its bindings array, so reordering these parameters means reordering every cast there
   * too.
   */
  protected ActivityLockTimeLimitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clWeek, ExpandLayout elLimit, ImageView ivLimitTime,
      ImageView ivNever, LinearLayout llNever, LinearLayout llParent, LinearLayout llTime,
      TimePickLayout tplEnd, TimePickLayout tplStart, TextView tvCustom, TextView tvEndIn,
      TextView tvEveryDay, TextView tvSave, TextView tvStartIn, TextView tvWeek1, TextView tvWeek2,
      TextView tvWeek3, TextView tvWeek4, TextView tvWeek5, TextView tvWeek6, TextView tvWeek7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWeek = clWeek;
    this.elLimit = elLimit;
    this.ivLimitTime = ivLimitTime;
    this.ivNever = ivNever;
    this.llNever = llNever;
    this.llParent = llParent;
    this.llTime = llTime;
    this.tplEnd = tplEnd;
    this.tplStart = tplStart;
    this.tvCustom = tvCustom;
    this.tvEndIn = tvEndIn;
    this.tvEveryDay = tvEveryDay;
    this.tvSave = tvSave;
    this.tvStartIn = tvStartIn;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.tvWeek6 = tvWeek6;
    this.tvWeek7 = tvWeek7;
  }

  /**
   * Abstract so that the subclass can store the model and mark it dirty in its own flag bits.
   */
  public abstract void setViewModel(@Nullable LockTimeLimitViewModel viewModel);

  @Nullable
  public LockTimeLimitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLockTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass the deprecated parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<ActivityLockTimeLimitBinding>inflateInternal(inflater, R.layout.activity_lock_time_limit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockTimeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root has no parent layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityLockTimeLimitBinding>inflateInternal(inflater, R.layout.activity_lock_time_limit, null, false, component);
  }

  public static ActivityLockTimeLimitBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example by setContentView, this builds the
    // binding over it without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockTimeLimitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLockTimeLimitBinding)bind(component, view, R.layout.activity_lock_time_limit);
  }
}
