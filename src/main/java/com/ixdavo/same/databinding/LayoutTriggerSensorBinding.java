/*
 * Declares the public views of the sensor trigger layout and the static ways to obtain a binding
 * for it. The non-deprecated inflate and bind overloads forward DataBindingUtil's default
 * component to the deprecated ones, which give R.layout.layout_trigger_sensor to ViewDataBinding.
 * The concrete subclass supplies the four views through the protected constructor, which stores
 * each once in a final field.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

/**
 * Binding for the merged layout_trigger_sensor: the presence state row and the illuminance row.
 */
public abstract class LayoutTriggerSensorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llIllum;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvIllum;

  @NonNull
  public final TextView tvState;

  /**
   * Only subclasses call this. Each pair shares a type, so llIllum and llState, or tvIllum and
   * tvState, passed in swapped order would compile and cross the fields.
   */
  protected LayoutTriggerSensorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llIllum, LinearLayout llState, TextView tvIllum, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIllum = llIllum;
    this.llState = llState;
    this.tvIllum = tvIllum;
    this.tvState = tvState;
  }

  @NonNull
  public static LayoutTriggerSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot matters only when root is non-null; otherwise the views come back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTriggerSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTriggerSensorBinding>inflateInternal(inflater, R.layout.layout_trigger_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTriggerSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTriggerSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equals the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutTriggerSensorBinding>inflateInternal(inflater, R.layout.layout_trigger_sensor, null, false, component);
  }

  @NonNull
  public static LayoutTriggerSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTriggerSensorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for view, and the result is cast to
    // this type.
    return (LayoutTriggerSensorBinding)bind(component, view, R.layout.layout_trigger_sensor);
  }
}
