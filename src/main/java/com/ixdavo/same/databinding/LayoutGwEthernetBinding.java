/*
 * Maps the views of the layout_gw_ethernet layout onto typed public fields: three EditTexts, a
 * SwitchButton, an ImageView, seven TextViews and four plain Views. The layout's top-level view is
 * a ConstraintLayout, which getRoot returns. inflate creates that root itself and adds it to a
 * parent only on request. Both inflate overloads end in bind, which resolves sixteen IDs in a
 * fixed order. bind constructs the object only if every lookup succeeds and otherwise throws with
 * the first missing ID.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;
import com.ixdavo.widget.SwitchButton;

public final class LayoutGwEthernetBinding implements ViewBinding {
  /**
   * The layout's own top-level view, cast from the View passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDns;

  @NonNull
  public final EditText etGateway;

  @NonNull
  public final EditText etIp;

  @NonNull
  public final ImageView ivMoreMask;

  @NonNull
  public final SwitchButton sbDhcp;

  @NonNull
  public final TextView tvItemDhcp;

  @NonNull
  public final TextView tvItemDns;

  @NonNull
  public final TextView tvItemGateway;

  @NonNull
  public final TextView tvItemIp;

  @NonNull
  public final TextView tvItemMask;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvTitleNet;

  @NonNull
  public final View vDhcp;

  @NonNull
  public final View vGateway;

  @NonNull
  public final View vIp;

  @NonNull
  public final View vMask;

  /**
   * Private; bind is the only caller and supplies the root plus sixteen views it has checked for
   * null.
   */
  private LayoutGwEthernetBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etDns,
      @NonNull EditText etGateway, @NonNull EditText etIp, @NonNull ImageView ivMoreMask,
      @NonNull SwitchButton sbDhcp, @NonNull TextView tvItemDhcp, @NonNull TextView tvItemDns,
      @NonNull TextView tvItemGateway, @NonNull TextView tvItemIp, @NonNull TextView tvItemMask,
      @NonNull TextView tvMask, @NonNull TextView tvTitleNet, @NonNull View vDhcp,
      @NonNull View vGateway, @NonNull View vIp, @NonNull View vMask) {
    this.rootView = rootView;
    this.etDns = etDns;
    this.etGateway = etGateway;
    this.etIp = etIp;
    this.ivMoreMask = ivMoreMask;
    this.sbDhcp = sbDhcp;
    this.tvItemDhcp = tvItemDhcp;
    this.tvItemDns = tvItemDns;
    this.tvItemGateway = tvItemGateway;
    this.tvItemIp = tvItemIp;
    this.tvItemMask = tvItemMask;
    this.tvMask = tvMask;
    this.tvTitleNet = tvTitleNet;
    this.vDhcp = vDhcp;
    this.vGateway = vGateway;
    this.vIp = vIp;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the root gets no layout params from a
   * parent and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutGwEthernetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGwEthernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that attaching is decided by the next step; a non-null
    // parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.layout_gw_ethernet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root, not parent, so lookups stay inside this layout's views.
    return bind(root);
  }

  @NonNull
  public static LayoutGwEthernetBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id on the first view missing;
    // et_dns is checked first and v_mask last.
    missingId: {
      id = R.id.et_dns;
      // Searches the children of rootView and returns null when the ID is not found; a view of a
      // different class under this ID instead throws ClassCastException at this assignment.
      EditText etDns = ViewBindings.findChildViewById(rootView, id);
      if (etDns == null) {
        break missingId;
      }

      id = R.id.et_gateway;
      EditText etGateway = ViewBindings.findChildViewById(rootView, id);
      if (etGateway == null) {
        break missingId;
      }

      id = R.id.et_ip;
      EditText etIp = ViewBindings.findChildViewById(rootView, id);
      if (etIp == null) {
        break missingId;
      }

      id = R.id.iv_more_mask;
      ImageView ivMoreMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreMask == null) {
        break missingId;
      }

      id = R.id.sb_dhcp;
      SwitchButton sbDhcp = ViewBindings.findChildViewById(rootView, id);
      if (sbDhcp == null) {
        break missingId;
      }

      id = R.id.tv_item_dhcp;
      TextView tvItemDhcp = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDhcp == null) {
        break missingId;
      }

      id = R.id.tv_item_dns;
      TextView tvItemDns = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDns == null) {
        break missingId;
      }

      id = R.id.tv_item_gateway;
      TextView tvItemGateway = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGateway == null) {
        break missingId;
      }

      id = R.id.tv_item_ip;
      TextView tvItemIp = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIp == null) {
        break missingId;
      }

      id = R.id.tv_item_mask;
      TextView tvItemMask = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMask == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      TextView tvMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.tv_title_net;
      TextView tvTitleNet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNet == null) {
        break missingId;
      }

      id = R.id.v_dhcp;
      View vDhcp = ViewBindings.findChildViewById(rootView, id);
      if (vDhcp == null) {
        break missingId;
      }

      id = R.id.v_gateway;
      View vGateway = ViewBindings.findChildViewById(rootView, id);
      if (vGateway == null) {
        break missingId;
      }

      id = R.id.v_ip;
      View vIp = ViewBindings.findChildViewById(rootView, id);
      if (vIp == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all sixteen lookups succeed; a rootView of
      // another class throws ClassCastException here.
      return new LayoutGwEthernetBinding((ConstraintLayout) rootView, etDns, etGateway, etIp,
          ivMoreMask, sbDhcp, tvItemDhcp, tvItemDns, tvItemGateway, tvItemIp, tvItemMask, tvMask,
          tvTitleNet, vDhcp, vGateway, vIp, vMask);
    }
    // Turns the numeric ID into a package:id/entry name, for example one ending in id/tv_mask when
    // that view is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
