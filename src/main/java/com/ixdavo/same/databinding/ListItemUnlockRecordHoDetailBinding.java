/*
 * Wraps a list_item_unlock_record_ho_detail row: a ConstraintLayout root and eight children. It
 * uses the same ids as the ho_all row plus v_point, but reads them from its own layout resource.
 * Callers get an instance through either inflate overload or directly from bind. bind checks
 * children one at a time in field order and throws on the first absent id, so every field of a
 * returned instance refers to a real view.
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

public final class ListItemUnlockRecordHoDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLockImg;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvUnlockInfo;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vPoint;

  private ListItemUnlockRecordHoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLockImg, @NonNull LinearLayout llDate, @NonNull TextView tvDate,
      @NonNull TextView tvDetail, @NonNull TextView tvUnlockInfo, @NonNull TextView tvWeek,
      @NonNull View vLine, @NonNull View vPoint) {
    this.rootView = rootView;
    this.ivLockImg = ivLockImg;
    this.llDate = llDate;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvUnlockInfo = tvUnlockInfo;
    this.tvWeek = tvWeek;
    this.vLine = vLine;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUnlockRecordHoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a row with no parent, attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUnlockRecordHoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can derive layout params, with attach off. The addView that
    // follows runs only when asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_unlock_record_ho_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUnlockRecordHoDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was not found.
    // With both tv_week and v_point missing, tv_week is the one reported.
    missingId: {
      id = R.id.iv_lock_img;
      ImageView ivLockImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLockImg == null) {
        break missingId;
      }

      id = R.id.ll_date;
      // The lookup result is cast on assignment, so a view of the wrong type under ll_date throws
      // ClassCastException here.
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_unlock_info;
      TextView tvUnlockInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockInfo == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // This is the one lookup this binding makes beyond the ids used by the ho_all binding.
      id = R.id.v_point;
      View vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is of a type other than
      // ConstraintLayout.
      return new ListItemUnlockRecordHoDetailBinding((ConstraintLayout) rootView, ivLockImg, llDate,
          tvDate, tvDetail, tvUnlockInfo, tvWeek, vLine, vPoint);
    }
    // Builds the error text from the resource name of the last id set, e.g. package:id/v_point
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
