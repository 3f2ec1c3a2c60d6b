/*
 * Binds the list_item_message_alert row: a SwipeLayout root, also exposed as swipeLayout, holding
 * a content layout, an alert icon, a delete container and text views for the message and the time.
 * Both inflate overloads end in bind, which looks up five children by id in order. It throws a
 * NullPointerException naming the first absent one, so a returned binding has no null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;
import com.ixdavo.widget.SwipeLayout;

public final class ListItemMessageAlertBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvMessageInfo;

  @NonNull
  public final TextView tvTime;

  private ListItemMessageAlertBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivAlert,
      @NonNull LinearLayout llDelete, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvMessageInfo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAlert = ivAlert;
    this.llDelete = llDelete;
    this.swipeLayout = swipeLayout;
    this.tvMessageInfo = tvMessageInfo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout params aren't resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachment is done once below when attachToParent is
    // true, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.list_item_message_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageAlertBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id on the sought view; given this order, if iv_alert
    // and tv_time are both missing, only iv_alert is reported.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      // Cast, not looked up; a root that isn't a SwipeLayout throws ClassCastException after the
      // first three lookups have succeeded.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_message_info;
      TextView tvMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and swipeLayout receive the same object, one for getRoot and one as the public
      // field.
      return new ListItemMessageAlertBinding((SwipeLayout) rootView, clContent, ivAlert, llDelete,
          swipeLayout, tvMessageInfo, tvTime);
    }
    // Turns the id into its "package:type/entry" name, e.g. "com.ixdavo.same:id/tv_time", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
