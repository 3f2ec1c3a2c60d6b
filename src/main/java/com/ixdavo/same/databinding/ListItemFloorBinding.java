/*
 * Holds the views of one list_item_floor item: a root LinearLayout, a RecycleView, two TextViews
 * and a plain View. inflate creates the layout, and bind looks up the four children by id in a
 * fixed order, throwing on the first one absent. As a result, the holder is built only when every
 * field can be non-null.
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

public final class ListItemFloorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecycleView rvZone;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFloorName;

  @NonNull
  public final View viewLinear;

  private ListItemFloorBinding(@NonNull LinearLayout rootView, @NonNull RecycleView rvZone,
      @NonNull TextView tvCount, @NonNull TextView tvFloorName, @NonNull View viewLinear) {
    this.rootView = rootView;
    this.rvZone = rvZone;
    this.tvCount = tvCount;
    this.tvFloorName = tvFloorName;
    this.viewLinear = viewLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated item root is returned rather than the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFloorBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    // Example: if tv_count is absent, id holds R.id.tv_count at the break and the exception names
    // that resource, even if tv_floor_name is also absent.
    missingId: {
      id = R.id.rv_zone;
      RecycleView rvZone = ViewBindings.findChildViewById(rootView, id);
      if (rvZone == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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
      return new ListItemFloorBinding((LinearLayout) rootView, rvZone, tvCount, tvFloorName,
          viewLinear);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
