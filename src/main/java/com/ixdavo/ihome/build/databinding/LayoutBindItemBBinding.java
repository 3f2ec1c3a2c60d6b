/*
 * Holds typed references to the five views of the bound-item row layout. Static factories either
 * inflate layout_bind_item_b or attach to a view tree that already exists. In both cases the
 * runtime creates the concrete subclass, whose constructor passes the located views in. No binding
 * variables are declared in this class, so callers work with the views directly.
 */
package com.ixdavo.ihome.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.R;

public abstract class LayoutBindItemBBinding extends ViewDataBinding {
  /**
   * The row's container, taken from slot 0 of the subclass's array; the four TextViews are looked
   * up by id.
   */
  @NonNull
  public final ConstraintLayout deviceItem;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZone;

  /**
   * Only stores the views it is given; any lookup is done by the subclass beforehand.
   */
  protected LayoutBindItemBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout deviceItem, TextView tvBind, TextView tvChannel, TextView tvName,
      TextView tvZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceItem = deviceItem;
    this.tvBind = tvBind;
    this.tvChannel = tvChannel;
    this.tvName = tvName;
    this.tvZone = tvZone;
  }

  /**
   * When attachToParent is false, parent only lends layout parameters; when true, the inflated row
   * is also added to parent.
   */
  @NonNull
  public static LayoutBindItemBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBindItemBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutBindItemBBinding>inflateInternal(inflater, R.layout.layout_bind_item_b, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the row's root gets no parent layout parameters.
   */
  @NonNull
  public static LayoutBindItemBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBindItemBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBindItemBBinding>inflateInternal(inflater, R.layout.layout_bind_item_b, null, false, component);
  }

  /**
   * Expects a view that was inflated from layout_bind_item_b, and uses the default component.
   */
  public static LayoutBindItemBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBindItemBBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBindItemBBinding)bind(component, view, R.layout.layout_bind_item_b);
  }
}
