/*
 * Gives typed access to the activity_setting_b layout: sixteen FormItemView rows and two text
 * views, all final fields, plus a SettingViewModel slot. A screen inflates the layout with inflate
 * or wraps an existing tree with bind, and both go through ViewDataBinding. The subclass builds
 * the view array, passes the views into the constructor, and supplies setViewModel.
 */
package com.ixdavo.ihome.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.ui.setting.vm.SettingViewModel;
import com.ixdavo.same.widget.FormItemView;

public abstract class ActivitySettingBBinding extends ViewDataBinding {
  /**
   * Each row field is assigned once in the constructor, from the view the subclass looked up by
   * id, and cannot be replaced afterwards.
   */
  @NonNull
  public final FormItemView clDefenseArea;

  @NonNull
  public final FormItemView clInterface;

  @NonNull
  public final FormItemView clLink;

  @NonNull
  public final FormItemView clLog;

  @NonNull
  public final FormItemView clPullGwDevice;

  @NonNull
  public final FormItemView clQuickAdd;

  @NonNull
  public final FormItemView clReset;

  @NonNull
  public final FormItemView clSyncFromService;

  @NonNull
  public final FormItemView clSyncGw;

  @NonNull
  public final FormItemView clSyncGwBackup;

  @NonNull
  public final FormItemView clSyncToService;

  @NonNull
  public final FormItemView clTemplate;

  @NonNull
  public final FormItemView clThird;

  @NonNull
  public final FormItemView clTime;

  @NonNull
  public final FormItemView clUpgrade;

  @NonNull
  public final FormItemView formPullGwBackup;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvUnbind;

  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Parameters come in alphabetical field order, not layout order, so the subclass must pass each
   * view in the matching position. Swapping two FormItemView arguments would still compile and
   * would silently exchange the rows.
   */
  protected ActivitySettingBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormItemView clDefenseArea, FormItemView clInterface, FormItemView clLink, FormItemView clLog,
      FormItemView clPullGwDevice, FormItemView clQuickAdd, FormItemView clReset,
      FormItemView clSyncFromService, FormItemView clSyncGw, FormItemView clSyncGwBackup,
      FormItemView clSyncToService, FormItemView clTemplate, FormItemView clThird,
      FormItemView clTime, FormItemView clUpgrade, FormItemView formPullGwBackup, TextView tvLogout,
      TextView tvUnbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDefenseArea = clDefenseArea;
    this.clInterface = clInterface;
    this.clLink = clLink;
    this.clLog = clLog;
    this.clPullGwDevice = clPullGwDevice;
    this.clQuickAdd = clQuickAdd;
    this.clReset = clReset;
    this.clSyncFromService = clSyncFromService;
    this.clSyncGw = clSyncGw;
    this.clSyncGwBackup = clSyncGwBackup;
    this.clSyncToService = clSyncToService;
    this.clTemplate = clTemplate;
    this.clThird = clThird;
    this.clTime = clTime;
    this.clUpgrade = clUpgrade;
    this.formPullGwBackup = formPullGwBackup;
    this.tvLogout = tvLogout;
    this.tvUnbind = tvUnbind;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the tree is also
    // added to it.
    return ViewDataBinding.<ActivitySettingBBinding>inflateInternal(inflater, R.layout.activity_setting_b, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree is returned detached, and its root gets no layout params from a
    // container.
    return ViewDataBinding.<ActivitySettingBBinding>inflateInternal(inflater, R.layout.activity_setting_b, null, false, component);
  }

  public static ActivitySettingBBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_setting_b, the layout id this
    // lookup is keyed on.
    return (ActivitySettingBBinding)bind(component, view, R.layout.activity_setting_b);
  }
}
