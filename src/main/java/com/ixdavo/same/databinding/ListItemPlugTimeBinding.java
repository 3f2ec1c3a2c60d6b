/*
 * Inflates or wraps the list_item_plug_time layout and exposes seven views as final fields, with
 * the SwipeLayout root also reachable through getRoot. Six of those views are found by id in bind,
 * and slItem is the root itself. Both inflate overloads end in bind, which checks ids in a fixed
 * order. It builds the binding only when every one resolves, and otherwise throws naming the first
 * missing id.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ListItemPlugTimeBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * Typed as SwitchButton; a view of another class under sb_switch fails the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final SwitchButton sbSwitch;

  /**
   * Same instance as rootView, since bind casts the root rather than searching for it.
   */
  @NonNull
  public final SwipeLayout slItem;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTime;

  private ListItemPlugTimeBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout llDelete,
      @NonNull SwitchButton sbSwitch, @NonNull SwipeLayout slItem, @NonNull TextView tvDelete,
      @NonNull TextView tvExplain, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.llDelete = llDelete;
    this.sbSwitch = sbSwitch;
    this.slItem = slItem;
    this.tvDelete = tvDelete;
    this.tvExplain = tvExplain;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPlugTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPlugTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attachToRoot stays false so that
    // adding depends solely on attachToParent.
    View root = inflater.inflate(R.layout.list_item_plug_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPlugTimeBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks to the throw below with id still set to the lookup that failed. If
    // cl_content and ll_delete resolve but sb_switch is absent, the message names sb_switch.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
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

      // Cast placed after three successful lookups; a root that is not a SwipeLayout throws
      // ClassCastException here rather than a missing-view error.
      SwipeLayout slItem = (SwipeLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root fills both rootView and slItem.
      return new ListItemPlugTimeBinding((SwipeLayout) rootView, clContent, llDelete, sbSwitch,
          slItem, tvDelete, tvExplain, tvTime);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
