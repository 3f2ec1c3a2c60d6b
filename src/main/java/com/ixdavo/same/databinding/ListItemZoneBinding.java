/*
 * Binds a list_item_zone row whose root is a FrameLayout. It exposes a ConstraintLayout, an
 * ImageView, a LinearLayout, three TextViews and a plain View as typed fields. Instances come from
 * either inflate overload, both ending in bind, or from calling bind on a view inflated elsewhere.
 * bind resolves seven children by id and throws on the first missing one, so no field of a
 * returned binding is null.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;

public final class ListItemZoneBinding implements ViewBinding {
  /**
   * Held as a FrameLayout, matching the type that getRoot declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clZone;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvZoneName;

  @NonNull
  public final View viewLinear;

  private ListItemZoneBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clZone,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llAdd, @NonNull TextView tvDeviceCount,
      @NonNull TextView tvUnit, @NonNull TextView tvZoneName, @NonNull View viewLinear) {
    this.rootView = rootView;
    this.clZone = clZone;
    this.ivDelete = ivDelete;
    this.llAdd = llAdd;
    this.tvDeviceCount = tvDeviceCount;
    this.tvUnit = tvUnit;
    this.tvZoneName = tvZoneName;
    this.viewLinear = viewLinear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, with attach off. addView then attaches the row on
    // request and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemZoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is assigned ahead of each lookup, so leaving the block by break keeps the failing id. If
    // cl_zone and view_linear are both missing, cl_zone is reported.
    missingId: {
      id = R.id.cl_zone;
      // Cast on assignment: a view under cl_zone that is not a ConstraintLayout throws
      // ClassCastException instead of yielding null.
      ConstraintLayout clZone = ViewBindings.findChildViewById(rootView, id);
      if (clZone == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tv_device_count;
      TextView tvDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCount == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_zone_name;
      TextView tvZoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneName == null) {
        break missingId;
      }

      id = R.id.view_linear;
      // Typed only as View, so any view class under view_linear is accepted.
      View viewLinear = ViewBindings.findChildViewById(rootView, id);
      if (viewLinear == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout's root is some other type.
      return new ListItemZoneBinding((FrameLayout) rootView, clZone, ivDelete, llAdd,
          tvDeviceCount, tvUnit, tvZoneName, viewLinear);
    }
    // Produces text such as package:id/tv_unit for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
