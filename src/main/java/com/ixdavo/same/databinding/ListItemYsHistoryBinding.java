/*
 * Binds a list_item_ys_history row to its ConstraintLayout root and six typed children: a
 * StateImageView, an ImageView, a LinearLayout and three TextViews. Both inflate overloads lead to
 * bind, which can also wrap a view inflated elsewhere. bind finds each child by id in field order
 * and throws with the resource name of the first miss, so a returned binding has no null fields.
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
import com.ixdavo.widget.StateImageView;

public final class ListItemYsHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; no other accessor exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateImageView ivPlay;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeRange;

  private ListItemYsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateImageView ivPlay, @NonNull ImageView ivThumb,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvDuration, @NonNull TextView tvName,
      @NonNull TextView tvTimeRange) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
    this.layoutContent = layoutContent;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvTimeRange = tvTimeRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemYsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemYsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off here, so parent only shapes the layout params. The later addView does the
    // attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_ys_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemYsHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Every lookup writes its id first, so a break leaves id on the one that failed. With iv_play
    // and tv_duration both missing, only iv_play is reported.
    missingId: {
      id = R.id.iv_play;
      // The lookup result is cast to StateImageView on assignment, so a view of another class
      // under iv_play throws ClassCastException.
      StateImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ListItemYsHistoryBinding((ConstraintLayout) rootView, ivPlay, ivThumb,
          layoutContent, tvDuration, tvName, tvTimeRange);
    }
    // The name has the form package:id/entry, e.g. package:id/tv_time_range.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
