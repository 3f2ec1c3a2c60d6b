/*
 * Finds the views of layout_ho_ty_lock_view once and exposes them as fields. inflate loads the
 * layout, and bind looks up the center, ivLockBody and ivLockHand views below the given root,
 * throwing if any of them is absent. No view model or observers are involved; the references are
 * fixed at construction.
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

/**
 * A view binding class for the layout file {@code layout_ho_ty_lock_view.xml}.
 *
 * <p>To get an instance of this class, call {@link #inflate(LayoutInflater)} or
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class LayoutHoTyLockViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View center;

  @NonNull
  public final ImageView ivLockBody;

  @NonNull
  public final ImageView ivLockHand;

  private LayoutHoTyLockViewBinding(@NonNull ConstraintLayout rootView, @NonNull View center,
      @NonNull ImageView ivLockBody, @NonNull ImageView ivLockHand) {
    this.rootView = rootView;
    this.center = center;
    this.ivLockBody = ivLockBody;
    this.ivLockHand = ivLockHand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHoTyLockViewBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHoTyLockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view itself, so bind receives the inflated root
    // rather than parent. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_ho_ty_lock_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHoTyLockViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view that was not found.
    missingId: {
      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.iv_lock_body;
      ImageView ivLockBody = ViewBindings.findChildViewById(rootView, id);
      if (ivLockBody == null) {
        break missingId;
      }

      id = R.id.iv_lock_hand;
      ImageView ivLockHand = ViewBindings.findChildViewById(rootView, id);
      if (ivLockHand == null) {
        break missingId;
      }

      // All three views were found; a root that is not a ConstraintLayout fails this cast with
      // ClassCastException.
      return new LayoutHoTyLockViewBinding((ConstraintLayout) rootView, center, ivLockBody,
          ivLockHand);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
