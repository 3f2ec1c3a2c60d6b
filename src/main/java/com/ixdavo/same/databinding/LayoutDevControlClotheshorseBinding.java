/*
 * Declares the typed view fields and the view-model slot for the clothes-horse control layout,
 * along with static factories that inflate or bind that layout. Every inflate overload either
 * passes the default component or goes to inflateInternal with the layout id, and both bind
 * overloads resolve through the superclass bind. The concrete subclass receives the found views
 * through the protected constructor and supplies setViewModel.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.clotheshorse.vm.ClotheshorseViewModel;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevControlClotheshorseBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivDown;

  @NonNull
  public final StateImageView ivPause;

  @NonNull
  public final StateImageView ivUp;

  @NonNull
  public final TextView tvAction;

  @Bindable
  protected ClotheshorseViewModel mViewModel;

  /**
   * The parameter order here (down, pause, up, action) is the order the subclass must use when it
   * passes its cast binding slots.
   */
  protected LayoutDevControlClotheshorseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateImageView ivDown, StateImageView ivPause, StateImageView ivUp,
      TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDown = ivDown;
    this.ivPause = ivPause;
    this.ivUp = ivUp;
    this.tvAction = tvAction;
  }

  public abstract void setViewModel(@Nullable ClotheshorseViewModel viewModel);

  @Nullable
  public ClotheshorseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevControlClotheshorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default component set in DataBindingUtil,
    // which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDevControlClotheshorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding for the freshly inflated layout, attached to parent only when
    // attachToParent is true.
    return ViewDataBinding.<LayoutDevControlClotheshorseBinding>inflateInternal(inflater, R.layout.layout_dev_control_clotheshorse, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutDevControlClotheshorseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDevControlClotheshorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the root view comes back detached, and layout params from a
    // parent are not applied.
    return ViewDataBinding.<LayoutDevControlClotheshorseBinding>inflateInternal(inflater, R.layout.layout_dev_control_clotheshorse, null, false, component);
  }

  public static LayoutDevControlClotheshorseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevControlClotheshorseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout, since the layout id picks
    // which binding class is created.
    return (LayoutDevControlClotheshorseBinding)bind(component, view, R.layout.layout_dev_control_clotheshorse);
  }
}
