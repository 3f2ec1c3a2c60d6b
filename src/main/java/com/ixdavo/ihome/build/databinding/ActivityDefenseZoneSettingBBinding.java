/*
 * Declares sixteen text views from the defense-zone settings layout and the view model slot. The
 * views are paired ...Type and ...Condition views for the human, second human, magnetism, smoke,
 * urgent, water, gas and switch rows. The protected constructor takes them in alphabetical field
 * order, which differs from the slot numbers the subclass assigns to them, so each view must reach
 * its matching parameter. The static inflate and bind overloads all end in inflateInternal, or in
 * the library bind call, with R.layout.activity_defense_zone_setting_b.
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
import com.ixdavo.ihome.build.ui.setting.vm.DefenseZoneSettingViewModel;

public abstract class ActivityDefenseZoneSettingBBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDefenseGasCondition;

  @NonNull
  public final TextView tvDefenseGasType;

  @NonNull
  public final TextView tvDefenseHumanCondition;

  @NonNull
  public final TextView tvDefenseHumanCondition2;

  @NonNull
  public final TextView tvDefenseHumanType;

  @NonNull
  public final TextView tvDefenseHumanType2;

  @NonNull
  public final TextView tvDefenseMagnetismCondition;

  @NonNull
  public final TextView tvDefenseMagnetismType;

  @NonNull
  public final TextView tvDefenseSmokeCondition;

  @NonNull
  public final TextView tvDefenseSmokeType;

  @NonNull
  public final TextView tvDefenseSwitchCondition;

  @NonNull
  public final TextView tvDefenseSwitchType;

  @NonNull
  public final TextView tvDefenseUrgentCondition;

  @NonNull
  public final TextView tvDefenseUrgentType;

  @NonNull
  public final TextView tvDefenseWaterCondition;

  @NonNull
  public final TextView tvDefenseWaterType;

  /**
   * Protected, so only a subclass writes it. The subclass's setViewModel stores it and
   * getViewModel returns it.
   */
  @Bindable
  protected DefenseZoneSettingViewModel mViewModel;

  protected ActivityDefenseZoneSettingBBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDefenseGasCondition, TextView tvDefenseGasType,
      TextView tvDefenseHumanCondition, TextView tvDefenseHumanCondition2,
      TextView tvDefenseHumanType, TextView tvDefenseHumanType2,
      TextView tvDefenseMagnetismCondition, TextView tvDefenseMagnetismType,
      TextView tvDefenseSmokeCondition, TextView tvDefenseSmokeType,
      TextView tvDefenseSwitchCondition, TextView tvDefenseSwitchType,
      TextView tvDefenseUrgentCondition, TextView tvDefenseUrgentType,
      TextView tvDefenseWaterCondition, TextView tvDefenseWaterType) {
    // The local field count goes to the parent unchanged. It sizes how many observable fields the
    // binding can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDefenseGasCondition = tvDefenseGasCondition;
    this.tvDefenseGasType = tvDefenseGasType;
    this.tvDefenseHumanCondition = tvDefenseHumanCondition;
    this.tvDefenseHumanCondition2 = tvDefenseHumanCondition2;
    this.tvDefenseHumanType = tvDefenseHumanType;
    this.tvDefenseHumanType2 = tvDefenseHumanType2;
    this.tvDefenseMagnetismCondition = tvDefenseMagnetismCondition;
    this.tvDefenseMagnetismType = tvDefenseMagnetismType;
    this.tvDefenseSmokeCondition = tvDefenseSmokeCondition;
    this.tvDefenseSmokeType = tvDefenseSmokeType;
    this.tvDefenseSwitchCondition = tvDefenseSwitchCondition;
    this.tvDefenseSwitchType = tvDefenseSwitchType;
    this.tvDefenseUrgentCondition = tvDefenseUrgentCondition;
    this.tvDefenseUrgentType = tvDefenseUrgentType;
    this.tvDefenseWaterCondition = tvDefenseWaterCondition;
    this.tvDefenseWaterType = tvDefenseWaterType;
  }

  public abstract void setViewModel(@Nullable DefenseZoneSettingViewModel viewModel);

  @Nullable
  public DefenseZoneSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDefenseZoneSettingBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload. With attachToRoot true,
    // the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefenseZoneSettingBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to activity_defense_zone_setting_b. inflateInternal inflates
    // through the library, which returns the concrete binding for that layout.
    return ViewDataBinding.<ActivityDefenseZoneSettingBBinding>inflateInternal(inflater, R.layout.activity_defense_zone_setting_b, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDefenseZoneSettingBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefenseZoneSettingBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works the same as the parent-less overload: there is no view group, and nothing is attached.
    return ViewDataBinding.<ActivityDefenseZoneSettingBBinding>inflateInternal(inflater, R.layout.activity_defense_zone_setting_b, null, false, component);
  }

  public static ActivityDefenseZoneSettingBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDefenseZoneSettingBBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view for this layout id instead of inflating, then narrows the library's
    // result to this type.
    return (ActivityDefenseZoneSettingBBinding)bind(component, view, R.layout.activity_defense_zone_setting_b);
  }
}
