/*
 * Exposes the seven views of the activity_add_house layout, among them the house-name EditText and
 * the location and zone rows, together with a bindable AddHouseViewModel slot. Instances come from
 * the static inflate and bind methods. The overloads without a component use DataBindingUtil's
 * default component and forward to overloads that give R.layout.activity_add_house to
 * ViewDataBinding, which creates the concrete subclass. The subclass passes the found views to the
 * constructor and implements setViewModel, while getViewModel returns the shared mViewModel field.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.house.vm.AddHouseViewModel;

public abstract class ActivityAddHouseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHouseName;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llZone;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvZone;

  /**
   * Set through the subclass's setViewModel and read by getViewModel; it is null until a model is
   * stored.
   */
  @Bindable
  protected AddHouseViewModel mViewModel;

  /**
   * Arguments are assigned by position. The five TextView parameters share a type, so any change
   * in order must be mirrored in the subclass or the wrong labels end up in each field.
   */
  protected ActivityAddHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etHouseName, LinearLayout llLocation, LinearLayout llZone, TextView tvAdd,
      TextView tvLocation, TextView tvLocationTitle, TextView tvZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHouseName = etHouseName;
    this.llLocation = llLocation;
    this.llZone = llZone;
    this.tvAdd = tvAdd;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvZone = tvZone;
  }

  public abstract void setViewModel(@Nullable AddHouseViewModel viewModel);

  @Nullable
  public AddHouseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddHouseBinding)ViewDataBinding.<ActivityAddHouseBinding>inflateInternal(inflater, R.layout.activity_add_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller decides where the inflated root goes.
    return (ActivityAddHouseBinding)ViewDataBinding.<ActivityAddHouseBinding>inflateInternal(inflater, R.layout.activity_add_house, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_add_house layout; the layout id lets the
   * library find the matching binding.
   */
  public static ActivityAddHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddHouseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddHouseBinding)bind(component, view, R.layout.activity_add_house);
  }
}
