/*
 * Inflates or wraps the list_item_scene layout and exposes ten views as final fields, with the
 * SwipeLayout root behind getRoot. bind finds nine children by id, from cl_content through
 * tv_zone, and stops at the first one absent. In that case it throws a NullPointerException naming
 * the missing id. swipeLayout is the root itself. Both inflate overloads end in bind, so a freshly
 * inflated tree and an existing one pass the same checks.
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
import com.ixdavo.widget.SwipeLayout;

public final class ListItemSceneBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ImageView ivError;

  /**
   * Typed as RateImageView; a view of another class under iv_scene fails the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final RateImageView ivScene;

  @NonNull
  public final LinearLayout llDeleteLeft;

  @NonNull
  public final LinearLayout llDeleteRight;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZone;

  private ListItemSceneBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clEdit,
      @NonNull ImageView ivError, @NonNull RateImageView ivScene,
      @NonNull LinearLayout llDeleteLeft, @NonNull LinearLayout llDeleteRight,
      @NonNull LinearLayout llEdit, @NonNull SwipeLayout swipeLayout, @NonNull TextView tvName,
      @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clEdit = clEdit;
    this.ivError = ivError;
    this.ivScene = ivScene;
    this.llDeleteLeft = llDeleteLeft;
    this.llDeleteRight = llDeleteRight;
    this.llEdit = llEdit;
    this.swipeLayout = swipeLayout;
    this.tvName = tvName;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout params only; attachToRoot false leaves
    // attaching to the attachToParent branch.
    View root = inflater.inflate(R.layout.list_item_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSceneBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw, with id still set to the id that
    // failed. If the first four views resolve but ll_delete_left does not, id is
    // R.id.ll_delete_left and the message names it.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_edit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_scene;
      RateImageView ivScene = ViewBindings.findChildViewById(rootView, id);
      if (ivScene == null) {
        break missingId;
      }

      id = R.id.ll_delete_left;
      LinearLayout llDeleteLeft = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteLeft == null) {
        break missingId;
      }

      id = R.id.ll_delete_right;
      LinearLayout llDeleteRight = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteRight == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      // Runs only after seven lookups succeed; a root that is not a SwipeLayout throws
      // ClassCastException here rather than the missing-view error.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = ViewBindings.findChildViewById(rootView, id);
      if (tvZone == null) {
        break missingId;
      }

      // The root fills both rootView and swipeLayout.
      return new ListItemSceneBinding((SwipeLayout) rootView, clContent, clEdit, ivError, ivScene,
          llDeleteLeft, llDeleteRight, llEdit, swipeLayout, tvName, tvZone);
    }
    // Converts the failing id into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
