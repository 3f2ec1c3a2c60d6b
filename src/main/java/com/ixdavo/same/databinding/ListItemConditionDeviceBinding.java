/*
 * Binds the list_item_condition_device layout, whose root is a ConstraintLayout, to eight typed
 * fields: a plain View, three ImageViews, a SwitchButton and three TextViews. The inflate
 * overloads create the layout and pass its root to bind. bind resolves each child in sequence and
 * aborts with an exception naming the first absent id. A binding is constructed only when all
 * eight children exist. It then holds them alongside the root that getRoot returns.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;
import com.ixdavo.widget.SwitchButton;

public final class ListItemConditionDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts any view type with the center_point id.
   */
  @NonNull
  public final View centerPoint;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTrigger;

  @NonNull
  public final TextView tvZone;

  private ListItemConditionDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerPoint, @NonNull ImageView ivDevice, @NonNull ImageView ivMore,
      @NonNull ImageView ivSelect, @NonNull SwitchButton sbSwitch, @NonNull TextView tvName,
      @NonNull TextView tvTrigger, @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.centerPoint = centerPoint;
    this.ivDevice = ivDevice;
    this.ivMore = ivMore;
    this.ivSelect = ivSelect;
    this.sbSwitch = sbSwitch;
    this.tvName = tvName;
    this.tvTrigger = tvTrigger;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemConditionDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is not attached and gets no parent-generated layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemConditionDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the returned view is the layout root, the argument bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.list_item_condition_device, parent, false);
    // Attaching is done here instead of by the inflater; parent must then be non-null, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemConditionDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Every step records its id before the lookup, so a break reports the first missing view in
    // the order center_point, iv_device, iv_more, iv_select, sb_switch, tv_name, tv_trigger,
    // tv_zone.
    missingId: {
      id = R.id.center_point;
      View centerPoint = ViewBindings.findChildViewById(rootView, id);
      if (centerPoint == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.sb_switch;
      SwitchButton sbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbSwitch == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_trigger;
      TextView tvTrigger = ViewBindings.findChildViewById(rootView, id);
      if (tvTrigger == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = ViewBindings.findChildViewById(rootView, id);
      if (tvZone == null) {
        break missingId;
      }

      // All eight lookups have succeeded here; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ListItemConditionDeviceBinding((ConstraintLayout) rootView, centerPoint, ivDevice,
          ivMore, ivSelect, sbSwitch, tvName, tvTrigger, tvZone);
    }
    // getResourceName gives the id's resource name, so the message names the missing view instead
    // of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
