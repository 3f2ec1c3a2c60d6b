/*
 * Binds the views of the dialog_air_wind_speed layout to typed fields so callers reach them
 * without repeated lookups. A caller gets an instance from one of the two inflate methods or from
 * bind, and both inflate paths end in bind. bind looks up all sixteen child views by id, and the
 * private constructor runs only after every lookup succeeds. The first id found missing aborts the
 * process with a NullPointerException that names that id. Instances hold no other state, and every
 * field is final, so a binding always reflects the one view tree it was built from.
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

public final class DialogAirWindSpeedBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts whatever view it is given to
   * LinearLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every one below it is non-null for any instance, because bind checks each
   * lookup result before the constructor is reached.
   */
  @NonNull
  public final ConstraintLayout clWindAuto;

  @NonNull
  public final ConstraintLayout clWindSpeed1;

  @NonNull
  public final ConstraintLayout clWindSpeed2;

  @NonNull
  public final ConstraintLayout clWindSpeed3;

  @NonNull
  public final ConstraintLayout clWindSpeed4;

  @NonNull
  public final ConstraintLayout clWindSpeed5;

  @NonNull
  public final ConstraintLayout clWindSpeedStrong;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWindAuto;

  @NonNull
  public final TextView tvWindSpeed1;

  @NonNull
  public final TextView tvWindSpeed2;

  @NonNull
  public final TextView tvWindSpeed3;

  @NonNull
  public final TextView tvWindSpeed4;

  @NonNull
  public final TextView tvWindSpeed5;

  @NonNull
  public final TextView tvWindSpeedStrong;

  /**
   * Private, so bind is the single place that creates instances, and it passes views only after
   * checking each one.
   */
  private DialogAirWindSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clWindAuto, @NonNull ConstraintLayout clWindSpeed1,
      @NonNull ConstraintLayout clWindSpeed2, @NonNull ConstraintLayout clWindSpeed3,
      @NonNull ConstraintLayout clWindSpeed4, @NonNull ConstraintLayout clWindSpeed5,
      @NonNull ConstraintLayout clWindSpeedStrong, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle, @NonNull TextView tvWindAuto, @NonNull TextView tvWindSpeed1,
      @NonNull TextView tvWindSpeed2, @NonNull TextView tvWindSpeed3, @NonNull TextView tvWindSpeed4,
      @NonNull TextView tvWindSpeed5, @NonNull TextView tvWindSpeedStrong) {
    this.rootView = rootView;
    this.clWindAuto = clWindAuto;
    this.clWindSpeed1 = clWindSpeed1;
    this.clWindSpeed2 = clWindSpeed2;
    this.clWindSpeed3 = clWindSpeed3;
    this.clWindSpeed4 = clWindSpeed4;
    this.clWindSpeed5 = clWindSpeed5;
    this.clWindSpeedStrong = clWindSpeedStrong;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvWindAuto = tvWindAuto;
    this.tvWindSpeed1 = tvWindSpeed1;
    this.tvWindSpeed2 = tvWindSpeed2;
    this.tvWindSpeed3 = tvWindSpeed3;
    this.tvWindSpeed4 = tvWindSpeed4;
    this.tvWindSpeed5 = tvWindSpeed5;
    this.tvWindSpeedStrong = tvWindSpeedStrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add it to a
   * window or container itself.
   */
  @NonNull
  public static DialogAirWindSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAirWindSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_air_wind_speed, parent, false);
    // A true flag requires a non-null parent; passing null here with true ends in a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAirWindSpeedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in a fixed order and each failure breaks out of this block, so id always holds
    // the first missing view's id when control reaches the throw below.
    missingId: {
      // Example: if cl_wind_auto and cl_wind_speed1 exist but cl_wind_speed2 does not, id is left
      // at R.id.cl_wind_speed2 and the later views are never looked up.
      id = R.id.cl_wind_auto;
      ConstraintLayout clWindAuto = ViewBindings.findChildViewById(rootView, id);
      if (clWindAuto == null) {
        break missingId;
      }

      id = R.id.cl_wind_speed1;
      ConstraintLayout clWindSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (clWindSpeed1 == null) {
        break missingId;
      }

      id = R.id.cl_wind_speed2;
      ConstraintLayout clWindSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (clWindSpeed2 == null) {
        break missingId;
      }

      id = R.id.cl_wind_speed3;
      ConstraintLayout clWindSpeed3 = ViewBindings.findChildViewById(rootView, id);
      if (clWindSpeed3 == null) {
        break missingId;
      }

      id = R.id.cl_wind_speed4;
      ConstraintLayout clWindSpeed4 = ViewBindings.findChildViewById(rootView, id);
      if (clWindSpeed4 == null) {
        break missingId;
      }

      id = R.id.cl_wind_speed5;
      ConstraintLayout clWindSpeed5 = ViewBindings.findChildViewById(rootView, id);
      if (clWindSpeed5 == null) {
        break missingId;
      }

      id = R.id.cl_wind_speed_strong;
      ConstraintLayout clWindSpeedStrong = ViewBindings.findChildViewById(rootView, id);
      if (clWindSpeedStrong == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wind_auto;
      TextView tvWindAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvWindAuto == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed1;
      TextView tvWindSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed1 == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed2;
      TextView tvWindSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed2 == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed3;
      TextView tvWindSpeed3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed3 == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed4;
      TextView tvWindSpeed4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed4 == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed5;
      TextView tvWindSpeed5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed5 == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed_strong;
      TextView tvWindSpeedStrong = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeedStrong == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views, so the constructor never receives a
      // null.
      return new DialogAirWindSpeedBinding((LinearLayout) rootView, clWindAuto, clWindSpeed1,
          clWindSpeed2, clWindSpeed3, clWindSpeed4, clWindSpeed5, clWindSpeedStrong, ivClose,
          tvTitle, tvWindAuto, tvWindSpeed1, tvWindSpeed2, tvWindSpeed3, tvWindSpeed4, tvWindSpeed5,
          tvWindSpeedStrong);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
