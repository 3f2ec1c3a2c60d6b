/*
 * Declares the binding for the time-condition layout: it holds final references to 23 views from
 * that layout and a bindable TimeConditionViewModel, and offers static factories that inflate or
 * bind the layout through the data binding library. The inflate and bind overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * Those overloads hand the layout id to ViewDataBinding's inflateInternal or bind. The concrete
 * subclass supplies the views through the protected constructor and implements setViewModel.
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
import com.ixdavo.same.ui.smart.vm.TimeConditionViewModel;
import com.ixdavo.widget.ExpandLayout;
import com.ixdavo.widget.picker.TimePickLayout;

public abstract class ActivityTimeConditionBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and is marked non-null; the concrete binding
   * fills them from the views it maps out of the layout.
   */
  @NonNull
  public final ExpandLayout elTime;

  @NonNull
  public final ExpandLayout elTimeSlotIn;

  @NonNull
  public final ExpandLayout elTimeSlotOut;

  @NonNull
  public final ImageView ivSunrise;

  @NonNull
  public final ImageView ivSunset;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivTimeSlotIn;

  @NonNull
  public final ImageView ivTimeSlotOut;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTimeSlotIn;

  @NonNull
  public final LinearLayout llTimeSlotOut;

  @NonNull
  public final TimePickLayout tplEndIn;

  @NonNull
  public final TimePickLayout tplEndOut;

  @NonNull
  public final TimePickLayout tplStartIn;

  @NonNull
  public final TimePickLayout tplStartOut;

  @NonNull
  public final TimePickLayout tplTime;

  @NonNull
  public final TextView tvEndIn;

  @NonNull
  public final TextView tvEndOut;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvStartIn;

  @NonNull
  public final TextView tvStartOut;

  @Bindable
  protected TimeConditionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * are stored by position, so a subclass must pass them in exactly this order.
   */
  protected ActivityTimeConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandLayout elTime, ExpandLayout elTimeSlotIn, ExpandLayout elTimeSlotOut,
      ImageView ivSunrise, ImageView ivSunset, ImageView ivTime, ImageView ivTimeSlotIn,
      ImageView ivTimeSlotOut, LinearLayout llAll, LinearLayout llRepeat, LinearLayout llTime,
      LinearLayout llTimeSlotIn, LinearLayout llTimeSlotOut, TimePickLayout tplEndIn,
      TimePickLayout tplEndOut, TimePickLayout tplStartIn, TimePickLayout tplStartOut,
      TimePickLayout tplTime, TextView tvEndIn, TextView tvEndOut, TextView tvRepeat,
      TextView tvStartIn, TextView tvStartOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elTime = elTime;
    this.elTimeSlotIn = elTimeSlotIn;
    this.elTimeSlotOut = elTimeSlotOut;
    this.ivSunrise = ivSunrise;
    this.ivSunset = ivSunset;
    this.ivTime = ivTime;
    this.ivTimeSlotIn = ivTimeSlotIn;
    this.ivTimeSlotOut = ivTimeSlotOut;
    this.llAll = llAll;
    this.llRepeat = llRepeat;
    this.llTime = llTime;
    this.llTimeSlotIn = llTimeSlotIn;
    this.llTimeSlotOut = llTimeSlotOut;
    this.tplEndIn = tplEndIn;
    this.tplEndOut = tplEndOut;
    this.tplStartIn = tplStartIn;
    this.tplStartOut = tplStartOut;
    this.tplTime = tplTime;
    this.tvEndIn = tvEndIn;
    this.tvEndOut = tvEndOut;
    this.tvRepeat = tvRepeat;
    this.tvStartIn = tvStartIn;
    this.tvStartOut = tvStartOut;
  }

  /**
   * Inflates into root with the default component; with attachToRoot true the new layout is added
   * to root.
   */
  @NonNull
  public static ActivityTimeConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_time_condition through the data binding library
    // and returns the binding made for it.
    return ViewDataBinding.<ActivityTimeConditionBinding>inflateInternal(inflater, R.layout.activity_time_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimeConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTimeConditionBinding>inflateInternal(inflater, R.layout.activity_time_condition, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  public static ActivityTimeConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_time_condition, since bind looks up the binding
    // by that layout id.
    return (ActivityTimeConditionBinding)bind(component, view, R.layout.activity_time_condition);
  }

  @Nullable
  public TimeConditionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete binding, and also what setVariable calls for the viewModel id.
   */
  public abstract void setViewModel(@Nullable TimeConditionViewModel viewModel);
}
