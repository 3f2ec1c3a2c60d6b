/*
 * View binding for list_item_add_group, a RelativeLayout row. bind finds two image views and two
 * text views beneath the root and stores them, with the root kept private behind getRoot().
 * inflate and bind go through the same checks, so any row lacking one of those ids cannot produce
 * a binding.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;

/**
 * A view binding class for the layout list_item_add_group.xml.
 */
public final class ListItemAddGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZone;

  private ListItemAddGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDevice, @NonNull TextView tvName, @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivDevice = ivDevice;
    this.tvName = tvName;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the row root; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_add_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_delete, iv_device, tv_name, tv_zone, and id tracks the current one so the
    // error names the first that is missing.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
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

      // The root is cast only after all four children are found.
      return new ListItemAddGroupBinding((RelativeLayout) rootView, ivDelete, ivDevice, tvName,
          tvZone);
    }
    // Builds the NullPointerException text from the id's resource name, e.g. ending in id/tv_zone
    // when only that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
