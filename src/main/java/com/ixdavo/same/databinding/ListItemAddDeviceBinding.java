/*
 * View binding for list_item_add_device, whose root is a SwipeLayout. bind collects the content
 * and delete containers plus the delete and device-name text views, and exposes the root both as
 * getRoot() and as slItem. inflate and bind share the same required-view checks. The first missing
 * child ends binding with a NullPointerException that names it.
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
import com.ixdavo.widget.SwipeLayout;

/**
 * A view binding class for the layout list_item_add_device.xml.
 */
public final class ListItemAddDeviceBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * Same object as rootView, because the root is cast rather than searched for.
   */
  @NonNull
  public final SwipeLayout slItem;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeviceName;

  private ListItemAddDeviceBinding(@NonNull SwipeLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDelete, @NonNull SwipeLayout slItem, @NonNull TextView tvDelete,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llDelete = llDelete;
    this.slItem = slItem;
    this.tvDelete = tvDelete;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and the view is added manually below, so the SwipeLayout, not the
    // parent, is what bind receives.
    View root = inflater.inflate(R.layout.list_item_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every findChildViewById call, so after a break it identifies the
    // view that was null, e.g. R.id.ll_delete when only the delete container is absent.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      // This cast between lookups leaves id at ll_delete, and a root of another class throws
      // ClassCastException rather than the missing-view error.
      com.ixdavo.widget.SwipeLayout slItem = (com.ixdavo.widget.SwipeLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new ListItemAddDeviceBinding((SwipeLayout) rootView, llContent, llDelete, slItem,
          tvDelete, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
