/*
 * Holds the root ConstraintLayout of layout_air_code_config_item and its eight child views, using
 * plain view binding with no expressions or dirty tracking. inflate always inflates detached, adds
 * the root to the parent if asked, and then calls bind. bind finds each child by id and either
 * builds the holder or throws for the first id it cannot find.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;

public final class LayoutAirCodeConfigItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInCode;

  @NonNull
  public final EditText etOutCode;

  @NonNull
  public final LinearLayout llInCode;

  @NonNull
  public final LinearLayout llOutCode;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvInCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutCode;

  private LayoutAirCodeConfigItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInCode, @NonNull EditText etOutCode, @NonNull LinearLayout llInCode,
      @NonNull LinearLayout llOutCode, @NonNull TextView tvDelete, @NonNull TextView tvInCode,
      @NonNull TextView tvName, @NonNull TextView tvOutCode) {
    this.rootView = rootView;
    this.etInCode = etInCode;
    this.etOutCode = etOutCode;
    this.llInCode = llInCode;
    this.llOutCode = llOutCode;
    this.tvDelete = tvDelete;
    this.tvInCode = tvInCode;
    this.tvName = tvName;
    this.tvOutCode = tvOutCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAirCodeConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAirCodeConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, while false keeps inflate returning the item's
    // own root rather than the parent; the root is added just below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_air_code_config_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAirCodeConfigItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of the labelled block to the error path, with id still holding
    // the id that was not found; if et_in_code exists but et_out_code does not, the message names
    // et_out_code.
    missingId: {
      id = R.id.et_in_code;
      EditText etInCode = ViewBindings.findChildViewById(rootView, id);
      if (etInCode == null) {
        break missingId;
      }

      id = R.id.et_out_code;
      EditText etOutCode = ViewBindings.findChildViewById(rootView, id);
      if (etOutCode == null) {
        break missingId;
      }

      id = R.id.ll_in_code;
      LinearLayout llInCode = ViewBindings.findChildViewById(rootView, id);
      if (llInCode == null) {
        break missingId;
      }

      id = R.id.ll_out_code;
      LinearLayout llOutCode = ViewBindings.findChildViewById(rootView, id);
      if (llOutCode == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_in_code;
      TextView tvInCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_out_code;
      TextView tvOutCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOutCode == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new LayoutAirCodeConfigItemBinding((ConstraintLayout) rootView, etInCode, etOutCode,
          llInCode, llOutCode, tvDelete, tvInCode, tvName, tvOutCode);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
