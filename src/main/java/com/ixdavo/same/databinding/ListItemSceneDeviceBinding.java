/*
 * Gives typed access to the views of the list_item_scene_device layout, whose root is a
 * SwipeLayout. Both inflate overloads build the view tree and pass it to bind, which looks up each
 * required child by id and returns a binding only if all of them are found. Otherwise it throws,
 * naming the first missing id. bind can also wrap a tree that was inflated elsewhere. slItem and
 * getRoot() return the same root object.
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
import com.ixdavo.widget.SwipeLayout;
import com.ixdavo.widget.SwitchButton;
import com.ixdavo.widget.shadow.ShadowView;

public final class ListItemSceneDeviceBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is typed as SwipeLayout, so callers get the concrete
   * class without casting.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final ShadowView sdvContent;

  /**
   * This view is not searched for. bind fills it with the root itself.
   */
  @NonNull
  public final SwipeLayout slItem;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZone;

  private ListItemSceneDeviceBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivDevice,
      @NonNull LinearLayout llDelete, @NonNull SwitchButton sbSwitch,
      @NonNull ShadowView sdvContent, @NonNull SwipeLayout slItem, @NonNull TextView tvAction,
      @NonNull TextView tvDelete, @NonNull TextView tvName, @NonNull TextView tvPreview,
      @NonNull TextView tvSpace, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivDevice = ivDevice;
    this.llDelete = llDelete;
    this.sbSwitch = sbSwitch;
    this.sdvContent = sdvContent;
    this.slItem = slItem;
    this.tvAction = tvAction;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
    this.tvSpace = tvSpace;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ListItemSceneDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so it can build the root's layout params. The inflater is
   * always told not to attach, and addView does the attaching afterwards. If attachToParent is
   * true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ListItemSceneDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_scene_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSceneDeviceBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path. A full pass never
    // reaches that path, because the block ends in a return.
    missingId: {
      id = R.id.cl_content;
      // A view that has this id but a different class fails the implied cast with
      // ClassCastException rather than returning null.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.sb_switch;
      SwitchButton sbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbSwitch == null) {
        break missingId;
      }

      id = R.id.sdv_content;
      ShadowView sdvContent = ViewBindings.findChildViewById(rootView, id);
      if (sdvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a SwipeLayout. id is left
      // unchanged because this step cannot break.
      SwipeLayout slItem = (SwipeLayout) rootView;

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_space;
      TextView tvSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = ViewBindings.findChildViewById(rootView, id);
      if (tvZone == null) {
        break missingId;
      }

      return new ListItemSceneDeviceBinding((SwipeLayout) rootView, clContent, ivDevice, llDelete,
          sbSwitch, sdvContent, slItem, tvAction, tvDelete, tvName, tvPreview, tvSpace, tvState,
          tvTime, tvZone);
    }
    // For example, if every view up to tv_action exists but tv_delete does not, id equals
    // R.id.tv_delete here. The message then ends with that resource's full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
