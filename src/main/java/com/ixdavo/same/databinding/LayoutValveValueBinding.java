/*
 * Declares the two text views of the valve value layout and the static ways to obtain a binding
 * for it. The non-deprecated inflate and bind overloads forward DataBindingUtil's default
 * component to the deprecated ones, which give R.layout.layout_valve_value to ViewDataBinding. The
 * concrete subclass supplies both views through the protected constructor, and each is stored once
 * in a final field.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

/**
 * View holder for layout_valve_value, one valve of an energy system: its name and zone.
 */
public abstract class LayoutValveValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvValveName;

  @NonNull
  public final TextView tvValveZone;

  /**
   * Both views are TextViews, so passing them swapped compiles but puts the name view in
   * tvValveZone.
   */
  protected LayoutValveValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvValveName,
      TextView tvValveZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvValveName = tvValveName;
    this.tvValveZone = tvValveZone;
  }

  @NonNull
  public static LayoutValveValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot matters only when root is non-null; otherwise the views come back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutValveValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutValveValueBinding>inflateInternal(inflater, R.layout.layout_valve_value, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutValveValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutValveValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equals the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutValveValueBinding>inflateInternal(inflater, R.layout.layout_valve_value, null, false, component);
  }

  public static LayoutValveValueBinding bind(@NonNull View view) {
    // Forwards the default component; the rule on view stated for the two-argument form applies
    // here too.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of layout_valve_value.
   */
  @Deprecated
  public static LayoutValveValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutValveValueBinding)bind(component, view, R.layout.layout_valve_value);
  }
}
