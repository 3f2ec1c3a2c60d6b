/*
 * Typed binding for the layout_ho_dev_body_heat resource, exposing two StateImageView buttons
 * (ivAdd, ivReduce), two TextViews (tvTemp, tvTempRoom) and one bindable HeatViewModel. The
 * protected constructor stores the four views once; the subclass decides which mapped slot feeds
 * each one. setViewModel is left abstract so the subclass can record the model and schedule a
 * rebind, while getViewModel just returns the stored field. Static inflate overloads create the
 * tree from the layout and bind overloads wrap an existing one. All of them route through the
 * deprecated component-taking forms into ViewDataBinding.inflateInternal or bind.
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
import com.ixdavo.same.ui.device.heat.vm.HeatViewModel;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutHoDevBodyHeatBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivAdd;

  @NonNull
  public final StateImageView ivReduce;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempRoom;

  /**
   * Written only by the subclass's setViewModel and read both by getViewModel and by the
   * subclass's executeBindings; may be null, in which case both temperature texts are formatted
   * without a value.
   */
  @Bindable
  protected HeatViewModel mViewModel;

  protected LayoutHoDevBodyHeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateImageView ivAdd, StateImageView ivReduce, TextView tvTemp, TextView tvTempRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.tvTemp = tvTemp;
    this.tvTempRoom = tvTempRoom;
  }

  /**
   * The implementation stores the model, marks the model bit dirty, notifies BR.viewModel and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable HeatViewModel viewModel);

  @Nullable
  public HeatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutHoDevBodyHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevBodyHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHoDevBodyHeatBinding>inflateInternal(inflater, R.layout.layout_ho_dev_body_heat, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHoDevBodyHeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevBodyHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the returned binding has no model until
    // setViewModel is called.
    return ViewDataBinding.<LayoutHoDevBodyHeatBinding>inflateInternal(inflater, R.layout.layout_ho_dev_body_heat, null, false, component);
  }

  public static LayoutHoDevBodyHeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHoDevBodyHeatBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHoDevBodyHeatBinding)bind(component, view, R.layout.layout_ho_dev_body_heat);
  }
}
