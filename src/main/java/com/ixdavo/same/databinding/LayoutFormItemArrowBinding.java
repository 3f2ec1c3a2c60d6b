/*
 * Binds a form row with an arrow icon by holding a root plus nine required child views, and it
 * fails if any of them is absent. inflate adds the layout's content straight into a given parent
 * and then binds that parent, so the parent becomes the root. bind looks the views up in a fixed
 * order and throws with the name of the first id it cannot find.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;

public final class LayoutFormItemArrowBinding implements ViewBinding {
  /**
   * When created through inflate, this is the container passed in rather than a view created by
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout flItem;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSubItem;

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

  private LayoutFormItemArrowBinding(@NonNull View rootView, @NonNull LinearLayout flItem,
      @NonNull ImageView ivMore, @NonNull LinearLayout llContent, @NonNull LinearLayout llSubItem,
      @NonNull TextView tvItem, @NonNull TextView tvSubItem, @NonNull TextView tvSubRight,
      @NonNull View vSeparatorDown, @NonNull View vSeparatorUp) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.ivMore = ivMore;
    this.llContent = llContent;
    this.llSubItem = llSubItem;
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
  public static LayoutFormItemArrowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with an exception
    // naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. Its return value is ignored because
    // bind searches parent directly.
    inflater.inflate(R.layout.layout_form_item_arrow, parent);
    return bind(parent);
  }

  /**
   * Works on any view whose subtree holds all nine ids, and any extra views are ignored.
   */
  @NonNull
  public static LayoutFormItemArrowBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.fl_item;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches.
      LinearLayout flItem = ViewBindings.findChildViewById(rootView, id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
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

      id = R.id.tv_sub_right;
      TextView tvSubRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSubRight == null) {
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

      // Reached only when every lookup succeeded.
      return new LayoutFormItemArrowBinding(rootView, flItem, ivMore, llContent, llSubItem, tvItem,
          tvSubItem, tvSubRight, vSeparatorDown, vSeparatorUp);
    }
    // For example, if fl_item is found but iv_more is not, id is R.id.iv_more and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
