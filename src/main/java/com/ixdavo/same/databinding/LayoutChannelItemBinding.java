/*
 * Base data-binding type for a channel list item, exposing the channel label, the delete text and
 * the LinearLayout named for channel parameters. Every inflate and bind overload routes to
 * ViewDataBinding with R.layout.layout_channel_item, using DataBindingUtil.getDefaultComponent()
 * when no component is given. The library then supplies the concrete subclass registered for that
 * layout.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

// 对应 R.layout.layout_channel_item
public abstract class LayoutChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChannelParam;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvDelete;

  /**
   * Receives views already resolved by the subclass; the base class keeps the root and the local
   * field count.
   */
  protected LayoutChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChannelParam, TextView tvChannel, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChannelParam = llChannelParam;
    this.tvChannel = tvChannel;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static LayoutChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the item is returned unattached, while a non-null root still
    // supplies its layout parameters.
    return ViewDataBinding.<LayoutChannelItemBinding>inflateInternal(inflater, R.layout.layout_channel_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment, so the caller is responsible for adding the returned root to a
    // container.
    return ViewDataBinding.<LayoutChannelItemBinding>inflateInternal(inflater, R.layout.layout_channel_item, null, false, component);
  }

  public static LayoutChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from this layout, so that the library returns the
    // subclass registered for it.
    return (LayoutChannelItemBinding)bind(component, view, R.layout.layout_channel_item);
  }
}
