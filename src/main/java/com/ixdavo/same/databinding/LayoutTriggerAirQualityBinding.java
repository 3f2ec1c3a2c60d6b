/*
 * Abstract data-binding type for the trigger air-quality layout. It exposes an extra row
 * container, llAll, plus a row and a value text for each of eight readings. It holds no logic of
 * its own: every inflate and bind overload passes R.layout.layout_trigger_air_quality to
 * ViewDataBinding. ViewDataBinding creates the concrete subclass, which supplies these views to
 * the constructor.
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

public abstract class LayoutTriggerAirQualityBinding extends ViewDataBinding {
  /**
   * The only LinearLayout here without a matching TextView field.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llCo2;

  @NonNull
  public final LinearLayout llHcho;

  @NonNull
  public final LinearLayout llHum;

  @NonNull
  public final LinearLayout llIllumLevel;

  @NonNull
  public final LinearLayout llNoiseLevel;

  @NonNull
  public final LinearLayout llPm25;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final LinearLayout llTvoc;

  @NonNull
  public final TextView tvCo2;

  @NonNull
  public final TextView tvHcho;

  @NonNull
  public final TextView tvHum;

  @NonNull
  public final TextView tvIllumLevel;

  @NonNull
  public final TextView tvNoiseLevel;

  @NonNull
  public final TextView tvPm25;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTvoc;

  /**
   * Arguments are positional and many share a type, so two swapped LinearLayouts or TextViews
   * would still compile but would land in the wrong fields.
   */
  protected LayoutTriggerAirQualityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAll, LinearLayout llCo2, LinearLayout llHcho,
      LinearLayout llHum, LinearLayout llIllumLevel, LinearLayout llNoiseLevel,
      LinearLayout llPm25, LinearLayout llTemp, LinearLayout llTvoc, TextView tvCo2,
      TextView tvHcho, TextView tvHum, TextView tvIllumLevel, TextView tvNoiseLevel,
      TextView tvPm25, TextView tvTemp, TextView tvTvoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAll = llAll;
    this.llCo2 = llCo2;
    this.llHcho = llHcho;
    this.llHum = llHum;
    this.llIllumLevel = llIllumLevel;
    this.llNoiseLevel = llNoiseLevel;
    this.llPm25 = llPm25;
    this.llTemp = llTemp;
    this.llTvoc = llTvoc;
    this.tvCo2 = tvCo2;
    this.tvHcho = tvHcho;
    this.tvHum = tvHum;
    this.tvIllumLevel = tvIllumLevel;
    this.tvNoiseLevel = tvNoiseLevel;
    this.tvPm25 = tvPm25;
    this.tvTemp = tvTemp;
    this.tvTvoc = tvTvoc;
  }

  @NonNull
  public static LayoutTriggerAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil.setDefaultComponent,
    // and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTriggerAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTriggerAirQualityBinding>inflateInternal(inflater, R.layout.layout_trigger_air_quality, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTriggerAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach, through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTriggerAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTriggerAirQualityBinding>inflateInternal(inflater, R.layout.layout_trigger_air_quality, null, false, component);
  }

  @NonNull
  public static LayoutTriggerAirQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTriggerAirQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class by layout id, so the cast relies on view having been
    // inflated from this layout.
    return (LayoutTriggerAirQualityBinding)bind(component, view, R.layout.layout_trigger_air_quality);
  }
}
