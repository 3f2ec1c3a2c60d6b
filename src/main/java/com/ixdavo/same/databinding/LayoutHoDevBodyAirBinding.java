/*
 * Declares the data-binding contract for the layout_ho_dev_body_air layout: typed references to
 * its progress, circle and temperature views, plus a bindable AirViewModel slot. The static
 * inflate and bind methods go through ViewDataBinding, which creates the binding class tied to
 * that layout id. The non-deprecated overloads only supply DataBindingUtil's default component.
 * Subclasses implement setViewModel and store the model in mViewModel, which getViewModel returns.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.air.vm.AirViewModel;
import com.ixdavo.same.widget.CProgressView;

public abstract class LayoutHoDevBodyAirBinding extends ViewDataBinding {
  @NonNull
  public final CProgressView cProgressView;

  @NonNull
  public final ImageView ivCircleBase;

  @NonNull
  public final ImageView ivCircleWhite;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempRoom;

  @NonNull
  public final TextView tvTempRoomUnit;

  @NonNull
  public final TextView tvTempUnit;

  @NonNull
  public final View viewCenter;

  /**
   * Written only by a subclass's setViewModel. It is null until then, so getViewModel can return
   * null.
   */
  @Bindable
  protected AirViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register for
   * change tracking.
   */
  protected LayoutHoDevBodyAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CProgressView cProgressView, ImageView ivCircleBase, ImageView ivCircleWhite,
      TextView tvTemp, TextView tvTempRoom, TextView tvTempRoomUnit, TextView tvTempUnit,
      View viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cProgressView = cProgressView;
    this.ivCircleBase = ivCircleBase;
    this.ivCircleWhite = ivCircleWhite;
    this.tvTemp = tvTemp;
    this.tvTempRoom = tvTempRoom;
    this.tvTempRoomUnit = tvTempRoomUnit;
    this.tvTempUnit = tvTempUnit;
    this.viewCenter = viewCenter;
  }

  public abstract void setViewModel(@Nullable AirViewModel viewModel);

  @Nullable
  public AirViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutHoDevBodyAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevBodyAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_ho_dev_body_air and binds it with the given component. The
    // generic parameter types the result as this class.
    return ViewDataBinding.<LayoutHoDevBodyAirBinding>inflateInternal(inflater, R.layout.layout_ho_dev_body_air, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHoDevBodyAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevBodyAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHoDevBodyAirBinding>inflateInternal(inflater, R.layout.layout_ho_dev_body_air, null, false, component);
  }

  @NonNull
  public static LayoutHoDevBodyAirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevBodyAirBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created for the view, and the cast assumes that view
    // tree came from layout_ho_dev_body_air.
    return (LayoutHoDevBodyAirBinding)bind(component, view, R.layout.layout_ho_dev_body_air);
  }
}
