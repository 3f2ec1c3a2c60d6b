/*
 * Holds the views of the list_item_floor_name layout: a root LinearLayout, a RecycleView, a
 * TextView and a plain View. It has the same shape as ListItemFloorBinding but without a count
 * text. inflate produces the views, and bind resolves the three children in the order rv_zone,
 * tv_floor_name, view_linear, failing fast on the first missing one.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;
import com.ixdavo.widget.list.RecycleView;

public final class ListItemFloorNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecycleView rvZone;

  @NonNull
  public final TextView tvFloorName;

  @NonNull
  public final View viewLinear;

  private ListItemFloorNameBinding(@NonNull LinearLayout rootView, @NonNull RecycleView rvZone,
      @NonNull TextView tvFloorName, @NonNull View viewLinear) {
    this.rootView = rootView;
    this.rvZone = rvZone;
    this.tvFloorName = tvFloorName;
    this.viewLinear = viewLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFloorNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFloorNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated view rather than the parent needs attachToRoot false here; addView
    // then attaches it, which fails on a null parent.
    View root = inflater.inflate(R.layout.list_item_floor_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFloorNameBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    // The lookup order matters only for the error: when several ids are absent, the first in this
    // sequence is the one reported.
    missingId: {
      id = R.id.rv_zone;
      RecycleView rvZone = ViewBindings.findChildViewById(rootView, id);
      if (rvZone == null) {
        break missingId;
      }

      id = R.id.tv_floor_name;
      TextView tvFloorName = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorName == null) {
        break missingId;
      }

      id = R.id.view_linear;
      View viewLinear = ViewBindings.findChildViewById(rootView, id);
      if (viewLinear == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ListItemFloorNameBinding((LinearLayout) rootView, rvZone, tvFloorName, viewLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, so callers see the same exception type
    // whichever child is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
