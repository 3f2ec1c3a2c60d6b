/*
 * Maps the eight views of the layout_form_item_none layout onto typed public fields: three
 * LinearLayouts, three TextViews and two separator Views. inflate puts the views into a
 * caller-supplied parent and binds through it, so that parent is what getRoot returns. bind looks
 * each ID up in turn. It either returns a fully populated binding or throws for the first ID it
 * cannot find.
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

public final class LayoutFormItemNoneBinding implements ViewBinding {
  /**
   * The view given to bind; inflate passes its parent, so this is not a view inflated here.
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
  public final TextView tvSubRight;

  @NonNull
  public final View vSeparatorDown;

  @NonNull
  public final View vSeparatorUp;

  /**
   * Reachable only from bind, so no field holds null.
   */
  private LayoutFormItemNoneBinding(@NonNull View rootView, @NonNull LinearLayout flItem,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llSubItem, @NonNull TextView tvItem,
      @NonNull TextView tvSubItem, @NonNull TextView tvSubRight, @NonNull View vSeparatorDown,
      @NonNull View vSeparatorUp) {
    this.rootView = rootView;
    this.flItem = flItem;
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
  public static LayoutFormItemNoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave nothing to inflate into or search, so it is rejected before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent as root attaches the views there; bind then locates them under parent.
    inflater.inflate(R.layout.layout_form_item_none, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFormItemNoneBinding bind(@NonNull View view) {
    int id;
    // Before each lookup, id is set to the ID being sought, so breaking out leaves id on the first
    // miss; fl_item is tried first and v_separator_up last.
    missingId: {
      id = R.id.fl_item;
      // Searches the children of view for the ID; a null result means no such child exists under
      // view.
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

      // Built only after all eight lookups succeed.
      return new LayoutFormItemNoneBinding(view, flItem, llContent, llSubItem, tvItem, tvSubItem,
          tvSubRight, vSeparatorDown, vSeparatorUp);
    }
    // Resource name of the missing ID, for example one ending in id/tv_sub_right when that is the
    // first view not found.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
