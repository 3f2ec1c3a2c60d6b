/*
 * Declares the binding for the layout_action_fresh layout: three StateImageView fields, the
 * bindable view object, and static factories that either inflate the layout or attach to a view
 * tree that is already inflated. The concrete subclass carries the update logic and must implement
 * setView.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.smart.view.FreshActionView;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutActionFreshBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivSpeed1;

  @NonNull
  public final StateImageView ivSpeed2;

  @NonNull
  public final StateImageView ivSpeed3;

  /**
   * The subclass reads this field when it computes bindings; it is meant to be set through
   * setView, which also marks it dirty.
   */
  @Bindable
  protected FreshActionView mView;

  /**
   * _localFieldCount is how many observables the subclass may register.
   */
  protected LayoutActionFreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateImageView ivSpeed1, StateImageView ivSpeed2, StateImageView ivSpeed3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSpeed1 = ivSpeed1;
    this.ivSpeed2 = ivSpeed2;
    this.ivSpeed3 = ivSpeed3;
  }

  public abstract void setView(@Nullable FreshActionView view);

  @Nullable
  public FreshActionView getView() {
    return mView;
  }

  @NonNull
  public static LayoutActionFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActionFreshBinding>inflateInternal(inflater, R.layout.layout_action_fresh, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionFreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<LayoutActionFreshBinding>inflateInternal(inflater, R.layout.layout_action_fresh, null, false, component);
  }

  public static LayoutActionFreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionFreshBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that was already inflated from layout_action_fresh; the cast assumes that layout
    // matches.
    return (LayoutActionFreshBinding)bind(component, view, R.layout.layout_action_fresh);
  }
}
