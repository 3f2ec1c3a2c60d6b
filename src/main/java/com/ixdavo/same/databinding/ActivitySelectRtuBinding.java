/*
 * Holds typed references to the RTU-selection layout's two lists, two tip texts and a submit text,
 * and a slot for its SelectRtuViewModel. Static inflate and bind overloads create or attach to a
 * view built from activity_select_rtu. The overloads without a component supply DataBindingUtil's
 * default component and forward to the deprecated ones, which call ViewDataBinding's
 * inflateInternal or bind. The subclass implements setViewModel, and getViewModel reads back
 * whatever it stored.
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
import com.ixdavo.same.ui.device.add.vm.SelectRtuViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivitySelectRtuBinding extends ViewDataBinding {
  /**
   * The view under rv_result, paired with tvSelectBusTip.
   */
  @NonNull
  public final RecycleView rvResult;

  /**
   * The view under rv_result_disable, paired with tvSelectBusTipDisable.
   */
  @NonNull
  public final RecycleView rvResultDisable;

  @NonNull
  public final TextView tvSelectBusTip;

  @NonNull
  public final TextView tvSelectBusTipDisable;

  /**
   * The view under tv_submit; it is a TextView, not a Button.
   */
  @NonNull
  public final TextView tvSubmit;

  /**
   * Marked bindable so the layout can refer to it as viewModel; only the subclass's setViewModel
   * writes it.
   */
  @Bindable
  protected SelectRtuViewModel mViewModel;

  /**
   * The subclass passes the five views already located by id, in the order given by this parameter
   * list.
   */
  protected ActivitySelectRtuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView rvResult, RecycleView rvResultDisable, TextView tvSelectBusTip,
      TextView tvSelectBusTipDisable, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvResult = rvResult;
    this.rvResultDisable = rvResultDisable;
    this.tvSelectBusTip = tvSelectBusTip;
    this.tvSelectBusTipDisable = tvSelectBusTipDisable;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setViewModel(@Nullable SelectRtuViewModel viewModel);

  @Nullable
  public SelectRtuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectRtuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectRtuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectRtuBinding>inflateInternal(inflater, R.layout.activity_select_rtu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectRtuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectRtuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new view comes back unattached.
    return ViewDataBinding.<ActivitySelectRtuBinding>inflateInternal(inflater, R.layout.activity_select_rtu, null, false, component);
  }

  @NonNull
  public static ActivitySelectRtuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectRtuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_select_rtu.
    return (ActivitySelectRtuBinding)bind(component, view, R.layout.activity_select_rtu);
  }
}
