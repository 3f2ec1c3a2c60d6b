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
import com.ixdavo.same.ui.device.heat.vm.HeatViewModel;
import com.ixdavo.widget.StateImageView;

/**
 * Abstract base for layout_dev_body_heat. It exposes two adjust buttons, the target temperature
 * text, the room temperature text and the bindable HeatViewModel.
 */
public abstract class LayoutDevBodyHeatBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivAdd;

  @NonNull
  public final StateImageView ivReduce;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempRoom;

  @Bindable
  protected HeatViewModel mViewModel;

  /**
   * Parameter order is ivAdd, ivReduce, tvTemp, tvTempRoom. The subclass passes mapped slots 5, 4,
   * 2 and 3 in that order, so reordering here would mislink the views.
   */
  protected LayoutDevBodyHeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateImageView ivAdd, StateImageView ivReduce, TextView tvTemp, TextView tvTempRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.tvTemp = tvTemp;
    this.tvTempRoom = tvTempRoom;
  }

  /**
   * Inflates and binds the layout for a Binding from the given {@link LayoutInflater}. This method
   * uses a default {@link androidx.databinding.DataBindingComponent}.
   *
   * @param inflater The LayoutInflater used to inflate the binded layout.
   * @return The instance of {@link LayoutDevBodyHeatBinding} for the inflated View.
   */
  @NonNull
  public static LayoutDevBodyHeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return LayoutDevBodyHeatBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for a Binding from the given {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater used to inflate the binded layout.
   * @param bindingComponent The component to be used with this layout.
   * @return The instance of {@link LayoutDevBodyHeatBinding} for the inflated View.
   */
  @Deprecated
  @NonNull
  public static LayoutDevBodyHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached; the caller places the returned root.
    return (LayoutDevBodyHeatBinding)inflateInternal(inflater, R.layout.layout_dev_body_heat, null, false, bindingComponent);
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
   * @return The instance of {@link LayoutDevBodyHeatBinding} for the inflated View.
   */
  @NonNull
  public static LayoutDevBodyHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root is the parent for layout params, and attachToRoot
    // decides whether the view is added to it.
    return LayoutDevBodyHeatBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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
   * @return The instance of {@link LayoutDevBodyHeatBinding} for the inflated View.
   */
  @Deprecated
  @NonNull
  public static LayoutDevBodyHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Every inflate overload ends in one of these two calls with layout_dev_body_heat.
    return (LayoutDevBodyHeatBinding)inflateInternal(inflater, R.layout.layout_dev_body_heat, root, attachToRoot, bindingComponent);
  }

  /**
   * Bind a view that was previously inflated to this layout.
   * @param view The root of an inflated layout for one of the View's Binding.
   * @return The Binding instance if available, <code>null</code> otherwise.
   */
  @Nullable
  public static LayoutDevBodyHeatBinding bind(@NonNull View view) {
    // Uses the default binding component; the view must be this layout's root.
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
  public static LayoutDevBodyHeatBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from layout_dev_body_heat.
    return (LayoutDevBodyHeatBinding)bind(bindingComponent, view, R.layout.layout_dev_body_heat);
  }

  @Nullable
  public HeatViewModel getViewModel() {
    // Null before setViewModel is called, and null after it is given null.
    return mViewModel;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HeatViewModel viewModel);
}
