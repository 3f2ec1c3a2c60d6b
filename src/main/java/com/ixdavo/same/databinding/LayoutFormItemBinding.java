/*
 * Binds a plain form row with seven required child views and no arrow icon. inflate attaches the
 * layout's content to the supplied parent and binds that parent, which then serves as root. bind
 * resolves each id in turn and throws with the resource name of the first missing one, so a partly
 * matching view never yields a binding.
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

public final class LayoutFormItemBinding implements ViewBinding {
  /**
   * When created through inflate, this is the parent container rather than a view produced by the
   * layout.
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
  public final TextView tvSubItem;

  @NonNull
  public final View vSeparatorDown;

  @NonNull
  public final View vSeparatorUp;

  private LayoutFormItemBinding(@NonNull View rootView, @NonNull LinearLayout flItem,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llSubItem, @NonNull TextView tvItem,
      @NonNull TextView tvSubItem, @NonNull View vSeparatorDown, @NonNull View vSeparatorUp) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.llContent = llContent;
    this.llSubItem = llSubItem;
    this.tvItem = tvItem;
    this.tvSubItem = tvSubItem;
    this.vSeparatorDown = vSeparatorDown;
    this.vSeparatorUp = vSeparatorUp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected explicitly with an
    // exception naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent. The returned view is ignored because bind searches
    // parent itself.
    inflater.inflate(R.layout.layout_form_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFormItemBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so after a break it names the missing view.
    int id;
    missingId: {
      // Lookups run in field order starting with fl_item. If fl_item is found but ll_content is
      // absent, the message names ll_content even when later ids are missing too.
      id = R.id.fl_item;
      LinearLayout flItem = ViewBindings.findChildViewById(rootView, id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_sub_item;
      LinearLayout llSubItem = ViewBindings.findChildViewById(rootView, id);
      if (llSubItem == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_sub_item;
      TextView tvSubItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSubItem == null) {
        break missingId;
      }

      id = R.id.v_separator_down;
      View vSeparatorDown = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorDown == null) {
        break missingId;
      }

      id = R.id.v_separator_up;
      View vSeparatorUp = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorUp == null) {
        break missingId;
      }

      return new LayoutFormItemBinding(rootView, flItem, llContent, llSubItem, tvItem, tvSubItem,
          vSeparatorDown, vSeparatorUp);
    }
    // A missing view is reported as NullPointerException, the same type inflate throws for a null
    // parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
