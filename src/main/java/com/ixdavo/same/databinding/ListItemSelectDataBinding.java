/*
 * Gives typed access to the views of list_item_select_data. bind treats the ConstraintLayout root
 * as clItem and looks up four descendants by id. Both inflate overloads end in bind, which either
 * returns a complete binding or throws naming the first missing id.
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

public final class ListItemSelectDataBinding implements ViewBinding {
  /**
   * Backs getRoot. bind stores the same object here and in clItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZone;

  private ListItemSelectDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivDevice, @NonNull ImageView ivSelect,
      @NonNull TextView tvName, @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivDevice = ivDevice;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by hand with addView after inflation, so parent must be non-null
   * when it is true.
   */
  @NonNull
  public static ListItemSelectDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_select_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectDataBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here, and the thrown message then uses whatever id was assigned
    // last.
    missingId: {
      // clItem is the root itself rather than a searched child. The cast throws ClassCastException
      // if the root is a different layout type.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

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

      return new ListItemSelectDataBinding((ConstraintLayout) rootView, clItem, ivDevice, ivSelect,
          tvName, tvZone);
    }
    // If tv_name is absent after both images were found, id is R.id.tv_name here, and its resource
    // name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
