/*
 * Binds the list_item_device_child layout, a LinearLayout root holding a RateImageView and a
 * TextView, to typed fields. Both inflate overloads call bind on the new root. bind resolves
 * iv_device and then tv_child_name, throwing with the resource name of whichever is missing first.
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
import com.ixdavo.widget.RateImageView;

public final class ListItemDeviceChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup is typed as RateImageView, so the view with this id must be that widget.
   */
  @NonNull
  public final RateImageView ivDevice;

  @NonNull
  public final TextView tvChildName;

  private ListItemDeviceChildBinding(@NonNull LinearLayout rootView,
      @NonNull RateImageView ivDevice, @NonNull TextView tvChildName) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.tvChildName = tvChildName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeviceChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeviceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root; attaching happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_device_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeviceChildBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the view that was not found.
    missingId: {
      id = R.id.iv_device;
      RateImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      TextView tvChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new ListItemDeviceChildBinding((LinearLayout) rootView, ivDevice, tvChildName);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
