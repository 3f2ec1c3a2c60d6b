/*
 * Holds typed references to the four image views and the centre view of the curtain layout, whose
 * root must be a ConstraintLayout. inflate always builds the view tree without attaching it,
 * optionally adds it to the parent afterwards, then calls bind. bind looks up each child by id in
 * a fixed order, reports the first one missing, and only then casts the root and creates the
 * instance.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;

// 对应 R.layout.layout_curtain_view
public final class LayoutCurtainViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLeftHandler;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightHandler;

  @NonNull
  public final View vCenter;

  private LayoutCurtainViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivLeftHandler, @NonNull ImageView ivRight,
      @NonNull ImageView ivRightHandler, @NonNull View vCenter) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivLeftHandler = ivLeftHandler;
    this.ivRight = ivRight;
    this.ivRightHandler = ivRightHandler;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and no attachment.
   */
  @NonNull
  public static LayoutCurtainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurtainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, while a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_curtain_view, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a ConstraintLayout containing all five ids. A missing id throws
   * NullPointerException, and a root of another type with all ids present throws
   * ClassCastException at the cast.
   */
  @NonNull
  public static LayoutCurtainViewBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block before the return and leads to the exception below; if both
    // iv_left and v_center are absent, iv_left is reported because it is checked first.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_left_handler;
      ImageView ivLeftHandler = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftHandler == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_handler;
      ImageView ivRightHandler = ViewBindings.findChildViewById(rootView, id);
      if (ivRightHandler == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      // The root is cast only after all five lookups have succeeded.
      return new LayoutCurtainViewBinding((ConstraintLayout) rootView, ivLeft, ivLeftHandler,
          ivRight, ivRightHandler, vCenter);
    }
    // getResourceName gives the "package:type/entry" form, for example
    // "com.ixdavo.same:id/iv_left".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a binding never holds an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
