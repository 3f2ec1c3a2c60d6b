/*
 * Holds the views of a list_item_zone_name row: the LinearLayout root, an ImageView ivSelect and a
 * TextView tvZoneName. inflate builds the view tree and hands it to bind, which resolves the
 * children in a fixed order. bind throws on the first child that is absent, so a returned binding
 * has every field set. llZone is the root itself, not a separate child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;

public final class ListItemZoneNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llZone;

  @NonNull
  public final TextView tvZoneName;

  private ListItemZoneNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llZone, @NonNull TextView tvZoneName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llZone = llZone;
    this.tvZoneName = tvZoneName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemZoneNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemZoneNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_zone_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemZoneNameBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on break it still names the view that was not found.
    // With iv_select present and tv_zone_name absent, the message reports tv_zone_name.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root is aliased instead of searched for, so this step cannot take the missing-id path,
      // but it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llZone = (LinearLayout) rootView;

      id = R.id.tv_zone_name;
      TextView tvZoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneName == null) {
        break missingId;
      }

      return new ListItemZoneNameBinding((LinearLayout) rootView, ivSelect, llZone, tvZoneName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
