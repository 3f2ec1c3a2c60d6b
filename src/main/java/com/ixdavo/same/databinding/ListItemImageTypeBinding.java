/*
 * Holds the root ConstraintLayout, a RateImageView and a TextView of the list_item_image_type
 * layout. inflate creates the views without attaching them first. bind then looks up iv_scene and
 * tv_scene_name and returns the holder only if both are present; otherwise it throws, naming the
 * first absent id.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;
import com.ixdavo.widget.RateImageView;

public final class ListItemImageTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RateImageView ivScene;

  @NonNull
  public final TextView tvSceneName;

  private ListItemImageTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RateImageView ivScene, @NonNull TextView tvSceneName) {
    this.rootView = rootView;
    this.ivScene = ivScene;
    this.tvSceneName = tvSceneName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemImageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root rather than the parent. The parent
    // then receives it via addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.list_item_image_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImageTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      // The view type is taken from the assignment, so a view with this id that is not a
      // RateImageView fails here with ClassCastException.
      id = R.id.iv_scene;
      RateImageView ivScene = ViewBindings.findChildViewById(rootView, id);
      if (ivScene == null) {
        break missingId;
      }

      id = R.id.tv_scene_name;
      TextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ListItemImageTypeBinding((ConstraintLayout) rootView, ivScene, tvSceneName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
