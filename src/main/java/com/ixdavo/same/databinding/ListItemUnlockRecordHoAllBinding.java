/*
 * Binds one list_item_unlock_record_ho_all row to its ConstraintLayout root and seven typed
 * children: an ImageView, a LinearLayout, four TextViews and a plain View. Both inflate overloads
 * lead into bind, which can also wrap a view inflated elsewhere. bind fails fast, naming the
 * missing id, so a returned instance never holds a null field.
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

public final class ListItemUnlockRecordHoAllBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way to reach it and returns it as a ConstraintLayout.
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

  private ListItemUnlockRecordHoAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLockImg, @NonNull LinearLayout llDate, @NonNull TextView tvDate,
      @NonNull TextView tvDetail, @NonNull TextView tvUnlockInfo, @NonNull TextView tvWeek,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivLockImg = ivLockImg;
    this.llDate = llDate;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvUnlockInfo = tvUnlockInfo;
    this.tvWeek = tvWeek;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUnlockRecordHoAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row that gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUnlockRecordHoAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. Attaching happens in the
    // separate addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_unlock_record_ho_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUnlockRecordHoAllBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path, with id still set to the lookup that failed.
    missingId: {
      id = R.id.iv_lock_img;
      ImageView ivLockImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLockImg == null) {
        break missingId;
      }

      id = R.id.ll_date;
      // findChildViewById returns a generic type that is cast on assignment. A view under ll_date
      // that is not a LinearLayout therefore throws ClassCastException here instead of yielding
      // null.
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

      // Reached only after all seven lookups succeed; the root cast throws if the layout's top
      // view is not a ConstraintLayout.
      return new ListItemUnlockRecordHoAllBinding((ConstraintLayout) rootView, ivLockImg, llDate,
          tvDate, tvDetail, tvUnlockInfo, tvWeek, vLine);
    }
    // If iv_lock_img were the missing view, the message would end with its resource name,
    // package:id/iv_lock_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
