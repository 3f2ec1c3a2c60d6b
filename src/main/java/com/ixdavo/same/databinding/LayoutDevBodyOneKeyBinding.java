/*
 * Typed handle for the one-key device body layout: it exposes the StateImageView ivDevice and
 * holds the OneKeyViewModel that a subclass binds to it. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.layout_dev_body_one_key, supplying
 * the default binding component when none is given.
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
import com.ixdavo.same.ui.device.onekey.vm.OneKeyViewModel;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevBodyOneKeyBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivDevice;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected OneKeyViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register; it goes straight to
   * ViewDataBinding.
   */
  protected LayoutDevBodyOneKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateImageView ivDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDevice = ivDevice;
  }

  public abstract void setViewModel(@Nullable OneKeyViewModel viewModel);

  @Nullable
  public OneKeyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both component-less overloads pass DataBindingUtil.getDefaultComponent(), which stays null
    // unless the app sets a default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevBodyOneKeyBinding>inflateInternal(inflater, R.layout.layout_dev_body_one_key, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyOneKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached and the
    // caller must add it to a parent.
    return ViewDataBinding.<LayoutDevBodyOneKeyBinding>inflateInternal(inflater, R.layout.layout_dev_body_one_key, null, false, component);
  }

  public static LayoutDevBodyOneKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevBodyOneKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_dev_body_one_key for the cast to this type to succeed.
    return (LayoutDevBodyOneKeyBinding)bind(component, view, R.layout.layout_dev_body_one_key);
  }
}
