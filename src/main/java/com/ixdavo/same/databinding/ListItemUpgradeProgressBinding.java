/*
 * Binds a list_item_upgrade_progress row whose root is a SwipeLayout. It gives typed fields for a
 * CircleProgress, a ConstraintLayout, a LinearLayout and four TextViews. Callers use either
 * inflate overload, both ending in bind, or call bind on a view they inflated themselves. bind
 * looks up seven children by id and throws naming the first one missing; the root itself is cast
 * rather than looked up, and it is stored in two fields.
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
import com.ixdavo.same.widget.CircleProgress;
import com.ixdavo.widget.SwipeLayout;

public final class ListItemUpgradeProgressBinding implements ViewBinding {
  /**
   * Held as a SwipeLayout, so getRoot returns that type directly.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * Refers to the same object as rootView; bind fills both fields from the one root view.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvZone;

  private ListItemUpgradeProgressBinding(@NonNull SwipeLayout rootView,
      @NonNull CircleProgress circleProgress, @NonNull ConstraintLayout clContent,
      @NonNull LinearLayout llDelete, @NonNull SwipeLayout swipeLayout, @NonNull TextView tvName,
      @NonNull TextView tvReload, @NonNull TextView tvStatus, @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.clContent = clContent;
    this.llDelete = llDelete;
    this.swipeLayout = swipeLayout;
    this.tvName = tvName;
    this.tvReload = tvReload;
    this.tvStatus = tvStatus;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUpgradeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUpgradeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach off, the inflater uses parent only for layout params. addView then attaches on
    // request and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.list_item_upgrade_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUpgradeProgressBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup first stores its id, so a break leaves id on the failing view. With cl_content
    // and tv_zone both absent, only cl_content is named.
    missingId: {
      id = R.id.circleProgress;
      // The generic lookup is cast on assignment, so a view under this id that is not a
      // CircleProgress throws ClassCastException.
      CircleProgress circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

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

      // The root view itself is the swipe layout.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = ViewBindings.findChildViewById(rootView, id);
      if (tvZone == null) {
        break missingId;
      }

      // Both SwipeLayout arguments are the same root view, cast here and once above. Either cast
      // throws ClassCastException if the layout's root is not a SwipeLayout.
      return new ListItemUpgradeProgressBinding((SwipeLayout) rootView, circleProgress, clContent,
          llDelete, swipeLayout, tvName, tvReload, tvStatus, tvZone);
    }
    // The message ends with the missing view's resource name, e.g. package:id/tv_reload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
