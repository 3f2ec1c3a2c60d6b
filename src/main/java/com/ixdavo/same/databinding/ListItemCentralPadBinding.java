/*
 * Binds the list_item_central_pad layout, whose root is a ConstraintLayout, to typed fields: two
 * ImageViews, a LinearLayout, three TextViews and a plain View. The inflate overloads create the
 * view tree and hand its root to bind. bind looks up all seven children in a fixed order and jumps
 * to a shared error path on the first one it cannot find. A returned instance holds all seven
 * children, together with the root that getRoot exposes.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;

public final class ListItemCentralPadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvPadName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvZoneInfo;

  /**
   * Typed as plain View, so whatever view type carries view_linear in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLinear;

  private ListItemCentralPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivMore, @NonNull LinearLayout llMore,
      @NonNull TextView tvPadName, @NonNull TextView tvState, @NonNull TextView tvZoneInfo,
      @NonNull View viewLinear) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.llMore = llMore;
    this.tvPadName = tvPadName;
    this.tvState = tvState;
    this.tvZoneInfo = tvZoneInfo;
    this.viewLinear = viewLinear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCentralPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root unattached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCentralPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent; any attaching is
    // done explicitly afterwards.
    View root = inflater.inflate(R.layout.list_item_central_pad, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCentralPadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_avatar, iv_more, ll_more, tv_pad_name, tv_state, tv_zone_info,
    // view_linear; id keeps the current one, so only the first missing view is reported even if
    // several are absent.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tv_pad_name;
      TextView tvPadName = ViewBindings.findChildViewById(rootView, id);
      if (tvPadName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_zone_info;
      TextView tvZoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneInfo == null) {
        break missingId;
      }

      id = R.id.view_linear;
      // The lookup is typed as View, so this step fails only when no view with this id exists.
      View viewLinear = ViewBindings.findChildViewById(rootView, id);
      if (viewLinear == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ListItemCentralPadBinding((ConstraintLayout) rootView, ivAvatar, ivMore, llMore,
          tvPadName, tvState, tvZoneInfo, viewLinear);
    }
    // The exception message uses the full resource name of the missing id rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
