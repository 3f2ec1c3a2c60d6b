/*
 * Gives typed access to five views of the activity_cascade_setting layout that are found by id,
 * and holds the CascadeSettingViewModel that a subclass's setViewModel stores and getViewModel
 * returns. Instances come from the inflate overloads, which inflate the layout, or the bind
 * overloads, which wrap a view already inflated from it. The non-deprecated forms pass
 * DataBindingUtil's default component on to the deprecated ones.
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
import com.ixdavo.same.ui.setting.vm.CascadeSettingViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityCascadeSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEditName;

  @NonNull
  public final LinearLayout llGatewayInfo;

  @NonNull
  public final LinearLayout llMainGateway;

  @NonNull
  public final LinearLayout llSubGateway;

  @NonNull
  public final RecycleView rvSubGateway;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected CascadeSettingViewModel mViewModel;

  /**
   * Views arrive already located; _localFieldCount sizes the observer slots the subclass
   * registers.
   */
  protected ActivityCascadeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEditName, LinearLayout llGatewayInfo,
      LinearLayout llMainGateway, LinearLayout llSubGateway, RecycleView rvSubGateway) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEditName = ivEditName;
    this.llGatewayInfo = llGatewayInfo;
    this.llMainGateway = llMainGateway;
    this.llSubGateway = llSubGateway;
    this.rvSubGateway = rvSubGateway;
  }

  public abstract void setViewModel(@Nullable CascadeSettingViewModel viewModel);

  @Nullable
  public CascadeSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCascadeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCascadeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; with attachToRoot true the inflated
    // layout is added to root.
    return ViewDataBinding.<ActivityCascadeSettingBinding>inflateInternal(inflater, R.layout.activity_cascade_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCascadeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCascadeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root view is detached.
    return ViewDataBinding.<ActivityCascadeSettingBinding>inflateInternal(inflater, R.layout.activity_cascade_setting, null, false, component);
  }

  @NonNull
  public static ActivityCascadeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCascadeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Holds only for a view inflated from activity_cascade_setting; the cast fails on any other
    // binding type.
    return (ActivityCascadeSettingBinding) bind(component, view, R.layout.activity_cascade_setting);
  }
}
