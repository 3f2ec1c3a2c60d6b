/*
 * Connects the views of the layout_gw_wlan layout to typed public fields, so callers can read and
 * fill the form without looking views up by id. Both inflate overloads build the view tree and
 * pass it to bind. bind resolves each child by id and throws a NullPointerException naming the
 * first id it cannot find. An instance holds only these view references, each set once in the
 * private constructor, and keeps no other state.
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

public final class LayoutGwWlanBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts whatever view it is given to
   * ConstraintLayout, so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final SwitchButton sbEnable;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvItemEnable;

  @NonNull
  public final TextView tvItemIp;

  @NonNull
  public final TextView tvItemPass;

  @NonNull
  public final TextView tvItemWifi;

  @NonNull
  public final TextView tvTitleNet;

  /**
   * The two tvWifi fields are EditText views despite their prefix, so callers read user input from
   * them, not just display text.
   */
  @NonNull
  public final EditText tvWifiName;

  @NonNull
  public final EditText tvWifiPass;

  @NonNull
  public final View vIp;

  @NonNull
  public final View vSwitch;

  @NonNull
  public final View vWifi;

  private LayoutGwWlanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRefresh,
      @NonNull SwitchButton sbEnable, @NonNull TextView tvIp, @NonNull TextView tvItemEnable,
      @NonNull TextView tvItemIp, @NonNull TextView tvItemPass, @NonNull TextView tvItemWifi,
      @NonNull TextView tvTitleNet, @NonNull EditText tvWifiName, @NonNull EditText tvWifiPass,
      @NonNull View vIp, @NonNull View vSwitch, @NonNull View vWifi) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.sbEnable = sbEnable;
    this.tvIp = tvIp;
    this.tvItemEnable = tvItemEnable;
    this.tvItemIp = tvItemIp;
    this.tvItemPass = tvItemPass;
    this.tvItemWifi = tvItemWifi;
    this.tvTitleNet = tvTitleNet;
    this.tvWifiName = tvWifiName;
    this.tvWifiPass = tvWifiPass;
    this.vIp = vIp;
    this.vSwitch = vSwitch;
    this.vWifi = vWifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutGwWlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGwWlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true the root is added
    // here instead, which requires parent to be non-null. Passing parent still lets the inflater
    // build layout parameters for the root.
    View root = inflater.inflate(R.layout.layout_gw_wlan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGwWlanBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break out of the labeled block the
    // error message names exactly which view was missing.
    int id;
    // Lookups run in a fixed order and stop at the first failure. For example, if iv_refresh and
    // sb_enable are found but tv_ip is not, id still equals R.id.tv_ip when the block is left, and
    // the later ids are never checked.
    missingId: {
      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.sb_enable;
      SwitchButton sbEnable = ViewBindings.findChildViewById(rootView, id);
      if (sbEnable == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_item_enable;
      TextView tvItemEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvItemEnable == null) {
        break missingId;
      }

      id = R.id.tv_item_ip;
      TextView tvItemIp = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIp == null) {
        break missingId;
      }

      id = R.id.tv_item_pass;
      TextView tvItemPass = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPass == null) {
        break missingId;
      }

      id = R.id.tv_item_wifi;
      TextView tvItemWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWifi == null) {
        break missingId;
      }

      id = R.id.tv_title_net;
      TextView tvTitleNet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNet == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      EditText tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.tv_wifi_pass;
      EditText tvWifiPass = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiPass == null) {
        break missingId;
      }

      id = R.id.v_ip;
      View vIp = ViewBindings.findChildViewById(rootView, id);
      if (vIp == null) {
        break missingId;
      }

      id = R.id.v_switch;
      View vSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vSwitch == null) {
        break missingId;
      }

      id = R.id.v_wifi;
      View vWifi = ViewBindings.findChildViewById(rootView, id);
      if (vWifi == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new LayoutGwWlanBinding((ConstraintLayout) rootView, ivRefresh, sbEnable, tvIp,
          tvItemEnable, tvItemIp, tvItemPass, tvItemWifi, tvTitleNet, tvWifiName, tvWifiPass, vIp,
          vSwitch, vWifi);
    }
    // getResourceName turns the numeric id into its package:type/entry form, ending in something
    // like id/tv_ip, so the exception names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
