/*
 * View binding for list_item_add_group_device, a ConstraintLayout row with four image views and
 * two text views. bind looks up each child by id under the root and stops at the first one not
 * found. Otherwise it packs the root and all six children into a final object whose fields never
 * change. inflate only creates the view tree and then calls bind, so the same required set applies
 * whether the caller inflates or binds an existing view.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;

/**
 * A view binding class for the layout list_item_add_group_device.xml.
 */
public final class ListItemAddGroupDeviceBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZone;

  private ListItemAddGroupDeviceBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivArrow, @NonNull ImageView ivDevice, @NonNull ImageView ivSelect,
      @NonNull TextView tvName, @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivArrow = ivArrow;
    this.ivDevice = ivDevice;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddGroupDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddGroupDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row, not parent, is returned to bind. addView below then
    // attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_add_group_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddGroupDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Six required lookups run in the order iv_add, iv_arrow, iv_device, iv_select, tv_name,
    // tv_zone. id always holds the one being checked, so if iv_select is missing the block exits
    // with id equal to R.id.iv_select.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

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

      // The root is cast to ConstraintLayout only here, after every child was found.
      return new ListItemAddGroupDeviceBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          ivAdd, ivArrow, ivDevice, ivSelect, tvName, tvZone);
    }
    // Converts the remembered id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
