/*
 * Exposes the views of activity_envi_sys_term_unit: two StateImageView views, a RecycleView, a
 * SwitchButton, two TextViews and a plain View. It also holds a bindable EnviSysTermUnitViewModel.
 * Callers get an instance through inflate or bind, then call setViewModel, which the subclass
 * implements to store the model and schedule a rebind. getViewModel returns whatever was last
 * stored, or null before any call. Factory overloads without a component fall through to the
 * deprecated ones with DataBindingUtil's default component.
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
import com.ixdavo.same.ui.device.energy.vm.EnviSysTermUnitViewModel;
import com.ixdavo.widget.StateImageView;
import com.ixdavo.widget.SwitchButton;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityEnviSysTermUnitBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivTempAdd;

  @NonNull
  public final StateImageView ivTempReduce;

  @NonNull
  public final RecycleView rvAirInfo;

  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvZone;

  @NonNull
  public final View viewLineScene;

  @Bindable
  protected EnviSysTermUnitViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass registers
   * listeners on. The views are taken in this parameter order, not layout order.
   */
  protected ActivityEnviSysTermUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateImageView ivTempAdd, StateImageView ivTempReduce,
      RecycleView rvAirInfo, SwitchButton sbSwitch, TextView tvTemp, TextView tvZone,
      View viewLineScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTempAdd = ivTempAdd;
    this.ivTempReduce = ivTempReduce;
    this.rvAirInfo = rvAirInfo;
    this.sbSwitch = sbSwitch;
    this.tvTemp = tvTemp;
    this.tvZone = tvZone;
    this.viewLineScene = viewLineScene;
  }

  /**
   * Implementations must store the model in mViewModel, since getViewModel reads that field.
   */
  public abstract void setViewModel(@Nullable EnviSysTermUnitViewModel viewModel);

  @Nullable
  public EnviSysTermUnitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEnviSysTermUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnviSysTermUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true the view is added to
    // root.
    return ViewDataBinding.<ActivityEnviSysTermUnitBinding>inflateInternal(inflater, R.layout.activity_envi_sys_term_unit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnviSysTermUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnviSysTermUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return ViewDataBinding.<ActivityEnviSysTermUnitBinding>inflateInternal(inflater, R.layout.activity_envi_sys_term_unit, null, false, component);
  }

  @NonNull
  public static ActivityEnviSysTermUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnviSysTermUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_envi_sys_term_unit.
    return (ActivityEnviSysTermUnitBinding)bind(component, view, R.layout.activity_envi_sys_term_unit);
  }
}
