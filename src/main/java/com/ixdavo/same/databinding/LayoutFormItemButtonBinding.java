/*
 * Maps the views of the layout_form_item_button layout onto typed public fields. inflate adds the
 * layout's views straight into a given parent and then runs bind over that parent, so the parent
 * becomes the binding's root. bind looks up nine views by ID in a fixed order. It builds the
 * object only when all nine are found, and otherwise throws naming the first missing ID.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;

public final class LayoutFormItemButtonBinding implements ViewBinding {
  /**
   * Whatever view bind was given; after inflate this is the caller's parent, not a view created
   * here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout flItem;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSubItem;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvSubItem;

  @NonNull
  public final TextView tvSubRight;

  @NonNull
  public final View vSeparatorDown;

  @NonNull
  public final View vSeparatorUp;

  /**
   * Private, so every instance comes from bind with all fields already checked non-null.
   */
  private LayoutFormItemButtonBinding(@NonNull View rootView, @NonNull LinearLayout flItem,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llSubItem, @NonNull TextView tvButton,
      @NonNull TextView tvItem, @NonNull TextView tvSubItem, @NonNull TextView tvSubRight,
      @NonNull View vSeparatorDown, @NonNull View vSeparatorUp) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.llContent = llContent;
    this.llSubItem = llSubItem;
    this.tvButton = tvButton;
    this.tvItem = tvItem;
    this.tvSubItem = tvSubItem;
    this.tvSubRight = tvSubRight;
    this.vSeparatorDown = vSeparatorDown;
    this.vSeparatorUp = vSeparatorUp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are inflated into parent and then searched for through it, so a null parent is
    // rejected up front with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate form attaches the views to parent, which is why parent, not the return value,
    // is passed to bind.
    inflater.inflate(R.layout.layout_form_item_button, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFormItemButtonBinding bind(@NonNull View view) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the first view not found;
    // when several are missing, this order decides which one is named.
    missingId: {
      id = R.id.fl_item;
      LinearLayout flItem = ViewBindings.findChildViewById(view, id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(view, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_sub_item;
      LinearLayout llSubItem = ViewBindings.findChildViewById(view, id);
      if (llSubItem == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(view, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(view, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_sub_item;
      TextView tvSubItem = ViewBindings.findChildViewById(view, id);
      if (tvSubItem == null) {
        break missingId;
      }

      id = R.id.tv_sub_right;
      TextView tvSubRight = ViewBindings.findChildViewById(view, id);
      if (tvSubRight == null) {
        break missingId;
      }

      id = R.id.v_separator_down;
      View vSeparatorDown = ViewBindings.findChildViewById(view, id);
      if (vSeparatorDown == null) {
        break missingId;
      }

      id = R.id.v_separator_up;
      View vSeparatorUp = ViewBindings.findChildViewById(view, id);
      if (vSeparatorUp == null) {
        break missingId;
      }

      return new LayoutFormItemButtonBinding(view, flItem, llContent, llSubItem, tvButton, tvItem,
          tvSubItem, tvSubRight, vSeparatorDown, vSeparatorUp);
    }
    // Resolves the numeric ID to its package:id/entry name so the message shows which view was
    // absent.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
