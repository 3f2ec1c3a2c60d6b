/*
 * Binds a popup_item_country_code row, whose LinearLayout root holds three TextViews for the
 * country name, dial code and flag. bind checks them in that order and leaves the labeled block at
 * the first lookup that returns null. Only when all three resolve does it build the holder.
 * inflate just creates the tree and delegates to bind. llRecyclerView refers to the root itself,
 * so rootView and llRecyclerView are the same object.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;

public final class PopupItemCountryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRecyclerView;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvDialCode;

  @NonNull
  public final TextView tvFlag;

  private PopupItemCountryCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRecyclerView, @NonNull TextView tvCountryName,
      @NonNull TextView tvDialCode, @NonNull TextView tvFlag) {
    this.rootView = rootView;
    this.llRecyclerView = llRecyclerView;
    this.tvCountryName = tvCountryName;
    this.tvDialCode = tvDialCode;
    this.tvFlag = tvFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view manually below lets the parent supply layout params
    // whether or not the view is attached. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.popup_item_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemCountryCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout llRecyclerView = (LinearLayout) rootView;

      // If tv_country_name resolves but tv_dial_code does not, the block is left with id holding
      // R.id.tv_dial_code, and the exception text ends with that id's full resource name.
      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_dial_code;
      TextView tvDialCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDialCode == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      return new PopupItemCountryCodeBinding((LinearLayout) rootView, llRecyclerView, tvCountryName,
          tvDialCode, tvFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
