/*
 * Gives typed access to the activity_add_gateway layout, whose views form six groups sharing a
 * suffix (SetWifi, Discover, CheckNet, Match, PullData, AddSub), each with a LinearLayout, an
 * ImageView and a TextView, plus a tvReset TextView: nineteen fields in all. The static inflate
 * and bind methods pass the layout id to ViewDataBinding, which creates the concrete subclass;
 * that subclass finds the views by id and passes them to the constructor.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

/**
 * View holder for activity_add_gateway. The layout has no variables, so this class only exposes
 * the views that carry ids.
 */
public abstract class ActivityAddGatewayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddSub;

  @NonNull
  public final ImageView ivCheckNet;

  @NonNull
  public final ImageView ivDiscover;

  @NonNull
  public final ImageView ivMatch;

  @NonNull
  public final ImageView ivPullData;

  @NonNull
  public final ImageView ivSetWifi;

  @NonNull
  public final LinearLayout llAddSub;

  @NonNull
  public final LinearLayout llCheckNet;

  @NonNull
  public final LinearLayout llDiscover;

  @NonNull
  public final LinearLayout llMatch;

  @NonNull
  public final LinearLayout llPullData;

  @NonNull
  public final LinearLayout llSetWifi;

  @NonNull
  public final TextView tvAddSub;

  @NonNull
  public final TextView tvCheckNet;

  @NonNull
  public final TextView tvDiscover;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvPullData;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSetWifi;

  /**
   * Parameters run by type and then by name, matching the field order; the subclass must pass its
   * views in exactly this order, and because many share a type, a misplaced argument still
   * compiles but wires the wrong view.
   */
  protected ActivityAddGatewayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddSub, ImageView ivCheckNet, ImageView ivDiscover, ImageView ivMatch,
      ImageView ivPullData, ImageView ivSetWifi, LinearLayout llAddSub, LinearLayout llCheckNet,
      LinearLayout llDiscover, LinearLayout llMatch, LinearLayout llPullData,
      LinearLayout llSetWifi, TextView tvAddSub, TextView tvCheckNet, TextView tvDiscover,
      TextView tvMatch, TextView tvPullData, TextView tvReset, TextView tvSetWifi) {
    // The superclass records the binding component, the root and the observed-field count before
    // the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddSub = ivAddSub;
    this.ivCheckNet = ivCheckNet;
    this.ivDiscover = ivDiscover;
    this.ivMatch = ivMatch;
    this.ivPullData = ivPullData;
    this.ivSetWifi = ivSetWifi;
    this.llAddSub = llAddSub;
    this.llCheckNet = llCheckNet;
    this.llDiscover = llDiscover;
    this.llMatch = llMatch;
    this.llPullData = llPullData;
    this.llSetWifi = llSetWifi;
    this.tvAddSub = tvAddSub;
    this.tvCheckNet = tvCheckNet;
    this.tvDiscover = tvDiscover;
    this.tvMatch = tvMatch;
    this.tvPullData = tvPullData;
    this.tvReset = tvReset;
    this.tvSetWifi = tvSetWifi;
  }

  @NonNull
  public static ActivityAddGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAddGatewayBinding>inflateInternal(inflater, R.layout.activity_add_gateway, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the resulting root to
    // a container.
    return ViewDataBinding.<ActivityAddGatewayBinding>inflateInternal(inflater, R.layout.activity_add_gateway, null, false, component);
  }

  public static ActivityAddGatewayBinding bind(@NonNull View view) {
    // Binds an already inflated activity_add_gateway view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddGatewayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from activity_add_gateway; a view from another layout
    // would give a different binding type.
    return (ActivityAddGatewayBinding)bind(component, view, R.layout.activity_add_gateway);
  }
}
