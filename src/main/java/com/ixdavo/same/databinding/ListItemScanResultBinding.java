/*
 * Inflates or wraps the list_item_scan_result layout and exposes seven views as final fields, with
 * the SwipeLayout root behind getRoot. bind finds six children by id in a fixed order. slItem is
 * taken from the root itself. Both inflate overloads delegate to bind, so inflating and binding an
 * existing view share the same checks. Any missing child aborts with a NullPointerException naming
 * its id.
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

public final class ListItemScanResultBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * Refers to the root view, cast in bind rather than found by id.
   */
  @NonNull
  public final SwipeLayout slItem;

  @NonNull
  public final TextView tvChildCount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvState;

  private ListItemScanResultBinding(@NonNull SwipeLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDelete, @NonNull SwipeLayout slItem,
      @NonNull TextView tvChildCount, @NonNull TextView tvDelete, @NonNull TextView tvDeviceName,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llDelete = llDelete;
    this.slItem = slItem;
    this.tvChildCount = tvChildCount;
    this.tvDelete = tvDelete;
    this.tvDeviceName = tvDeviceName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives correct layout params without attaching;
    // the explicit addView below does that only on request.
    View root = inflater.inflate(R.layout.list_item_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemScanResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break from any null check reaches the throw with id naming
    // the missing view. With ll_content and ll_delete present but tv_child_count absent, the
    // message names tv_child_count.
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

      // Reached after ll_content and ll_delete resolve; a root that is not a SwipeLayout throws
      // ClassCastException here.
      SwipeLayout slItem = (SwipeLayout) rootView;

      id = R.id.tv_child_count;
      TextView tvChildCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChildCount == null) {
        break missingId;
      }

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

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root is passed as both rootView and slItem.
      return new ListItemScanResultBinding((SwipeLayout) rootView, llContent, llDelete, slItem,
          tvChildCount, tvDelete, tvDeviceName, tvState);
    }
    // Maps the unresolved id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
