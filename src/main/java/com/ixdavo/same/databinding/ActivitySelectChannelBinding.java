/*
 * Declares the single list view of the select-channel layout and the static factories that inflate
 * that layout or bind an existing view to it. Factories without a component argument use
 * DataBindingUtil's default component. Each one reaches the base class with
 * R.layout.activity_select_channel.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.list.RecycleView;

/**
 * View holder for activity_select_channel. The layout has no variables, so this class only exposes
 * the views that carry ids.
 */
public abstract class ActivitySelectChannelBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView recyclerView;

  /**
   * The list view arrives already cast by the subclass and is final, so it cannot be swapped
   * later.
   */
  protected ActivitySelectChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySelectChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root is used only for layout
    // params, and a null root gives none.
    return ViewDataBinding.<ActivitySelectChannelBinding>inflateInternal(inflater, R.layout.activity_select_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree has no parent; the caller adds it to a hierarchy.
    return ViewDataBinding.<ActivitySelectChannelBinding>inflateInternal(inflater, R.layout.activity_select_channel, null, false, component);
  }

  public static ActivitySelectChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_select_channel.
    return (ActivitySelectChannelBinding)bind(component, view, R.layout.activity_select_channel);
  }
}
