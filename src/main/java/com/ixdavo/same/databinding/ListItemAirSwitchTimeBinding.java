/*
 * Binds the views of the list_item_air_switch_time layout, whose root is a SwipeLayout, to typed
 * public fields so callers do not repeat id lookups. Both inflate overloads create the layout and
 * pass its root to bind. bind finds each required child by id and throws if one is absent;
 * otherwise it builds an instance through the private constructor. The fields are fixed at
 * construction and point into the same view tree that getRoot returns.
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

public final class ListItemAirSwitchTimeBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final SwitchButton sbSwitch;

  /**
   * Holds the root view itself, so it is the same object getRoot returns rather than a separate
   * child.
   */
  @NonNull
  public final SwipeLayout slItem;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTime;

  private ListItemAirSwitchTimeBinding(@NonNull SwipeLayout rootView,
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
  public static ListItemAirSwitchTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAirSwitchTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root rather than the parent,
    // since bind needs the layout root; the parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.list_item_air_switch_time, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAirSwitchTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id naming
    // the first missing view in lookup order: cl_content, ll_delete, sb_switch, tv_delete,
    // tv_explain, tv_time.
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

      // slItem is the root view, so it is cast rather than searched for among the root's children;
      // a root that is not a SwipeLayout throws ClassCastException.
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

      return new ListItemAirSwitchTimeBinding((SwipeLayout) rootView, clContent, llDelete, sbSwitch,
          slItem, tvDelete, tvExplain, tvTime);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tv_time is
    // reported by name instead of as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
