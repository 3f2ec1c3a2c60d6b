/*
 * Gives typed, non-null references to the nine views of the activity_add_gateway_guide layout, and
 * static ways to get an instance by inflating that layout or by binding a view tree already
 * inflated from it. The overloads without a component fetch DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those pass R.layout.activity_add_gateway_guide to
 * ViewDataBinding, which builds the concrete subclass. That subclass finds the views and hands
 * them to the constructor, which only stores them. No bindable variable is declared, so callers
 * work with the view fields directly.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class ActivityAddGatewayGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAuthorization;

  @NonNull
  public final ConstraintLayout clWifiMatch;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final TextView tvAuthorization;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvBindWifi;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Views arrive already found by the subclass and are matched by parameter position, so the
   * subclass must pass them in this exact order. _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected ActivityAddGatewayGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAuthorization, ConstraintLayout clWifiMatch, LinearLayout llStep1,
      LinearLayout llStep2, TextView tvAuthorization, TextView tvBind, TextView tvBindWifi,
      View vLine, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAuthorization = clAuthorization;
    this.clWifiMatch = clWifiMatch;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.tvAuthorization = tvAuthorization;
    this.tvBind = tvBind;
    this.tvBindWifi = tvBindWifi;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  /**
   * root and attachToRoot follow LayoutInflater rules: with attachToRoot false, a non-null root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityAddGatewayGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGatewayGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddGatewayGuideBinding)ViewDataBinding.<ActivityAddGatewayGuideBinding>inflateInternal(inflater, R.layout.activity_add_gateway_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddGatewayGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGatewayGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view stays detached until the caller adds it
    // or sets it as content.
    return (ActivityAddGatewayGuideBinding)ViewDataBinding.<ActivityAddGatewayGuideBinding>inflateInternal(inflater, R.layout.activity_add_gateway_guide, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_add_gateway_guide layout; the layout id lets
   * the binding library match the view to this binding type.
   */
  public static ActivityAddGatewayGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddGatewayGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddGatewayGuideBinding)bind(component, view, R.layout.activity_add_gateway_guide);
  }
}
