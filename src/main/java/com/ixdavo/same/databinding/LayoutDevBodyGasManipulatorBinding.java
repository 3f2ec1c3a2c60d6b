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
import com.ixdavo.same.ui.device.onekey.vm.GasManipulatorViewModel;
import com.ixdavo.widget.StateImageView;

/**
 * Abstract base for layout_dev_body_gas_manipulator. It exposes the ivDevice icon and the bindable
 * GasManipulatorViewModel, and the subclass supplies setViewModel and the binding logic.
 */
public abstract class LayoutDevBodyGasManipulatorBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivDevice;

  @Bindable
  protected GasManipulatorViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches. ivDevice must be the view
   * mapped for this layout's icon.
   */
  protected LayoutDevBodyGasManipulatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateImageView ivDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDevice = ivDevice;
  }

  /**
   * Inflates and binds the layout for a Binding from the given {@link LayoutInflater}. This method
   * uses a default {@link androidx.databinding.DataBindingComponent}.
   *
   * @param inflater The LayoutInflater used to inflate the binded layout.
   * @return The instance of {@link LayoutDevBodyGasManipulatorBinding} for the inflated View.
   */
  @NonNull
  public static LayoutDevBodyGasManipulatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, using the default binding component.
    return LayoutDevBodyGasManipulatorBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for a Binding from the given {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the binded layout.
   * @param bindingComponent The component to be used with this layout.
   * @return The instance of {@link LayoutDevBodyGasManipulatorBinding} for the inflated View.
   */
  @Deprecated
  @NonNull
  public static LayoutDevBodyGasManipulatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached, so the caller must add the returned root to a
    // container.
    return (LayoutDevBodyGasManipulatorBinding)inflateInternal(inflater, R.layout.layout_dev_body_gas_manipulator, null, false, bindingComponent);
  }

  /**
   * Inflates and binds the layout for a Binding from the given {@link LayoutInflater}. This method
   * uses a default {@link androidx.databinding.DataBindingComponent}.
   *
   * @param inflater The LayoutInflater used to inflate the binded layout.
   * @param root The root view the binding is attached to.  This will be used as
   *             the parent when inflating the layout.
   * @param attachToRoot Whether the root view should be the root of the layout file.  If true, the
   *                     layout will be included in the root view; otherwise, the root view can be
   *                     used as the parent of the layout root.
   * @return The instance of {@link LayoutDevBodyGasManipulatorBinding} for the inflated View.
   */
  @NonNull
  public static LayoutDevBodyGasManipulatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root and attachToRoot pass through unchanged.
    return LayoutDevBodyGasManipulatorBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for a Binding from the given {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the binded layout.
   * @param root The root view the binding is attached to.  This will be used as
   *             the parent when inflating the layout.
   * @param attachToRoot Whether the root view should be the root of the layout file.  If true, the
   *                     layout will be included in the root view; otherwise, the root view can be
   *                     used as the parent of the layout root.
   * @param bindingComponent The component to be used with this layout.
   * @return The instance of {@link LayoutDevBodyGasManipulatorBinding} for the inflated View.
   */
  @Deprecated
  @NonNull
  public static LayoutDevBodyGasManipulatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id ties the inflated view to this binding class; root serves as the parent for
    // layout params.
    return (LayoutDevBodyGasManipulatorBinding)inflateInternal(inflater, R.layout.layout_dev_body_gas_manipulator, root, attachToRoot, bindingComponent);
  }

  /**
   * Bind a view that was previously inflated to this layout.
   * @param view The root of an inflated layout for one of the View's Binding.
   * @return The Binding instance if available, <code>null</code> otherwise.
   */
  @Nullable
  public static LayoutDevBodyGasManipulatorBinding bind(@NonNull View view) {
    // Uses the default binding component; the view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a view that was previously inflated to this layout.
   * @param view The root of an inflated layout for one of the View's Binding.
   * @param bindingComponent The component to be used with this layout.
   * @return The Binding instance if available, <code>null</code> otherwise.
   */
  @Deprecated
  @Nullable
  public static LayoutDevBodyGasManipulatorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from layout_dev_body_gas_manipulator.
    return (LayoutDevBodyGasManipulatorBinding)bind(bindingComponent, view, R.layout.layout_dev_body_gas_manipulator);
  }

  @Nullable
  public GasManipulatorViewModel getViewModel() {
    // Null until setViewModel is called, and null again after it is called with null.
    return mViewModel;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind of every bound
   * view.
   */
  public abstract void setViewModel(@Nullable GasManipulatorViewModel viewModel);
}
