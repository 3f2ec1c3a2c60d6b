/*
 * Holds the list_item_ir_key layout's root LinearLayout and one TextView. llKey is the root
 * itself, so only tv_key is looked up, and it is the only id that can be reported missing.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;

public final class ListItemIrKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llKey;

  @NonNull
  public final TextView tvKey;

  private ListItemIrKeyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llKey,
      @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.llKey = llKey;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIrKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIrKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the item root reaches bind; addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_ir_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIrKeyBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      // The cast root serves as llKey; a root that is not a LinearLayout throws ClassCastException
      // before tv_key is searched.
      LinearLayout llKey = (LinearLayout) rootView;

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      // llKey and rootView are the same view passed twice.
      return new ListItemIrKeyBinding((LinearLayout) rootView, llKey, tvKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing tv_key surfaces as NullPointerException carrying its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
