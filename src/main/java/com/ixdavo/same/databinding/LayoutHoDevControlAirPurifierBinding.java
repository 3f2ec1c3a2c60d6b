/*
 * Holds final references to the views of layout_ho_dev_control_air_purifier together with a
 * bindable AirPurifierViewModel. The inflate overloads end in inflateInternal and the bind
 * overloads in the base class bind, all keyed by that layout id.
 * LayoutHoDevControlAirPurifierBindingImpl extends this class, fills these fields from its view
 * mapping and keeps the text of tvPrimaryValue in step with the model.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.StateImageView;
import com.talnevik.same.ui.device.tuya.vm.AirPurifierViewModel;

/**
 * Abstract: the subclass supplies setViewModel and the logic that updates views.
 */
public abstract class LayoutHoDevControlAirPurifierBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clMode;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivShoppingCard;

  @NonNull
  public final StateImageView tabAuto;

  @NonNull
  public final StateImageView tabQuiet;

  @NonNull
  public final StateImageView tabSleep;

  @NonNull
  public final StateImageView tabTurbo;

  @NonNull
  public final TextView tvFilterLeave;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final TextView tvFilterTitle;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvPrimaryValue;

  /**
   * Null until setViewModel assigns it; the subclass reads it on every rebind, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected AirPurifierViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, one slot for its single watched observable; views
   * must be given in this parameter order.
   */
  protected LayoutHoDevControlAirPurifierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFilter, ConstraintLayout clMode, ImageView ivFilter,
      ImageView ivShoppingCard, StateImageView tabAuto, StateImageView tabQuiet,
      StateImageView tabSleep, StateImageView tabTurbo, TextView tvFilterLeave,
      TextView tvFilterName, TextView tvFilterTitle, TextView tvMode, TextView tvPrimaryValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilter = clFilter;
    this.clMode = clMode;
    this.ivFilter = ivFilter;
    this.ivShoppingCard = ivShoppingCard;
    this.tabAuto = tabAuto;
    this.tabQuiet = tabQuiet;
    this.tabSleep = tabSleep;
    this.tabTurbo = tabTurbo;
    this.tvFilterLeave = tvFilterLeave;
    this.tvFilterName = tvFilterName;
    this.tvFilterTitle = tvFilterTitle;
    this.tvMode = tvMode;
    this.tvPrimaryValue = tvPrimaryValue;
  }

  public abstract void setViewModel(@Nullable AirPurifierViewModel viewModel);

  @Nullable
  public AirPurifierViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutHoDevControlAirPurifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated tree to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevControlAirPurifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed unchanged to inflateInternal along with
    // layout_ho_dev_control_air_purifier.
    return ViewDataBinding.<LayoutHoDevControlAirPurifierBinding>inflateInternal(inflater, R.layout.layout_ho_dev_control_air_purifier, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHoDevControlAirPurifierBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevControlAirPurifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHoDevControlAirPurifierBinding>inflateInternal(inflater, R.layout.layout_ho_dev_control_air_purifier, null, false, component);
  }

  public static LayoutHoDevControlAirPurifierBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHoDevControlAirPurifierBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of layout_ho_dev_control_air_purifier.
    return (LayoutHoDevControlAirPurifierBinding)bind(component, view, R.layout.layout_ho_dev_control_air_purifier);
  }
}
