/*
 * Declares the data-binding holder type for the list_item_envi_sys_room layout, exposing an
 * ImageView and an AutoSizeTextView that a subclass supplies through the protected constructor.
 * Every static inflate and bind overload funnels into ViewDataBinding's inflateInternal or bind
 * with that layout id. Overloads without a component argument pass DataBindingUtil's default
 * component, so the deprecated overloads differ only in letting the caller choose the component.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.AutoSizeTextView;

public abstract class ListItemEnviSysRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRoom;

  @NonNull
  public final AutoSizeTextView tvZone;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable local fields the
   * subclass tracks.
   */
  protected ListItemEnviSysRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRoom, AutoSizeTextView tvZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRoom = ivRoom;
    this.tvZone = tvZone;
  }

  @NonNull
  public static ListItemEnviSysRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEnviSysRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEnviSysRoomBinding>inflateInternal(inflater, R.layout.list_item_envi_sys_room, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEnviSysRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEnviSysRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemEnviSysRoomBinding>inflateInternal(inflater, R.layout.list_item_envi_sys_room, null, false, component);
  }

  public static ListItemEnviSysRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEnviSysRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is a ListItemEnviSysRoomBinding;
    // any other type fails with ClassCastException.
    return (ListItemEnviSysRoomBinding)bind(component, view, R.layout.list_item_envi_sys_room);
  }
}
