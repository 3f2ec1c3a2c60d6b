/*
 * Wraps the list_item_lock_user layout, whose ConstraintLayout root holds a single FormItemView.
 * inflate inflates the layout and calls bind. bind needs no labeled block because it checks only
 * one id, and it throws a NullPointerException with that id's resource name when the view is
 * absent.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;
import com.ixdavo.same.widget.FormItemView;

public final class ListItemLockUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormItemView lockUserItem;

  private ListItemLockUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormItemView lockUserItem) {
    this.rootView = rootView;
    this.lockUserItem = lockUserItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; attachment happens below when requested and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_lock_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLockUserBinding bind(@NonNull View rootView) {
    int id = R.id.lock_user_item;
    FormItemView lockUserItem = ViewBindings.findChildViewById(rootView, id);
    if (lockUserItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a root that isn't a ConstraintLayout throws
    // ClassCastException even though lock_user_item was found.
    return new ListItemLockUserBinding((ConstraintLayout) rootView, lockUserItem);
  }
}
