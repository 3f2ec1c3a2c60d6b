/*
 * Holds the root ConstraintLayout and a single FormItemView from the list_item_gwinterface layout.
 * inflate builds the views, and bind resolves form_item by id, throwing when it is absent.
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

public final class ListItemGwinterfaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormItemView formItem;

  private ListItemGwinterfaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormItemView formItem) {
    this.rootView = rootView;
    this.formItem = formItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGwinterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGwinterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item root is what bind receives; addView on a null parent fails
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_gwinterface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGwinterfaceBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.form_item;
      // The search runs over rootView's children, so the root itself never counts as form_item.
      FormItemView formItem = ViewBindings.findChildViewById(rootView, id);
      if (formItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ListItemGwinterfaceBinding((ConstraintLayout) rootView, formItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
