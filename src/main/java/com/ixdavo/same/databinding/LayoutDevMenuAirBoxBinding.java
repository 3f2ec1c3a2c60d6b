/*
 * Abstract binding for the layout_dev_menu_air_box layout. It exposes the menu and time rows and
 * five auto-size text views, and holds the AirBoxViewModel that drives them. The model is set
 * through the abstract setViewModel, which the concrete subclass implements to mark the bindings
 * dirty and rebind; getViewModel only returns the stored field. Views come from inflating the
 * layout through inflateInternal or from bind on an existing root view, with the shorter overloads
 * supplying DataBindingUtil's default component.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.airbox.vm.AirBoxViewModel;
import com.ixdavo.widget.AutoSizeTextView;

public abstract class LayoutDevMenuAirBoxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AutoSizeTextView tvDate;

  @NonNull
  public final AutoSizeTextView tvMenu;

  @NonNull
  public final AutoSizeTextView tvMonth;

  @NonNull
  public final AutoSizeTextView tvWeek;

  @NonNull
  public final AutoSizeTextView tvYear;

  @Bindable
  protected AirBoxViewModel mViewModel;

  /**
   * The subclass passes 3 as _localFieldCount, one slot for each observable it reads from the
   * model.
   */
  protected LayoutDevMenuAirBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMenu, LinearLayout llTime, AutoSizeTextView tvDate, AutoSizeTextView tvMenu,
      AutoSizeTextView tvMonth, AutoSizeTextView tvWeek, AutoSizeTextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMenu = llMenu;
    this.llTime = llTime;
    this.tvDate = tvDate;
    this.tvMenu = tvMenu;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  /**
   * The subclass stores the model and schedules a rebind; a null model binds the views to their
   * default values.
   */
  public abstract void setViewModel(@Nullable AirBoxViewModel viewModel);

  @Nullable
  public AirBoxViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevMenuAirBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDevMenuAirBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the view is returned unattached.
    return ViewDataBinding.<LayoutDevMenuAirBoxBinding>inflateInternal(inflater, R.layout.layout_dev_menu_air_box, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevMenuAirBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDevMenuAirBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDevMenuAirBoxBinding>inflateInternal(inflater, R.layout.layout_dev_menu_air_box, null, false, component);
  }

  public static LayoutDevMenuAirBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevMenuAirBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built; the cast holds when view is this layout's root.
    return (LayoutDevMenuAirBoxBinding)bind(component, view, R.layout.layout_dev_menu_air_box);
  }
}
