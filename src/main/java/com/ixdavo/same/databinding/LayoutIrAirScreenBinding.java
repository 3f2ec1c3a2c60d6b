/*
 * Declares typed handles for four child views of the layout_ir_air_screen layout and holds one
 * bindable variable, an IrAirScreenView. Static factories either inflate that layout or attach to
 * a view that is already inflated. Each factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.layout_ir_air_screen, and the library returns the concrete subclass that fills the
 * view fields and implements setView. Callers then hand an IrAirScreenView to setView, and the
 * subclass reads its observable fields to refresh the views.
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
import com.ixdavo.same.ui.device.ir.view.IrAirScreenView;
import com.ixdavo.widget.RateImageView;

public abstract class LayoutIrAirScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAirMode;

  @NonNull
  public final RateImageView ivAirPanelBg;

  @NonNull
  public final TextView tvAirInfo;

  @NonNull
  public final TextView tvTemp;

  /**
   * Holds the last value given to setView. getView returns it, and the subclass reads it on each
   * rebind. It is null until set.
   */
  @Bindable
  protected IrAirScreenView mView;

  protected LayoutIrAirScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAirMode, RateImageView ivAirPanelBg, TextView tvAirInfo, TextView tvTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAirMode = ivAirMode;
    this.ivAirPanelBg = ivAirPanelBg;
    this.tvAirInfo = tvAirInfo;
    this.tvTemp = tvTemp;
  }

  public abstract void setView(@Nullable IrAirScreenView view);

  @Nullable
  public IrAirScreenView getView() {
    return mView;
  }

  @NonNull
  public static LayoutIrAirScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIrAirScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutIrAirScreenBinding>inflateInternal(inflater, R.layout.layout_ir_air_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIrAirScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIrAirScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutIrAirScreenBinding>inflateInternal(inflater, R.layout.layout_ir_air_screen, null, false, component);
  }

  public static LayoutIrAirScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIrAirScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic result, so the view must be the root of a layout_ir_air_screen
    // layout.
    return (LayoutIrAirScreenBinding)bind(component, view, R.layout.layout_ir_air_screen);
  }
}
