/*
 * Binds popup_view_layout, a LinearLayout popup with a top ImageView, a fixed-menu LinearLayout, a
 * LinearLayout wrapping a RecyclerView, and the RecyclerView itself. inflate creates the tree,
 * optionally attaches it, then calls bind. bind looks up each child under the root, stops at the
 * first missing one and throws with its resource name, and otherwise returns a holder whose final
 * fields never change. llPopup is the root, so it and getRoot() return the same view.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;

public final class PopupViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llFixedMenu;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final LinearLayout llRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  private PopupViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTop,
      @NonNull LinearLayout llFixedMenu, @NonNull LinearLayout llPopup,
      @NonNull LinearLayout llRecyclerView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.llFixedMenu = llFixedMenu;
    this.llPopup = llPopup;
    this.llRecyclerView = llRecyclerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes in the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and id tracks the current one, so only the first missing
      // child is reported even if several are absent.
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_fixed_menu;
      LinearLayout llFixedMenu = ViewBindings.findChildViewById(rootView, id);
      if (llFixedMenu == null) {
        break missingId;
      }

      LinearLayout llPopup = (LinearLayout) rootView;

      id = R.id.ll_recycler_view;
      LinearLayout llRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (llRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The generic result is cast on assignment, so a view with this id of another type throws
      // ClassCastException here instead of reaching the null check.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopupViewLayoutBinding((LinearLayout) rootView, ivTop, llFixedMenu, llPopup,
          llRecyclerView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
