/*
 * View binding for layout_ys_talk_dialog. inflate builds the view tree, and bind checks that each
 * required child exists, then wraps the root and those children in one immutable object. The root
 * ConstraintLayout doubles as clContent, so getRoot() and clContent are the same view. When a
 * child is absent, bind throws NullPointerException naming its resource id instead of returning a
 * partial binding.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;

/**
 * A view binding class for the layout layout_ys_talk_dialog.xml.
 */
public final class LayoutYsTalkDialogBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.ixdavo.widget.StateImageView ivTalk;

  @NonNull
  public final android.widget.RelativeLayout rlTitle;

  @NonNull
  public final android.widget.TextView tvNote;

  @NonNull
  public final android.widget.TextView tvTitle;

  private LayoutYsTalkDialogBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clContent,
      @NonNull android.widget.ImageView ivClose, @NonNull com.ixdavo.widget.StateImageView ivTalk,
      @NonNull android.widget.RelativeLayout rlTitle, @NonNull android.widget.TextView tvNote,
      @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivTalk = ivTalk;
    this.rlTitle = rlTitle;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYsTalkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYsTalkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout params, and the
    // returned view is the layout's root rather than the parent; attachment happens on the next
    // line. A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.layout_ys_talk_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYsTalkDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was not found.
    // For example, with no iv_talk child the block exits there, and the message ends with that
    // id's resource name in package:id/iv_talk form.
    missingId: {
      // No lookup here: the root itself is clContent, and a root of another class fails with
      // ClassCastException.
      androidx.constraintlayout.widget.ConstraintLayout clContent = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_talk;
      com.ixdavo.widget.StateImageView ivTalk = ViewBindings.findChildViewById(rootView, id);
      if (ivTalk == null) {
        break missingId;
      }

      id = R.id.rl_title;
      android.widget.RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutYsTalkDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          clContent, ivClose, ivTalk, rlTitle, tvNote, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
