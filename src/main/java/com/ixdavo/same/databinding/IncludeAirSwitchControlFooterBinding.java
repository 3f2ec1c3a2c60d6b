/*
 * Holds the two bulk-action buttons of the air switch control footer and the AirSwitchListActivity
 * bound as its view model. Every inflate and bind helper ends in the data binding library with
 * R.layout.include_air_switch_control_footer. The overloads without a component pass the default
 * component. The view model is stored in mViewModel and changes only through the abstract
 * setViewModel.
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
import com.ixdavo.same.ui.device.airswitch.AirSwitchListActivity;

public abstract class IncludeAirSwitchControlFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAllClose;

  @NonNull
  public final TextView btnAllOpen;

  @Bindable
  protected AirSwitchListActivity mViewModel;

  /**
   * The constructor receives buttons that a subclass has already found and only stores them.
   */
  protected IncludeAirSwitchControlFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAllClose, TextView btnAllOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllClose = btnAllClose;
    this.btnAllOpen = btnAllOpen;
  }

  /**
   * Each concrete binding decides what bookkeeping goes with storing the value, so callers should
   * use this method rather than the field.
   */
  public abstract void setViewModel(@Nullable AirSwitchListActivity viewModel);

  @Nullable
  public AirSwitchListActivity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeAirSwitchControlFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot false, the caller adds the returned root
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAirSwitchControlFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeAirSwitchControlFooterBinding>inflateInternal(inflater, R.layout.include_air_switch_control_footer, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAirSwitchControlFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAirSwitchControlFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the XML layout params of the root are not applied against a
    // container.
    return ViewDataBinding.<IncludeAirSwitchControlFooterBinding>inflateInternal(inflater, R.layout.include_air_switch_control_footer, null, false, component);
  }

  @NonNull
  public static IncludeAirSwitchControlFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAirSwitchControlFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view inflated from this footer layout and casts it to this type.
    return (IncludeAirSwitchControlFooterBinding)bind(component, view, R.layout.include_air_switch_control_footer);
  }
}
