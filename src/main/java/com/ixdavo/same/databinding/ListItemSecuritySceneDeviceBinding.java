/*
 * Gives typed access to the views of list_item_security_scene_device, whose root is a
 * ConstraintLayout. inflate builds the tree and delegates to bind. bind exposes the root both
 * through getRoot and as clContent, then resolves six descendants by id. It throws an exception
 * naming the first id it cannot find, so no partly filled binding is produced.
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

public final class ListItemSecuritySceneDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as clContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZone;

  private ListItemSecuritySceneDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivDevice, @NonNull ImageView ivSelect,
      @NonNull SwitchButton sbSwitch, @NonNull TextView tvAction, @NonNull TextView tvName,
      @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivDevice = ivDevice;
    this.ivSelect = ivSelect;
    this.sbSwitch = sbSwitch;
    this.tvAction = tvAction;
    this.tvName = tvName;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSecuritySceneDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. Attaching happens through addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ListItemSecuritySceneDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_security_scene_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSecuritySceneDeviceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path reports the right view.
    int id;
    missingId: {
      // The root is cast rather than searched, so clContent cannot be missing. A root that is not
      // a ConstraintLayout fails here with ClassCastException before any id is checked.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Lookups run in this fixed order. When several views are missing, only the first in this
      // order is reported.
      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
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

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = ViewBindings.findChildViewById(rootView, id);
      if (tvZone == null) {
        break missingId;
      }

      return new ListItemSecuritySceneDeviceBinding((ConstraintLayout) rootView, clContent, ivDevice,
          ivSelect, sbSwitch, tvAction, tvName, tvZone);
    }
    // getResourceName turns the stored id into its full resource name for the exception message.
    // For example, a missing iv_select is reported with the name of R.id.iv_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
