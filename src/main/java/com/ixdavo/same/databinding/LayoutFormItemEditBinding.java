/*
 * Maps the views of the layout_form_item_edit layout, including an EditText and an ImageView, onto
 * typed public fields. inflate places the layout's views directly inside a caller's parent and
 * binds through that parent, which then serves as the root. bind resolves eight IDs in order and
 * constructs the object only once every lookup has succeeded. The first absent ID ends the search
 * with an exception.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;

public final class LayoutFormItemEditBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, so after inflate it is the parent container itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etItem;

  @NonNull
  public final LinearLayout flItem;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSubItem;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final View vSeparatorDown;

  @NonNull
  public final View vSeparatorUp;

  /**
   * Only bind calls this, after confirming each of the eight views exists.
   */
  private LayoutFormItemEditBinding(@NonNull View rootView, @NonNull EditText etItem,
      @NonNull LinearLayout flItem, @NonNull ImageView ivSave, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llSubItem, @NonNull TextView tvItem, @NonNull View vSeparatorDown,
      @NonNull View vSeparatorUp) {
    this.rootView = rootView;
    this.etItem = etItem;
    this.flItem = flItem;
    this.ivSave = ivSave;
    this.llContent = llContent;
    this.llSubItem = llSubItem;
    this.tvItem = tvItem;
    this.vSeparatorDown = vSeparatorDown;
    this.vSeparatorUp = vSeparatorUp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is both the inflation target and the view bind searches, so it cannot be null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent; they are then found by searching parent.
    inflater.inflate(R.layout.layout_form_item_edit, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFormItemEditBinding bind(@NonNull View view) {
    int id;
    // id is set to the ID being sought before each lookup, so on a break it names the missing
    // view; et_item is checked first, so it is reported whenever it is absent, even if others are
    // too.
    missingId: {
      id = R.id.et_item;
      // The lookup searches the children of view and yields null on no match, which each following
      // check tests.
      EditText etItem = ViewBindings.findChildViewById(view, id);
      if (etItem == null) {
        break missingId;
      }

      id = R.id.fl_item;
      LinearLayout flItem = ViewBindings.findChildViewById(view, id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(view, id);
      if (ivSave == null) {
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

      return new LayoutFormItemEditBinding(view, etItem, flItem, ivSave, llContent, llSubItem,
          tvItem, vSeparatorDown, vSeparatorUp);
    }
    // Converts the ID to a readable resource name for the NullPointerException message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
