/*
 * Binds spinner_item_select_family, a ConstraintLayout item with a TextView tvName and two plain
 * Views, vDivider and vPointSelect. bind checks tv_name, v_divider and v_point_select in that
 * order. It leaves the labeled block at the first null, so the exception names that view, and
 * otherwise builds the holder with all four fields set. llItem is the root itself and needs no
 * lookup.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;

public final class SpinnerItemSelectFamilyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vPointSelect;

  private SpinnerItemSelectFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llItem, @NonNull TextView tvName, @NonNull View vDivider,
      @NonNull View vPointSelect) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvName = tvName;
    this.vDivider = vDivider;
    this.vPointSelect = vPointSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemSelectFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's XML layout attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemSelectFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_select_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemSelectFamilyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout llItem = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // With tv_name and v_divider present but v_point_select absent, id is R.id.v_point_select
      // when the break runs, so the message reports that id.
      id = R.id.v_point_select;
      View vPointSelect = ViewBindings.findChildViewById(rootView, id);
      if (vPointSelect == null) {
        break missingId;
      }

      return new SpinnerItemSelectFamilyBinding((ConstraintLayout) rootView, llItem, tvName,
          vDivider, vPointSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
