/*
 * Maps the views of the layout_form_item_special layout onto typed public fields, two of which are
 * AutoSizeTextView widgets from com.ixdavo.widget. inflate adds the layout's views to a caller's
 * parent and binds through it, making that parent the root. bind resolves nine IDs in a fixed
 * order. It either returns an object with every field filled or throws a NullPointerException that
 * names the first missing ID.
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
import com.ixdavo.widget.AutoSizeTextView;

public final class LayoutFormItemSpecialBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate it is the caller's parent.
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
  public final TextView tvItem;

  @NonNull
  public final AutoSizeTextView tvSubItem1;

  @NonNull
  public final AutoSizeTextView tvSubItem2;

  @NonNull
  public final TextView tvSubRight;

  @NonNull
  public final View vSeparatorDown;

  @NonNull
  public final View vSeparatorUp;

  /**
   * Private; bind is the single caller and passes only views it found.
   */
  private LayoutFormItemSpecialBinding(@NonNull View rootView, @NonNull LinearLayout flItem,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llSubItem, @NonNull TextView tvItem,
      @NonNull AutoSizeTextView tvSubItem1, @NonNull AutoSizeTextView tvSubItem2,
      @NonNull TextView tvSubRight, @NonNull View vSeparatorDown, @NonNull View vSeparatorUp) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.llContent = llContent;
    this.llSubItem = llSubItem;
    this.tvItem = tvItem;
    this.tvSubItem1 = tvSubItem1;
    this.tvSubItem2 = tvSubItem2;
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
  public static LayoutFormItemSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because the views are inflated into it and then found by searching it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Uses the attaching form of inflate, so the result need not be kept; parent already holds the
    // views.
    inflater.inflate(R.layout.layout_form_item_special, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFormItemSpecialBinding bind(@NonNull View view) {
    int id;
    // Setting id ahead of each lookup means a break leaves the first unfound ID in id for the
    // error message.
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

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(view, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_sub_item_1;
      // The result is typed by the variable it is assigned to, so a view with this ID that is not
      // an AutoSizeTextView fails here with a ClassCastException rather than returning null.
      AutoSizeTextView tvSubItem1 = ViewBindings.findChildViewById(view, id);
      if (tvSubItem1 == null) {
        break missingId;
      }

      id = R.id.tv_sub_item_2;
      AutoSizeTextView tvSubItem2 = ViewBindings.findChildViewById(view, id);
      if (tvSubItem2 == null) {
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

      // Reached only after all nine lookups found a view.
      return new LayoutFormItemSpecialBinding(view, flItem, llContent, llSubItem, tvItem,
          tvSubItem1, tvSubItem2, tvSubRight, vSeparatorDown, vSeparatorUp);
    }
    // Turns id into a package:id/entry name, for example one ending in id/tv_sub_item_2 if that
    // view is the first missing.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
