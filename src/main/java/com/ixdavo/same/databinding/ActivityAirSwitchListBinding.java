/*
 * Declares the typed holder for activity_air_switch_list, exposing two buttons and a list as final
 * fields set once by the constructor, and a protected model slot that the subclass's setViewModel
 * writes. Callers obtain an instance through the static factories: inflate creates the layout
 * through inflateInternal with the given or default component, while bind attaches to a root that
 * is already inflated.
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
import com.ixdavo.same.ui.device.airswitch.vm.AirSwitchListViewModel;
import com.ixdavo.widget.list.RecycleView;

/**
 * View holder for activity_air_switch_list: the air switch list and the all-on and all-off buttons, plus
 * one bindable AirSwitchListViewModel.
 */
public abstract class ActivityAirSwitchListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAllClose;

  @NonNull
  public final TextView btnAllOpen;

  @NonNull
  public final RecycleView rvResult;

  /**
   * Null until setViewModel runs; getViewModel returns this field directly.
   */
  @Bindable
  protected AirSwitchListViewModel mViewModel;

  /**
   * Parameters arrive as btnAllClose, btnAllOpen, rvResult, so the subclass passes slots 3, 2 and
   * 1 in that order.
   */
  protected ActivityAirSwitchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAllClose,
      TextView btnAllOpen,
      RecycleView rvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllClose = btnAllClose;
    this.btnAllOpen = btnAllOpen;
    this.rvResult = rvResult;
  }

  public abstract void setViewModel(@Nullable AirSwitchListViewModel viewModel);

  @Nullable
  public AirSwitchListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAirSwitchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirSwitchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAirSwitchListBinding>inflateInternal(inflater, R.layout.activity_air_switch_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAirSwitchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirSwitchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root to a view
    // tree.
    return ViewDataBinding.<ActivityAirSwitchListBinding>inflateInternal(inflater, R.layout.activity_air_switch_list, null, false, component);
  }

  public static ActivityAirSwitchListBinding bind(@NonNull View view) {
    // Uses the default component; the two-argument form does the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of activity_air_switch_list.
   */
  @Deprecated
  public static ActivityAirSwitchListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAirSwitchListBinding)bind(component, view, R.layout.activity_air_switch_list);
  }
}
