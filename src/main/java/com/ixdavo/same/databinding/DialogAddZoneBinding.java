/*
 * Holds direct references to the add-zone dialog's views. inflate creates the dialog_add_zone
 * layout and hands its root to bind. bind looks up each required child by id in a fixed order, and
 * either builds the binding from all five views or throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;
import com.ixdavo.widget.list.RecycleView;

public final class DialogAddZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecycleView rvZone;

  @NonNull
  public final TextView tvAddTitle;

  @NonNull
  public final TextView tvAddZone;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private DialogAddZoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecycleView rvZone, @NonNull TextView tvAddTitle, @NonNull TextView tvAddZone,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvZone = rvZone;
    this.tvAddTitle = tvAddTitle;
    this.tvAddZone = tvAddZone;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching lets the parent supply layout parameters, and
    // the add is done by hand below. If attachToParent is true and parent is null, the call fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_add_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddZoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none match.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The checks run in this order, so if rv_zone and tv_submit are both absent, the error names
      // rv_zone.
      id = R.id.rv_zone;
      RecycleView rvZone = ViewBindings.findChildViewById(rootView, id);
      if (rvZone == null) {
        break missingId;
      }

      id = R.id.tv_add_title;
      TextView tvAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_zone;
      TextView tvAddZone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddZone == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogAddZoneBinding((LinearLayout) rootView, ivClose, rvZone, tvAddTitle,
          tvAddZone, tvSubmit);
    }
    // getResourceName yields the "package:type/entry" form, e.g. "com.ixdavo.same:id/tv_submit".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id holds the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
