/*
 * Declares the typed view references and view-model slot for the light-binding screen inflated
 * from R.layout.activity_bind_light. Its factories either inflate that layout or bind an existing
 * view, then cast the result to this type. A concrete subclass supplies the four views and reacts
 * when a BindLightViewModel is set.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.sensor.vm.BindLightViewModel;
import com.ixdavo.same.widget.LinkageDeviceTabView;
import com.ixdavo.widget.list.RecycleView;

/**
 * Abstract so that the rebinding logic for the select-all icon lives in the subclass, while
 * screens code against these fields.
 */
public abstract class ActivityBindLightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecycleView rvDevice;

  @NonNull
  public final LinkageDeviceTabView tabDevice;

  @Bindable
  protected BindLightViewModel mViewModel;

  protected ActivityBindLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectAll, LinearLayout llAll, RecycleView rvDevice,
      LinkageDeviceTabView tabDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectAll = ivSelectAll;
    this.llAll = llAll;
    this.rvDevice = rvDevice;
    this.tabDevice = tabDevice;
  }

  /**
   * Abstract because setting the model must also flag a rebind in the subclass's dirty bits.
   */
  public abstract void setViewModel(@Nullable BindLightViewModel viewModel);

  @Nullable
  public BindLightViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindLightBinding>inflateInternal(inflater, R.layout.activity_bind_light, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the caller attaches the root
   * itself.
   */
  @NonNull
  public static ActivityBindLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindLightBinding>inflateInternal(inflater, R.layout.activity_bind_light, null, false, component);
  }

  public static ActivityBindLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindLightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindLightBinding)bind(component, view, R.layout.activity_bind_light);
  }
}
