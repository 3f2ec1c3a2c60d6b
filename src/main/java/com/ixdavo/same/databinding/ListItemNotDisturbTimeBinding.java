/*
 * Inflates or wraps the list_item_not_disturb_time layout and exposes ten views as final fields.
 * Nine of them are found by id inside bind, and slItem is the SwipeLayout root itself. Both
 * inflate overloads funnel into bind, which checks each id in order and stops at the first absent
 * one. It then throws a NullPointerException carrying that id's resource name instead of building
 * a partly filled binding.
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

public final class ListItemNotDisturbTimeBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * Typed as SwitchButton, so if the view under sb_switch is some other class, the assignment in
   * bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SwitchButton sbSwitch;

  /**
   * Holds the root view cast to SwipeLayout, the same instance getRoot returns.
   */
  @NonNull
  public final SwipeLayout slItem;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ListItemNotDisturbTimeBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivMore,
      @NonNull LinearLayout llDelete, @NonNull SwitchButton sbSwitch, @NonNull SwipeLayout slItem,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvExplain,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivMore = ivMore;
    this.llDelete = llDelete;
    this.sbSwitch = sbSwitch;
    this.slItem = slItem;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvExplain = tvExplain;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotDisturbTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotDisturbTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false gives the root the parent's layout
    // params while leaving the add to the attachToParent branch.
    View root = inflater.inflate(R.layout.list_item_not_disturb_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotDisturbTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break from any null check leaves id
    // naming exactly the view that was missing. If cl_content, iv_more and ll_delete resolve but
    // sb_switch does not, id is R.id.sb_switch when control reaches the throw.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.sb_switch;
      SwitchButton sbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbSwitch == null) {
        break missingId;
      }

      // Runs only after the four earlier lookups succeed; a non-SwipeLayout root throws
      // ClassCastException here.
      SwipeLayout slItem = (SwipeLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as slItem, so both fields refer to one view.
      return new ListItemNotDisturbTimeBinding((SwipeLayout) rootView, clContent, ivMore, llDelete,
          sbSwitch, slItem, tvDelete, tvEdit, tvExplain, tvName, tvTime);
    }
    // Resolves the id left by the break into its resource name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
