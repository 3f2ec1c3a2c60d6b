/*
 * Maps the views of the layout_form_item_switch layout, including a SwitchButton from
 * com.ixdavo.widget, onto typed public fields. inflate puts the layout's views into a caller's
 * parent and binds through that parent, which becomes the root. bind searches for nine IDs in
 * order and constructs the binding only when each is present. A missing ID ends the search with a
 * NullPointerException naming it.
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
import com.ixdavo.widget.SwitchButton;

public final class LayoutFormItemSwitchBinding implements ViewBinding {
  /**
   * The view bind was called with; after inflate, the parent container.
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
  public final SwitchButton sbSwitch;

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
   * Only bind constructs instances, and only with views it has checked for null.
   */
  private LayoutFormItemSwitchBinding(@NonNull View rootView, @NonNull LinearLayout flItem,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llSubItem,
      @NonNull SwitchButton sbSwitch, @NonNull TextView tvItem, @NonNull TextView tvSubItem,
      @NonNull TextView tvSubRight, @NonNull View vSeparatorDown, @NonNull View vSeparatorUp) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.llContent = llContent;
    this.llSubItem = llSubItem;
    this.sbSwitch = sbSwitch;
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
  public static LayoutFormItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflation targets parent and bind searches it, so null is refused immediately with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; the returned view is ignored because parent is bound
    // next.
    inflater.inflate(R.layout.layout_form_item_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFormItemSwitchBinding bind(@NonNull View view) {
    int id;
    // id is updated before every lookup so that, on a break, it identifies the first missing view;
    // sb_switch is checked fourth, after the three LinearLayouts.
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

      id = R.id.sb_switch;
      // If the view under sb_switch is not a SwitchButton, the implicit cast at this assignment
      // throws ClassCastException instead of yielding null.
      SwitchButton sbSwitch = ViewBindings.findChildViewById(view, id);
      if (sbSwitch == null) {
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

      // Every one of the nine lookups has succeeded by this point.
      return new LayoutFormItemSwitchBinding(view, flItem, llContent, llSubItem, sbSwitch, tvItem,
          tvSubItem, tvSubRight, vSeparatorDown, vSeparatorUp);
    }
    // Readable resource name of the missing ID for the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
