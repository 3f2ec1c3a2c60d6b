/*
 * View binding for the unlock dialog layout, built without the data binding library: inflate turns
 * the layout into views, and bind looks up each required child by id and builds a holder of final
 * references to them. The root must be a ConstraintLayout, because getRoot returns it and it is
 * also exposed as clParent. If any required child is absent, bind throws NullPointerException
 * naming the missing resource, so a layout change that drops or renames one of these ids fails at
 * bind time.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.lock.view.UnlockView;
import com.ixdavo.widget.RateImageView;

public final class ActivityUnlockDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RateImageView ivMessage;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UnlockView unlockView;

  private ActivityUnlockDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull ConstraintLayout clParent,
      @NonNull RateImageView ivMessage, @NonNull LinearLayout llButton,
      @NonNull TextView tvNegative, @NonNull TextView tvTitle, @NonNull UnlockView unlockView) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.clParent = clParent;
    this.ivMessage = ivMessage;
    this.llButton = llButton;
    this.tvNegative = tvNegative;
    this.tvTitle = tvTitle;
    this.unlockView = unlockView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that clParent refers to.
    return rootView;
  }

  @NonNull
  public static ActivityUnlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the layout's own top view, not the parent.
    // It is then added by hand when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_unlock_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    missingId: {
      id = R.id.cl_dialog;
      // findChildViewById searches below rootView and returns null when no view has this id.
      ConstraintLayout clDialog = ViewBindings.findChildViewById(rootView, id);
      if (clDialog == null) {
        break missingId;
      }

      // The root itself is clParent; the cast throws ClassCastException if the layout's top view
      // is not a ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.iv_message;
      RateImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.unlock_view;
      UnlockView unlockView = ViewBindings.findChildViewById(rootView, id);
      if (unlockView == null) {
        break missingId;
      }

      return new ActivityUnlockDialogBinding((ConstraintLayout) rootView, clDialog, clParent,
          ivMessage, llButton, tvNegative, tvTitle, unlockView);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
