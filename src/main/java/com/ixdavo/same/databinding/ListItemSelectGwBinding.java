/*
 * Gives typed access to the views of list_item_select_gw, whose root is a LinearLayout also
 * exposed as llContent. bind looks up the image and the name text by id and throws, naming the
 * missing id, if either is absent. Both inflate overloads return through bind.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;

public final class ListItemSelectGwBinding implements ViewBinding {
  /**
   * Same object as llContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGw;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvGwName;

  private ListItemSelectGwBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGw,
      @NonNull LinearLayout llContent, @NonNull TextView tvGwName) {
    this.rootView = rootView;
    this.ivGw = ivGw;
    this.llContent = llContent;
    this.tvGwName = tvGwName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectGwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation. A null parent with attachToParent true ends in
   * NullPointerException.
   */
  @NonNull
  public static ListItemSelectGwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_select_gw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectGwBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_gw;
      ImageView ivGw = ViewBindings.findChildViewById(rootView, id);
      if (ivGw == null) {
        break missingId;
      }

      // The root is cast between the two lookups. If iv_gw is missing, the break happens first, so
      // a wrong root type is only caught once iv_gw exists.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_gw_name;
      TextView tvGwName = ViewBindings.findChildViewById(rootView, id);
      if (tvGwName == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as llContent.
      return new ListItemSelectGwBinding((LinearLayout) rootView, ivGw, llContent, tvGwName);
    }
    // id still holds the last id assigned, either R.id.iv_gw or R.id.tv_gw_name, and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
