/*
 * Gives typed access to the views of list_item_select_scene. bind resolves five descendants of the
 * ConstraintLayout root by id, one of them a RadiusImageView, and throws naming the first one not
 * found. Unlike the other bindings here, the root appears only through getRoot and has no separate
 * public field.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;
import com.ixdavo.widget.RadiusImageView;

public final class ListItemSelectSceneBinding implements ViewBinding {
  /**
   * Only reachable through getRoot. No public field shares this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivScene;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZone;

  private ListItemSelectSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivScene, @NonNull ImageView ivSelect, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.ivScene = ivScene;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. It is attached through addView afterwards, which
   * requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ListItemSelectSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_select_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectSceneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_scene;
      // If a view with this id exists but is not a RadiusImageView, the assignment throws
      // ClassCastException instead of reporting it missing.
      RadiusImageView ivScene = ViewBindings.findChildViewById(rootView, id);
      if (ivScene == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Lookups after this point run only if both images were found, so at most one missing view
      // is ever reported.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = ViewBindings.findChildViewById(rootView, id);
      if (tvZone == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A non-ConstraintLayout root therefore fails
      // with ClassCastException only when every child was present.
      return new ListItemSelectSceneBinding((ConstraintLayout) rootView, ivScene, ivSelect, tvName,
          tvTime, tvZone);
    }
    // For example, a missing tv_time leaves id equal to R.id.tv_time, and its full resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
