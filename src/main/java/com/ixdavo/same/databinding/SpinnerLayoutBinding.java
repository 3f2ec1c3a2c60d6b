/*
 * Binds spinner_layout, a LinearLayout popup with a top ImageView, three LinearLayouts (a fixed
 * menu, a head and a list wrapper) and a RecyclerView. inflate creates the tree and delegates to
 * bind. bind checks five ids in order, aborts at the first absent one with a NullPointerException
 * naming it, and otherwise returns a holder of final fields. llPopup is the root itself, so it
 * equals getRoot(). The layout matches PopupViewLayoutBinding's apart from the extra llHead
 * lookup.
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

public final class SpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llFixedMenu;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final LinearLayout llRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  private SpinnerLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTop,
      @NonNull LinearLayout llFixedMenu, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llPopup, @NonNull LinearLayout llRecyclerView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.llFixedMenu = llFixedMenu;
    this.llHead = llHead;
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
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root params suited to that
    // parent. The manual addView then attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Up to five lookups run, and id always holds the latest. With iv_top, ll_fixed_menu and
    // ll_head found but ll_recycler_view missing, the message names ll_recycler_view and
    // recycler_view is never searched.
    missingId: {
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

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      // Aliasing the root skips a lookup, so llPopup cannot be reported missing, but a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout llPopup = (LinearLayout) rootView;

      id = R.id.ll_recycler_view;
      LinearLayout llRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (llRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SpinnerLayoutBinding((LinearLayout) rootView, ivTop, llFixedMenu, llHead, llPopup,
          llRecyclerView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
