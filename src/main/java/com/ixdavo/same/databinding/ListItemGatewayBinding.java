/*
 * Holds the root ConstraintLayout and two TextViews of the list_item_gateway layout. The inflate
 * overloads inflate that layout and delegate to bind. bind looks up tv_gateway_name, then tv_ip,
 * and builds the holder only when both exist.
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

public final class ListItemGatewayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGatewayName;

  @NonNull
  public final TextView tvIp;

  private ListItemGatewayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGatewayName, @NonNull TextView tvIp) {
    this.rootView = rootView;
    this.tvGatewayName = tvGatewayName;
    this.tvIp = tvIp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the item gets no parent-derived layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGatewayBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.tv_gateway_name;
      TextView tvGatewayName = ViewBindings.findChildViewById(rootView, id);
      if (tvGatewayName == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new ListItemGatewayBinding((ConstraintLayout) rootView, tvGatewayName, tvIp);
    }
    // Example: if tv_gateway_name is found but tv_ip is absent, the message carries tv_ip's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
