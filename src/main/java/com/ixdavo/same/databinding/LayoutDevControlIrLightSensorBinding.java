/*
 * Binds the layout_dev_control_ir_light_sensor view tree, exposing its llMore, rvRecord and tvDate
 * views as fields next to one IrLightSensorViewModel variable. Instances come from the static
 * inflate and bind factories, which route through ViewDataBinding with this layout resource. The
 * implementing subclass locates the views, passes them to the protected constructor and defines
 * what setViewModel does.
 */
package com.ixdavo.same.databinding;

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

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.sensor.vm.IrLightSensorViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class LayoutDevControlIrLightSensorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecycleView rvRecord;

  @NonNull
  public final TextView tvDate;

  @Bindable
  protected IrLightSensorViewModel mViewModel;

  /**
   * Hands the component, root and local field count to ViewDataBinding before storing the three
   * views.
   */
  protected LayoutDevControlIrLightSensorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMore, RecycleView rvRecord, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMore = llMore;
    this.rvRecord = rvRecord;
    this.tvDate = tvDate;
  }

  public abstract void setViewModel(@Nullable IrLightSensorViewModel viewModel);

  @Nullable
  public IrLightSensorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevControlIrLightSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlIrLightSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevControlIrLightSensorBinding>inflateInternal(inflater, R.layout.layout_dev_control_ir_light_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevControlIrLightSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlIrLightSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned tree detached.
    return ViewDataBinding.<LayoutDevControlIrLightSensorBinding>inflateInternal(inflater, R.layout.layout_dev_control_ir_light_sensor, null, false, component);
  }

  public static LayoutDevControlIrLightSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevControlIrLightSensorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against this layout id and casts the result to this type.
    return (LayoutDevControlIrLightSensorBinding)bind(component, view, R.layout.layout_dev_control_ir_light_sensor);
  }
}
