/*
 * Gives typed access to the activity_add_floor layout: a floor name field, a zone row with its
 * label, a save button, and an AddFloorViewModel variable. Static inflate and bind methods pass
 * the layout id to ViewDataBinding, which builds the subclass; that subclass supplies the views to
 * the constructor and implements setViewModel, while getViewModel here reads the shared field.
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
import com.ixdavo.same.ui.zone.vm.AddFloorViewModel;

public abstract class ActivityAddFloorBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFloorName;

  @NonNull
  public final LinearLayout llZone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvZone;

  /**
   * Holds whatever the subclass's setViewModel stored last; it is null until a model is set, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected AddFloorViewModel mViewModel;

  protected ActivityAddFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFloorName, LinearLayout llZone, TextView tvSave, TextView tvZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFloorName = etFloorName;
    this.llZone = llZone;
    this.tvSave = tvSave;
    this.tvZone = tvZone;
  }

  /**
   * setVariable with the viewModel id also lands here after casting its argument, so an object of
   * another type fails with ClassCastException.
   */
  public abstract void setViewModel(@Nullable AddFloorViewModel viewModel);

  @Nullable
  public AddFloorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Adds the default binding component and delegates to the overload that takes one.
   */
  @NonNull
  public static ActivityAddFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFloorBinding>inflateInternal(inflater, R.layout.activity_add_floor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFloorBinding>inflateInternal(inflater, R.layout.activity_add_floor, null, false, component);
  }

  /**
   * Uses the default component; the view must come from activity_add_floor for the cast in the
   * other overload to hold.
   */
  public static ActivityAddFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFloorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddFloorBinding)bind(component, view, R.layout.activity_add_floor);
  }
}
