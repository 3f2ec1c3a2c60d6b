/*
 * Declares the typed binding for the RTU settings layout. The parameter row and the included
 * routine panel are final fields fixed at construction. The concrete subclass stores the view
 * model through setViewModel, and static inflate and bind methods create or attach instances
 * through the data binding runtime.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.rtu.vm.Rtu485ViewModel;
import com.ixdavo.same.widget.FormItemView;

/**
 * View holder for layout_dev_setting_rtu: the routine device settings and the 485 parameter row, handed
 * the bound Rtu485ViewModel.
 */
public abstract class LayoutDevSettingRtuBinding extends ViewDataBinding {
  @NonNull
  public final FormItemView formParam;

  @NonNull
  public final IncludeDeviceSettingPanelRoutineBinding includeRoutine;

  @Bindable
  protected Rtu485ViewModel mViewModel;

  /**
   * _localFieldCount tells the runtime how many observable slots the subclass will register. The
   * two views come from the subclass's already-mapped slots.
   */
  protected LayoutDevSettingRtuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormItemView formParam,
      IncludeDeviceSettingPanelRoutineBinding includeRoutine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formParam = formParam;
    this.includeRoutine = includeRoutine;
  }

  /**
   * The subclass in this package stores the model in mViewModel and schedules a rebind, and
   * getViewModel reads that field back.
   */
  public abstract void setViewModel(@Nullable Rtu485ViewModel viewModel);

  @Nullable
  public Rtu485ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static LayoutDevSettingRtuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingRtuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevSettingRtuBinding>inflateInternal(inflater, R.layout.layout_dev_setting_rtu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the view, so the caller must add it to a
   * container.
   */
  @NonNull
  public static LayoutDevSettingRtuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevSettingRtuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDevSettingRtuBinding>inflateInternal(inflater, R.layout.layout_dev_setting_rtu, null, false, component);
  }

  /**
   * Uses the default binding component. The view must be the root of this layout, as noted on the
   * overload below.
   */
  public static LayoutDevSettingRtuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of layout_dev_setting_rtu.
   */
  @Deprecated
  public static LayoutDevSettingRtuBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDevSettingRtuBinding)bind(component, view, R.layout.layout_dev_setting_rtu);
  }
}
