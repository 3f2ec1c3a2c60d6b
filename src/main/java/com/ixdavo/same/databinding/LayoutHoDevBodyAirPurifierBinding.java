/*
 * Declares the data-binding contract for the layout_ho_dev_body_air_purifier layout: typed
 * references to a DialView, two StateImageView layers and the tvGrade, tvPm25 and tvPm25Value text
 * views, plus a bindable AirPurifierViewModel slot. The static inflate and bind overloads end in
 * ViewDataBinding, which creates the binding class tied to that layout id. The non-deprecated
 * forms pass DataBindingUtil's default component. A subclass supplies setViewModel and stores the
 * model in mViewModel for getViewModel.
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
import com.ixdavo.same.widget.DialView;
import com.ixdavo.same.widget.TextViewWidthUnit;
import com.ixdavo.widget.AutoSizeTextView;
import com.ixdavo.widget.StateImageView;
import com.talnevik.same.ui.device.tuya.vm.AirPurifierViewModel;

public abstract class LayoutHoDevBodyAirPurifierBinding extends ViewDataBinding {
  @NonNull
  public final DialView dialView;

  @NonNull
  public final AutoSizeTextView tvGrade;

  @NonNull
  public final TextView tvPm25;

  @NonNull
  public final TextViewWidthUnit tvPm25Value;

  @NonNull
  public final StateImageView vDialBg;

  @NonNull
  public final StateImageView vDialFg;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected AirPurifierViewModel mViewModel;

  /**
   * The view references are final and fixed here. Only mViewModel can change afterward.
   */
  protected LayoutHoDevBodyAirPurifierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DialView dialView, AutoSizeTextView tvGrade, TextView tvPm25,
      TextViewWidthUnit tvPm25Value, StateImageView vDialBg, StateImageView vDialFg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialView = dialView;
    this.tvGrade = tvGrade;
    this.tvPm25 = tvPm25;
    this.tvPm25Value = tvPm25Value;
    this.vDialBg = vDialBg;
    this.vDialFg = vDialFg;
  }

  public abstract void setViewModel(@Nullable AirPurifierViewModel viewModel);

  @Nullable
  public AirPurifierViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutHoDevBodyAirPurifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevBodyAirPurifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHoDevBodyAirPurifierBinding>inflateInternal(inflater, R.layout.layout_ho_dev_body_air_purifier, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHoDevBodyAirPurifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevBodyAirPurifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<LayoutHoDevBodyAirPurifierBinding>inflateInternal(inflater, R.layout.layout_ho_dev_body_air_purifier, null, false, component);
  }

  @NonNull
  public static LayoutHoDevBodyAirPurifierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevBodyAirPurifierBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is created, and the cast assumes the view came from
    // layout_ho_dev_body_air_purifier.
    return (LayoutHoDevBodyAirPurifierBinding)bind(component, view, R.layout.layout_ho_dev_body_air_purifier);
  }
}
