/*
 * Holds the four form-item views of the security-setting layout plus a bindable
 * SecuritySettingViewModel, and offers the static factories that inflate or attach that layout.
 * The factories without a component argument substitute DataBindingUtil's default component, and
 * all of them route to the base class with R.layout.activity_security_setting. Storing the view
 * model is left to the subclass through the abstract setter.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.security.vm.SecuritySettingViewModel;
import com.ixdavo.same.widget.FormItemView;

public abstract class ActivitySecuritySettingBinding extends ViewDataBinding {
  @NonNull
  public final FormItemView formDefendHome;

  @NonNull
  public final FormItemView formDefendOut;

  @NonNull
  public final FormItemView formDefendSleep;

  @NonNull
  public final FormItemView formUnDefend;

  /**
   * Written only by the subclass setter and read back by getViewModel. It is null until a model is
   * set.
   */
  @Bindable
  protected SecuritySettingViewModel mViewModel;

  protected ActivitySecuritySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormItemView formDefendHome, FormItemView formDefendOut, FormItemView formDefendSleep, FormItemView formUnDefend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formDefendHome = formDefendHome;
    this.formDefendOut = formDefendOut;
    this.formDefendSleep = formDefendSleep;
    this.formUnDefend = formUnDefend;
  }

  /**
   * Implementations decide how a new model is stored; null is allowed.
   */
  public abstract void setViewModel(@Nullable SecuritySettingViewModel viewModel);

  @Nullable
  public SecuritySettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivitySecuritySettingBinding>inflateInternal(inflater, R.layout.activity_security_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root receives no layout params; the caller adds it to a hierarchy.
    return ViewDataBinding.<ActivitySecuritySettingBinding>inflateInternal(inflater, R.layout.activity_security_setting, null, false, component);
  }

  public static ActivitySecuritySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecuritySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_security_setting.
    return (ActivitySecuritySettingBinding)bind(component, view, R.layout.activity_security_setting);
  }
}
