/*
 * Declares the typed data-binding holder for the layout_action_ir layout. It exposes the
 * RecycleView with id rv_key and holds an IrStudyActionView variable whose setter a subclass
 * supplies. The static inflate methods build a new view tree from that layout and wrap it, while
 * bind wraps a view tree that already exists. The shorter overloads forward to the longer ones
 * with the default binding component.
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
import com.ixdavo.same.ui.smart.view.IrStudyActionView;
import com.ixdavo.widget.list.RecycleView;

public abstract class LayoutActionIrBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView rvKey;

  /**
   * Only the subclass setter assigns this, and getView returns it unchanged, possibly null.
   */
  @Bindable
  protected IrStudyActionView mView;

  protected LayoutActionIrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView rvKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvKey = rvKey;
  }

  public abstract void setView(@Nullable IrStudyActionView view);

  @Nullable
  public IrStudyActionView getView() {
    return mView;
  }

  @NonNull
  public static LayoutActionIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActionIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root is used only
    // for layout parameters.
    return ViewDataBinding.<LayoutActionIrBinding>inflateInternal(inflater, R.layout.layout_action_ir, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionIrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActionIrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root is neither attached nor given layout parameters
    // from a container.
    return ViewDataBinding.<LayoutActionIrBinding>inflateInternal(inflater, R.layout.layout_action_ir, null, false, component);
  }

  public static LayoutActionIrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionIrBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated from layout_action_ir instead of inflating a new
    // one.
    return (LayoutActionIrBinding)bind(component, view, R.layout.layout_action_ir);
  }
}
