/*
 * Holds the root LinearLayout and three TextViews of the list_item_ir_brand layout. inflate
 * produces the views, and bind resolves tv_name_en, tv_name_zh and tv_sort in that order. The
 * holder is built only when all three are found; otherwise bind throws with the first missing
 * view's resource name.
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

public final class ListItemIrBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNameEn;

  @NonNull
  public final TextView tvNameZh;

  @NonNull
  public final TextView tvSort;

  private ListItemIrBrandBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNameEn,
      @NonNull TextView tvNameZh, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.tvNameEn = tvNameEn;
    this.tvNameZh = tvNameZh;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIrBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIrBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the result; addView then needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_ir_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIrBrandBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.tv_name_en;
      TextView tvNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEn == null) {
        break missingId;
      }

      id = R.id.tv_name_zh;
      TextView tvNameZh = ViewBindings.findChildViewById(rootView, id);
      if (tvNameZh == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ListItemIrBrandBinding((LinearLayout) rootView, tvNameEn, tvNameZh, tvSort);
    }
    // Example: with tv_name_zh absent, tv_sort is never searched and the message names tv_name_zh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
