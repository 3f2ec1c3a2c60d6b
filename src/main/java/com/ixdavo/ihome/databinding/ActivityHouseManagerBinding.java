/*
 * Declares typed handles for the house manager layout: the current-house row, the house list, the
 * house name text and an included footer binding. It also holds the HouseManagerViewModel slot and
 * the inflate and bind entry points for R.layout.activity_house_manager. Creation goes through
 * ViewDataBinding, which returns the concrete subclass; that subclass fills these fields and
 * implements setViewModel to schedule a rebind.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.vm.HouseManagerViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityHouseManagerBinding extends ViewDataBinding {
  /**
   * Binding of the included footer layout rather than a plain view; the footer's own views are
   * reached through it.
   */
  @NonNull
  public final IncludeHouseFooterBinding includeAdd;

  @NonNull
  public final LinearLayout llCurrentHouse;

  @NonNull
  public final RecycleView rvHouse;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final View viewLinear;

  @NonNull
  public final View viewPoint;

  @Bindable
  protected HouseManagerViewModel mViewModel;

  protected ActivityHouseManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeHouseFooterBinding includeAdd, LinearLayout llCurrentHouse,
      RecycleView rvHouse, TextView tvHouseName, View viewLinear, View viewPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAdd = includeAdd;
    this.llCurrentHouse = llCurrentHouse;
    this.rvHouse = rvHouse;
    this.tvHouseName = tvHouseName;
    this.viewLinear = viewLinear;
    this.viewPoint = viewPoint;
  }

  public abstract void setViewModel(@Nullable HouseManagerViewModel viewModel);

  @Nullable
  public HouseManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHouseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseManagerBinding>inflateInternal(inflater, R.layout.activity_house_manager, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityHouseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseManagerBinding>inflateInternal(inflater, R.layout.activity_house_manager, null, false, component);
  }

  /**
   * Attaches to a tree already inflated from activity_house_manager; the layout id selects which
   * binding class is built.
   */
  @NonNull
  public static ActivityHouseManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHouseManagerBinding)bind(component, view, R.layout.activity_house_manager);
  }
}
