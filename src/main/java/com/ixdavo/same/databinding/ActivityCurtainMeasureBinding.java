/*
 * Declares the typed handle for the curtain measurement layout, with three StepView fields, two
 * TextViews and a bindable CurtainMeasureViewModel. The subclass fills the view fields from its
 * mapped array and implements setViewModel. getViewModel returns whatever model was last stored.
 * The static inflate and bind overloads all resolve through ViewDataBinding for
 * activity_curtain_measure, using DataBindingUtil's default component when none is passed.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.curtain.vm.CurtainMeasureViewModel;
import com.ixdavo.same.widget.StepView;

public abstract class ActivityCurtainMeasureBinding extends ViewDataBinding {
  @NonNull
  public final StepView step1;

  @NonNull
  public final StepView step2;

  @NonNull
  public final StepView step3;

  @NonNull
  public final TextView tvMeasure;

  @NonNull
  public final TextView tvMeasureTitle;

  @Bindable
  protected CurtainMeasureViewModel mViewModel;

  protected ActivityCurtainMeasureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StepView step1, StepView step2, StepView step3, TextView tvMeasure,
      TextView tvMeasureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.tvMeasure = tvMeasure;
    this.tvMeasureTitle = tvMeasureTitle;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind so the views
   * reflect the new model's fields.
   */
  public abstract void setViewModel(@Nullable CurtainMeasureViewModel viewModel);

  @Nullable
  public CurtainMeasureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCurtainMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurtainMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCurtainMeasureBinding>inflateInternal(inflater, R.layout.activity_curtain_measure, null, false, component);
  }

  @NonNull
  public static ActivityCurtainMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurtainMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so with a non-null root and true the inflated view is added to
    // that root.
    return ViewDataBinding.<ActivityCurtainMeasureBinding>inflateInternal(inflater, R.layout.activity_curtain_measure, root, attachToRoot, component);
  }

  public static ActivityCurtainMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCurtainMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and narrows it to this type.
    return (ActivityCurtainMeasureBinding)bind(component, view, R.layout.activity_curtain_measure);
  }
}
