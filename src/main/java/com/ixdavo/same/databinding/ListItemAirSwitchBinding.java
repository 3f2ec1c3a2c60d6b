/*
 * View binding for list_item_air_switch, a ConstraintLayout row whose root serves as clDevice.
 * bind adds a device image, a more image and three text views found beneath the root. inflate
 * creates the row and hands it to bind. bind either returns a binding holding every one of those
 * views or throws NullPointerException naming the first child it could not find.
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

/**
 * A view binding class for the layout list_item_air_switch.xml.
 */
public final class ListItemAirSwitchBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Same view as the private rootView, so getRoot() and clDevice return one object.
   */
  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvZone;

  private ListItemAirSwitchBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull ConstraintLayout clDevice, @NonNull ImageView ivDevice, @NonNull ImageView ivMore,
      @NonNull TextView tvDeviceName, @NonNull TextView tvState, @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.clDevice = clDevice;
    this.ivDevice = ivDevice;
    this.ivMore = ivMore;
    this.tvDeviceName = tvDeviceName;
    this.tvState = tvState;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAirSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAirSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the row itself reaches bind. Attaching is done below
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.list_item_air_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAirSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is a cast of the root, not a lookup, so it comes before id is first set; a root of
      // another class throws ClassCastException.
      androidx.constraintlayout.widget.ConstraintLayout clDevice = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      // Each following lookup stores its id first, so a break leaves id naming the absent view,
      // e.g. R.id.tv_state when the state text is missing.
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

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = ViewBindings.findChildViewById(rootView, id);
      if (tvZone == null) {
        break missingId;
      }

      return new ListItemAirSwitchBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          clDevice, ivDevice, ivMore, tvDeviceName, tvState, tvZone);
    }
    // Resolves the numeric id to its package:id/name form, which becomes the tail of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
