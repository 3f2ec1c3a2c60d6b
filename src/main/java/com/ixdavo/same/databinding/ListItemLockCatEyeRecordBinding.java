/*
 * Binds the views of the list_item_lock_cat_eye_record row under a ConstraintLayout root: a
 * snapshot image, four text views for date, time, year and unlock info, and two plain views named
 * line and point. Unlike the swipe rows, the root has no public field of its own; only getRoot
 * returns it. inflate produces the tree and defers to bind. bind checks seven ids in order and
 * throws a NullPointerException naming the first one missing.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;

public final class ListItemLockCatEyeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCatEyeSnap;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnlockInfo;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vPoint;

  private ListItemLockCatEyeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCatEyeSnap, @NonNull TextView tvDate, @NonNull TextView tvTime,
      @NonNull TextView tvUnlockInfo, @NonNull TextView tvYear, @NonNull View vLine,
      @NonNull View vPoint) {
    this.rootView = rootView;
    this.ivCatEyeSnap = ivCatEyeSnap;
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
  public static ListItemLockCatEyeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLockCatEyeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; the view is attached separately, once, when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_lock_cat_eye_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLockCatEyeRecordBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still on the view that was sought, so order
    // matters: with tv_year and v_point both missing, tv_year is named.
    missingId: {
      id = R.id.iv_cat_eye_snap;
      ImageView ivCatEyeSnap = ViewBindings.findChildViewById(rootView, id);
      if (ivCatEyeSnap == null) {
        break missingId;
      }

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
      // vLine and vPoint are typed as plain View, so any view class carrying these ids passes the
      // lookup.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_point;
      View vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that isn't a ConstraintLayout throws
      // ClassCastException here, after all seven lookups have passed.
      return new ListItemLockCatEyeRecordBinding((ConstraintLayout) rootView, ivCatEyeSnap, tvDate,
          tvTime, tvUnlockInfo, tvYear, vLine, vPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
