/*
 * Gives typed access to the views of the list_item_linkage_condition_dev row, whose SwipeLayout
 * root is exposed both through getRoot and as slItem. Both inflate overloads end in bind, which
 * resolves nine children by id in order. It throws a NullPointerException naming the first absent
 * child, so a returned binding never has a null field.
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
import com.ixdavo.widget.SwitchButton;

public final class ListItemLinkageConditionDevBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final SwipeLayout slItem;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTrigger;

  @NonNull
  public final TextView tvZone;

  private ListItemLinkageConditionDevBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivDevice, @NonNull ImageView ivError,
      @NonNull LinearLayout llDelete, @NonNull SwitchButton sbSwitch, @NonNull SwipeLayout slItem,
      @NonNull TextView tvDelete, @NonNull TextView tvName, @NonNull TextView tvTrigger,
      @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivDevice = ivDevice;
    this.ivError = ivError;
    this.llDelete = llDelete;
    this.sbSwitch = sbSwitch;
    this.slItem = slItem;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvTrigger = tvTrigger;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLinkageConditionDevBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and the layout params declared on it are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLinkageConditionDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below so that it is done once,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_linkage_condition_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLinkageConditionDevBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the view being searched for; the
    // checks run in this order, so if tv_name and tv_zone are both absent the message names
    // tv_name.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.sb_switch;
      // A view with id sb_switch of another class fails with ClassCastException from the generic
      // lookup, not at the null check.
      SwitchButton sbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbSwitch == null) {
        break missingId;
      }

      // Taken by cast rather than lookup; a root that isn't a SwipeLayout throws
      // ClassCastException here, after the first five lookups have passed.
      SwipeLayout slItem = (SwipeLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_trigger;
      TextView tvTrigger = ViewBindings.findChildViewById(rootView, id);
      if (tvTrigger == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = ViewBindings.findChildViewById(rootView, id);
      if (tvZone == null) {
        break missingId;
      }

      // The root is passed twice, as rootView for getRoot and as slItem, so both refer to the same
      // SwipeLayout.
      return new ListItemLinkageConditionDevBinding((SwipeLayout) rootView, clContent, ivDevice,
          ivError, llDelete, sbSwitch, slItem, tvDelete, tvName, tvTrigger, tvZone);
    }
    // Reached only through a break, so id is the id of the missing view, e.g.
    // "com.ixdavo.same:id/tv_zone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
