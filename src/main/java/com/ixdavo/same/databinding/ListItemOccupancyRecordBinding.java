/*
 * Inflates or wraps the list_item_occupancy_record layout and exposes its six child views as final
 * fields, with the ConstraintLayout root behind getRoot. inflate always delegates to bind. bind
 * looks up tv_date, tv_time, tv_unlock_info, tv_year, v_line and v_point in that order. The first
 * one absent aborts binding with a NullPointerException naming it.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;

public final class ListItemOccupancyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnlockInfo;

  @NonNull
  public final TextView tvYear;

  /**
   * vLine and vPoint are plain View fields, so any view class under those ids binds without a cast
   * failure.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vPoint;

  private ListItemOccupancyRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvTime, @NonNull TextView tvUnlockInfo, @NonNull TextView tvYear,
      @NonNull View vLine, @NonNull View vPoint) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvUnlockInfo = tvUnlockInfo;
    this.tvYear = tvYear;
    this.vLine = vLine;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOccupancyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOccupancyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that LayoutInflater only borrows the parent's layout params;
    // the explicit addView below is the one place the view is attached.
    View root = inflater.inflate(R.layout.list_item_occupancy_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOccupancyRecordBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check jumps past the constructor to the throw, with id holding the
    // last id tried. If tv_date and tv_time resolve but tv_unlock_info does not, the message names
    // tv_unlock_info.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unlock_info;
      TextView tvUnlockInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockInfo == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_point;
      View vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed; a root of another
      // class throws ClassCastException here.
      return new ListItemOccupancyRecordBinding((ConstraintLayout) rootView, tvDate, tvTime,
          tvUnlockInfo, tvYear, vLine, vPoint);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
