/*
 * Binds a list_item_upgrade_real_device row: a ConstraintLayout root, two ImageViews and three
 * TextViews. Either inflate overload or a direct call to bind yields an instance. bind throws on
 * the first child id it cannot find, so the fields of a returned instance are never null.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;

public final class ListItemUpgradeRealDeviceBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivUpgrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpgradeState;

  @NonNull
  public final TextView tvZone;

  private ListItemUpgradeRealDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDevice, @NonNull ImageView ivUpgrade, @NonNull TextView tvName,
      @NonNull TextView tvUpgradeState, @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.ivUpgrade = ivUpgrade;
    this.tvName = tvName;
    this.tvUpgradeState = tvUpgradeState;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUpgradeRealDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the row is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUpgradeRealDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The addView below attaches the
    // row when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_upgrade_real_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUpgradeRealDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id tracks the lookup in progress, so after a break it identifies the missing view. Lookups
    // follow field order, so iv_device is checked before tv_zone.
    missingId: {
      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_upgrade;
      // Cast to ImageView on assignment; a view of a different type under iv_upgrade throws
      // ClassCastException.
      ImageView ivUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_state;
      TextView tvUpgradeState = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeState == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = ViewBindings.findChildViewById(rootView, id);
      if (tvZone == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast throws if the layout's top view
      // is not a ConstraintLayout.
      return new ListItemUpgradeRealDeviceBinding((ConstraintLayout) rootView, ivDevice, ivUpgrade,
          tvName, tvUpgradeState, tvZone);
    }
    // Resolves id to its resource name, such as package:id/tv_upgrade_state, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
