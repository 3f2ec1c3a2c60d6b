/*
 * Holds direct references to the views of the air mode and speed layout so callers reach them
 * without repeated lookups. inflate adds the layout's views straight into a caller-supplied parent
 * and then hands that parent to bind. bind finds each required child by id and fails on the first
 * one that is absent. The constructor only stores what bind found, and getRoot returns the view
 * bind was given, which after inflate is the parent itself.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;
import com.ixdavo.widget.StateImageView;

// 对应 R.layout.layout_air_mode_speed
public final class LayoutAirModeSpeedBinding implements ViewBinding {
  /**
   * Typed as a plain View because after inflate it is the caller's parent container rather than a
   * view taken from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HorizontalScrollView clMode;

  @NonNull
  public final HorizontalScrollView clSpeed;

  @NonNull
  public final FrameLayout flAuto;

  @NonNull
  public final StateImageView ivClod;

  @NonNull
  public final StateImageView ivFullHeater;

  @NonNull
  public final StateImageView ivHeater;

  @NonNull
  public final StateImageView ivHot;

  @NonNull
  public final StateImageView ivSpeed1;

  @NonNull
  public final StateImageView ivSpeed2;

  @NonNull
  public final StateImageView ivSpeed3;

  @NonNull
  public final StateImageView ivSpeed5;

  @NonNull
  public final StateImageView ivWet;

  @NonNull
  public final StateImageView ivWind;

  @NonNull
  public final LinearLayout llAuto;

  @NonNull
  public final MotionLayout mlControl;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final View viewIndicator;

  /**
   * Private so every instance comes through bind, which has already confirmed that all eighteen
   * child references are non-null; the arguments follow the order of the public fields.
   */
  private LayoutAirModeSpeedBinding(
      @NonNull View rootView,
      @NonNull HorizontalScrollView clMode,
      @NonNull HorizontalScrollView clSpeed,
      @NonNull FrameLayout flAuto,
      @NonNull StateImageView ivClod,
      @NonNull StateImageView ivFullHeater,
      @NonNull StateImageView ivHeater,
      @NonNull StateImageView ivHot,
      @NonNull StateImageView ivSpeed1,
      @NonNull StateImageView ivSpeed2,
      @NonNull StateImageView ivSpeed3,
      @NonNull StateImageView ivSpeed5,
      @NonNull StateImageView ivWet,
      @NonNull StateImageView ivWind,
      @NonNull LinearLayout llAuto,
      @NonNull MotionLayout mlControl,
      @NonNull TextView tvMode,
      @NonNull TextView tvSpeed,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.clMode = clMode;
    this.clSpeed = clSpeed;
    this.flAuto = flAuto;
    this.ivClod = ivClod;
    this.ivFullHeater = ivFullHeater;
    this.ivHeater = ivHeater;
    this.ivHot = ivHot;
    this.ivSpeed1 = ivSpeed1;
    this.ivSpeed2 = ivSpeed2;
    this.ivSpeed3 = ivSpeed3;
    this.ivSpeed5 = ivSpeed5;
    this.ivWet = ivWet;
    this.ivWind = ivWind;
    this.llAuto = llAuto;
    this.mlControl = mlControl;
    this.tvMode = tvMode;
    this.tvSpeed = tvSpeed;
    this.viewIndicator = viewIndicator;
  }

  /**
   * Returns the view passed to bind; after inflate this is the parent, so it may also hold
   * children the parent already had before inflation.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent must be non-null because the two-argument LayoutInflater.inflate attaches the
   * inflated views to it, and bind then searches that same parent instead of a separate root.
   */
  @NonNull
  public static LayoutAirModeSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime, so this check makes a null parent fail
    // here with the message "parent" rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The view returned by inflate is not kept; the new views are reached through parent in bind.
    inflater.inflate(R.layout.layout_air_mode_speed, parent);
    return bind(parent);
  }

  /**
   * Looks up each required view under rootView in a fixed order, and the first missing id breaks
   * out of the labelled block to be reported. For a layout lacking both cl_speed and tv_mode,
   * cl_speed is checked first, so the message names cl_speed.
   */
  @NonNull
  public static LayoutAirModeSpeedBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the id of the failed lookup is still readable after a
    // break.
    int id;
    // Reaching the end of this block means every lookup succeeded; any break skips the return and
    // falls through to the exception below.
    missingId: {
      // id is assigned before each lookup so that, when a break happens, it holds the id that was
      // just searched for.
      id = R.id.cl_mode;
      HorizontalScrollView clMode = ViewBindings.findChildViewById(rootView, id);
      if (clMode == null) {
        break missingId;
      }

      id = R.id.cl_speed;
      HorizontalScrollView clSpeed = ViewBindings.findChildViewById(rootView, id);
      if (clSpeed == null) {
        break missingId;
      }

      id = R.id.fl_auto;
      FrameLayout flAuto = ViewBindings.findChildViewById(rootView, id);
      if (flAuto == null) {
        break missingId;
      }

      id = R.id.iv_clod;
      StateImageView ivClod = ViewBindings.findChildViewById(rootView, id);
      if (ivClod == null) {
        break missingId;
      }

      id = R.id.iv_full_heater;
      StateImageView ivFullHeater = ViewBindings.findChildViewById(rootView, id);
      if (ivFullHeater == null) {
        break missingId;
      }

      id = R.id.iv_heater;
      StateImageView ivHeater = ViewBindings.findChildViewById(rootView, id);
      if (ivHeater == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      StateImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_speed1;
      StateImageView ivSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed1 == null) {
        break missingId;
      }

      id = R.id.iv_speed2;
      StateImageView ivSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed2 == null) {
        break missingId;
      }

      id = R.id.iv_speed3;
      StateImageView ivSpeed3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed3 == null) {
        break missingId;
      }

      id = R.id.iv_speed5;
      StateImageView ivSpeed5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed5 == null) {
        break missingId;
      }

      id = R.id.iv_wet;
      StateImageView ivWet = ViewBindings.findChildViewById(rootView, id);
      if (ivWet == null) {
        break missingId;
      }

      id = R.id.iv_wind;
      StateImageView ivWind = ViewBindings.findChildViewById(rootView, id);
      if (ivWind == null) {
        break missingId;
      }

      id = R.id.ll_auto;
      LinearLayout llAuto = ViewBindings.findChildViewById(rootView, id);
      if (llAuto == null) {
        break missingId;
      }

      id = R.id.ml_control;
      MotionLayout mlControl = ViewBindings.findChildViewById(rootView, id);
      if (mlControl == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // Built only after all eighteen lookups returned views, so every public field of the new
      // binding is non-null.
      return new LayoutAirModeSpeedBinding(rootView, clMode, clSpeed, flAuto, ivClod, ivFullHeater,
          ivHeater, ivHot, ivSpeed1, ivSpeed2, ivSpeed3, ivSpeed5, ivWet, ivWind, llAuto, mlControl,
          tvMode, tvSpeed, viewIndicator);
    }
    // getResourceName returns the "package:type/entry" form, for example
    // "com.ixdavo.same:id/cl_mode" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
