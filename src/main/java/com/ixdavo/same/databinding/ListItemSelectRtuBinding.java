/*
 * Gives typed access to the views of list_item_select_rtu. The LinearLayout root doubles as
 * llContent, and bind finds one image and two text views by id. inflate always delegates to bind,
 * which throws if any of the three lookups comes back null.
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

public final class ListItemSelectRtuBinding implements ViewBinding {
  /**
   * Same object that bind stores in llContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBus;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvBusConfig;

  @NonNull
  public final TextView tvBusName;

  private ListItemSelectRtuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBus,
      @NonNull LinearLayout llContent, @NonNull TextView tvBusConfig,
      @NonNull TextView tvBusName) {
    this.rootView = rootView;
    this.ivBus = ivBus;
    this.llContent = llContent;
    this.tvBusConfig = tvBusConfig;
    this.tvBusName = tvBusName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectRtuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens via addView after inflation, so parent may be null only when attachToParent
   * is false.
   */
  @NonNull
  public static ListItemSelectRtuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_select_rtu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectRtuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_bus, then tv_bus_config, then tv_bus_name, and the first null ends the block.
    missingId: {
      id = R.id.iv_bus;
      ImageView ivBus = ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
        break missingId;
      }

      // Taken from the root rather than searched. id is left untouched because this cast cannot
      // break out of the block.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_bus_config;
      TextView tvBusConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvBusConfig == null) {
        break missingId;
      }

      id = R.id.tv_bus_name;
      TextView tvBusName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusName == null) {
        // Reaching this break means both earlier views were found, so the message will name
        // R.id.tv_bus_name.
        break missingId;
      }

      return new ListItemSelectRtuBinding((LinearLayout) rootView, ivBus, llContent, tvBusConfig,
          tvBusName);
    }
    // getResourceName maps the numeric id back to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
