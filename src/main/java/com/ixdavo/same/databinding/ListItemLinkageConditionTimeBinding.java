/*
 * Binds the views of the list_item_linkage_condition_time row: a SwipeLayout root, also exposed as
 * slItem, holding a content layout, a time icon, a delete container and three text views. inflate
 * inflates the layout and calls bind. bind looks up six children by id and throws a
 * NullPointerException naming the first absent one.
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

public final class ListItemLinkageConditionTimeBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final SwipeLayout slItem;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTime;

  private ListItemLinkageConditionTimeBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivTime,
      @NonNull LinearLayout llDelete, @NonNull SwipeLayout slItem, @NonNull TextView tvCycle,
      @NonNull TextView tvDelete, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivTime = ivTime;
    this.llDelete = llDelete;
    this.slItem = slItem;
    this.tvCycle = tvCycle;
    this.tvDelete = tvDelete;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLinkageConditionTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its own layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLinkageConditionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; attachment follows only when attachToParent
    // is true, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.list_item_linkage_condition_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLinkageConditionTimeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming the missing view; the checks follow this order, so
    // with iv_time and tv_cycle both absent only iv_time is reported.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      // The root itself is slItem; it is cast rather than looked up, so a root that isn't a
      // SwipeLayout throws ClassCastException here.
      SwipeLayout slItem = (SwipeLayout) rootView;

      id = R.id.tv_cycle;
      TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ListItemLinkageConditionTimeBinding((SwipeLayout) rootView, clContent, ivTime,
          llDelete, slItem, tvCycle, tvDelete, tvTime);
    }
    // Reached only through a break, so id is the missing view's id, turned into its resource name
    // for the message, for example "com.ixdavo.same:id/tv_cycle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
