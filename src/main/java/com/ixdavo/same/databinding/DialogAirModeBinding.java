/*
 * Holds direct references to the air-mode dialog's views: for each of seven modes a
 * ConstraintLayout, a RateImageView and a label TextView, plus a close button and a title. inflate
 * builds the dialog_air_mode layout and passes its root to bind. bind finds each of the 23
 * children by id in a fixed order, and either builds the binding or throws naming the first absent
 * id. Every field is final and set once in the private constructor, so a binding keeps the views
 * it was built with.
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
import com.ixdavo.widget.RateImageView;

public final class DialogAirModeBinding implements ViewBinding {
  /**
   * The root that bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of seven cl_mode_* containers, each matched by an iv_mode_* icon and a tv_mode_* label
   * with the same mode name.
   */
  @NonNull
  public final ConstraintLayout clModeAuto;

  @NonNull
  public final ConstraintLayout clModeByPass;

  @NonNull
  public final ConstraintLayout clModeCold;

  @NonNull
  public final ConstraintLayout clModeForceCool;

  @NonNull
  public final ConstraintLayout clModeHot;

  @NonNull
  public final ConstraintLayout clModeWet;

  @NonNull
  public final ConstraintLayout clModeWind;

  @NonNull
  public final ImageView ivClose;

  /**
   * The icons are typed as RateImageView, so bind needs that widget class under each iv_mode_* id;
   * a different class there fails the typed assignment with ClassCastException.
   */
  @NonNull
  public final RateImageView ivModeAuto;

  @NonNull
  public final RateImageView ivModeByPass;

  @NonNull
  public final RateImageView ivModeCold;

  @NonNull
  public final RateImageView ivModeForceCool;

  @NonNull
  public final RateImageView ivModeHot;

  @NonNull
  public final RateImageView ivModeWet;

  @NonNull
  public final RateImageView ivModeWind;

  @NonNull
  public final TextView tvModeAuto;

  /**
   * Its id is tv_mode_by_force_cool, while the matching container and icon ids are
   * cl_mode_force_cool and iv_mode_force_cool.
   */
  @NonNull
  public final TextView tvModeByForceCool;

  @NonNull
  public final TextView tvModeByPass;

  @NonNull
  public final TextView tvModeCold;

  @NonNull
  public final TextView tvModeHot;

  @NonNull
  public final TextView tvModeWet;

  @NonNull
  public final TextView tvModeWind;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind calls it, after every lookup has succeeded; no argument is null.
   */
  private DialogAirModeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clModeAuto, @NonNull ConstraintLayout clModeByPass,
      @NonNull ConstraintLayout clModeCold, @NonNull ConstraintLayout clModeForceCool,
      @NonNull ConstraintLayout clModeHot, @NonNull ConstraintLayout clModeWet,
      @NonNull ConstraintLayout clModeWind, @NonNull ImageView ivClose,
      @NonNull RateImageView ivModeAuto, @NonNull RateImageView ivModeByPass,
      @NonNull RateImageView ivModeCold, @NonNull RateImageView ivModeForceCool,
      @NonNull RateImageView ivModeHot, @NonNull RateImageView ivModeWet,
      @NonNull RateImageView ivModeWind, @NonNull TextView tvModeAuto,
      @NonNull TextView tvModeByForceCool, @NonNull TextView tvModeByPass,
      @NonNull TextView tvModeCold, @NonNull TextView tvModeHot, @NonNull TextView tvModeWet,
      @NonNull TextView tvModeWind, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clModeAuto = clModeAuto;
    this.clModeByPass = clModeByPass;
    this.clModeCold = clModeCold;
    this.clModeForceCool = clModeForceCool;
    this.clModeHot = clModeHot;
    this.clModeWet = clModeWet;
    this.clModeWind = clModeWind;
    this.ivClose = ivClose;
    this.ivModeAuto = ivModeAuto;
    this.ivModeByPass = ivModeByPass;
    this.ivModeCold = ivModeCold;
    this.ivModeForceCool = ivModeForceCool;
    this.ivModeHot = ivModeHot;
    this.ivModeWet = ivModeWet;
    this.ivModeWind = ivModeWind;
    this.tvModeAuto = tvModeAuto;
    this.tvModeByForceCool = tvModeByForceCool;
    this.tvModeByPass = tvModeByPass;
    this.tvModeCold = tvModeCold;
    this.tvModeHot = tvModeHot;
    this.tvModeWet = tvModeWet;
    this.tvModeWind = tvModeWind;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same LinearLayout for the binding's whole life.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAirModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAirModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root the parent's layout parameters,
    // and the add happens below only when asked. If attachToParent is true and parent is null, the
    // call throws at addView.
    View root = inflater.inflate(R.layout.dialog_air_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAirModeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters, and the first null stops the
      // search, so later views are never looked up.
      id = R.id.cl_mode_auto;
      // findChildViewById searches the views under rootView and returns null when nothing matches.
      // The assignment casts the result, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      ConstraintLayout clModeAuto = ViewBindings.findChildViewById(rootView, id);
      if (clModeAuto == null) {
        break missingId;
      }

      id = R.id.cl_mode_by_pass;
      ConstraintLayout clModeByPass = ViewBindings.findChildViewById(rootView, id);
      if (clModeByPass == null) {
        break missingId;
      }

      id = R.id.cl_mode_cold;
      ConstraintLayout clModeCold = ViewBindings.findChildViewById(rootView, id);
      if (clModeCold == null) {
        break missingId;
      }

      id = R.id.cl_mode_force_cool;
      ConstraintLayout clModeForceCool = ViewBindings.findChildViewById(rootView, id);
      if (clModeForceCool == null) {
        break missingId;
      }

      id = R.id.cl_mode_hot;
      ConstraintLayout clModeHot = ViewBindings.findChildViewById(rootView, id);
      if (clModeHot == null) {
        break missingId;
      }

      id = R.id.cl_mode_wet;
      ConstraintLayout clModeWet = ViewBindings.findChildViewById(rootView, id);
      if (clModeWet == null) {
        break missingId;
      }

      id = R.id.cl_mode_wind;
      ConstraintLayout clModeWind = ViewBindings.findChildViewById(rootView, id);
      if (clModeWind == null) {
        break missingId;
      }

      // ivClose is a plain ImageView, the only icon not typed as RateImageView.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_mode_auto;
      RateImageView ivModeAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivModeAuto == null) {
        break missingId;
      }

      id = R.id.iv_mode_by_pass;
      RateImageView ivModeByPass = ViewBindings.findChildViewById(rootView, id);
      if (ivModeByPass == null) {
        break missingId;
      }

      id = R.id.iv_mode_cold;
      RateImageView ivModeCold = ViewBindings.findChildViewById(rootView, id);
      if (ivModeCold == null) {
        break missingId;
      }

      id = R.id.iv_mode_force_cool;
      RateImageView ivModeForceCool = ViewBindings.findChildViewById(rootView, id);
      if (ivModeForceCool == null) {
        break missingId;
      }

      id = R.id.iv_mode_hot;
      RateImageView ivModeHot = ViewBindings.findChildViewById(rootView, id);
      if (ivModeHot == null) {
        break missingId;
      }

      id = R.id.iv_mode_wet;
      RateImageView ivModeWet = ViewBindings.findChildViewById(rootView, id);
      if (ivModeWet == null) {
        break missingId;
      }

      id = R.id.iv_mode_wind;
      RateImageView ivModeWind = ViewBindings.findChildViewById(rootView, id);
      if (ivModeWind == null) {
        break missingId;
      }

      // Labels are checked after all icons, so a layout missing both iv_mode_hot and tv_mode_auto
      // reports iv_mode_hot.
      id = R.id.tv_mode_auto;
      TextView tvModeAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvModeAuto == null) {
        break missingId;
      }

      id = R.id.tv_mode_by_force_cool;
      TextView tvModeByForceCool = ViewBindings.findChildViewById(rootView, id);
      if (tvModeByForceCool == null) {
        break missingId;
      }

      id = R.id.tv_mode_by_pass;
      TextView tvModeByPass = ViewBindings.findChildViewById(rootView, id);
      if (tvModeByPass == null) {
        break missingId;
      }

      id = R.id.tv_mode_cold;
      TextView tvModeCold = ViewBindings.findChildViewById(rootView, id);
      if (tvModeCold == null) {
        break missingId;
      }

      id = R.id.tv_mode_hot;
      TextView tvModeHot = ViewBindings.findChildViewById(rootView, id);
      if (tvModeHot == null) {
        break missingId;
      }

      id = R.id.tv_mode_wet;
      TextView tvModeWet = ViewBindings.findChildViewById(rootView, id);
      if (tvModeWet == null) {
        break missingId;
      }

      id = R.id.tv_mode_wind;
      TextView tvModeWind = ViewBindings.findChildViewById(rootView, id);
      if (tvModeWind == null) {
        break missingId;
      }

      // tv_title is the last check; getting past it means all 23 views were found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of any other type throws
      // ClassCastException after every lookup has passed.
      return new DialogAirModeBinding((LinearLayout) rootView, clModeAuto, clModeByPass, clModeCold,
          clModeForceCool, clModeHot, clModeWet, clModeWind, ivClose, ivModeAuto, ivModeByPass,
          ivModeCold, ivModeForceCool, ivModeHot, ivModeWet, ivModeWind, tvModeAuto,
          tvModeByForceCool, tvModeByPass, tvModeCold, tvModeHot, tvModeWet, tvModeWind, tvTitle);
    }
    // For example, a missing title is reported as "Missing required view with ID:
    // com.ixdavo.same:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value set just before the failed lookup, which getResourceName turned
    // into the name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
