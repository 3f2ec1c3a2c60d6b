/*
 * Holds typed references to seven views of the calendar layout, including a MonthView and a
 * TimePickLayout. Static inflate methods create the layout_calendar_b hierarchy, and bind methods
 * wrap one that already exists. Either way the runtime creates the concrete subclass, whose
 * constructor hands the located views to this class. No binding variables are declared here, so
 * callers drive the views directly.
 */
package com.ixdavo.ihome.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.widget.calendar.MonthView;
import com.ixdavo.widget.picker.TimePickLayout;

public abstract class LayoutCalendarBBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  /**
   * Filled from slot 0 of the subclass's array, which holds the first top-level view rather than a
   * view found by id.
   */
  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final MonthView monthView;

  @NonNull
  public final FrameLayout rlYearMonth;

  @NonNull
  public final TimePickLayout tpYearMonth;

  @NonNull
  public final TextView tvDate;

  /**
   * Only stores the views; locating them in the tree is done beforehand by the subclass.
   */
  protected LayoutCalendarBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, LinearLayout llDate, LinearLayout llDay, MonthView monthView,
      FrameLayout rlYearMonth, TimePickLayout tpYearMonth, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.llDate = llDate;
    this.llDay = llDay;
    this.monthView = monthView;
    this.rlYearMonth = rlYearMonth;
    this.tpYearMonth = tpYearMonth;
    this.tvDate = tvDate;
  }

  /**
   * When attachToParent is false, parent only supplies layout parameters; when true, the inflated
   * views are also added to parent.
   */
  @NonNull
  public static LayoutCalendarBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCalendarBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutCalendarBBinding>inflateInternal(inflater, R.layout.layout_calendar_b, parent, attachToParent, component);
  }

  /**
   * Passes a null parent, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static LayoutCalendarBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCalendarBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCalendarBBinding>inflateInternal(inflater, R.layout.layout_calendar_b, null, false, component);
  }

  /**
   * Expects a view inflated from layout_calendar_b and uses the default component.
   */
  public static LayoutCalendarBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCalendarBBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCalendarBBinding)bind(component, view, R.layout.layout_calendar_b);
  }
}
