/*
 * Exposes the IR light image and the key list of the study-device body layout with a view-model
 * slot, and provides static factories that inflate that layout or bind a view to it. Overloads
 * without a component forward with the default component. A subclass supplies both views and
 * implements setViewModel, which is the only writer of the field that getViewModel reads.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class LayoutDevBodyIrStudyDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIrLight;

  /**
   * This is typed as RecycleView from com.ixdavo.widget.list, not the AndroidX RecyclerView, so
   * the layout must declare that class for the subclass cast to succeed.
   */
  @NonNull
  public final RecycleView rvKey;

  /**
   * This stays null until setViewModel stores a value.
   */
  @Bindable
  protected IrDeviceViewModel mViewModel;

  protected LayoutDevBodyIrStudyDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIrLight, RecycleView rvKey) {
    super(_bindingComponent, _root, _localFieldCount);
    // The shown subclass passes bindings[1] and bindings[2] here, in the same order as the
    // parameters.
    this.ivIrLight = ivIrLight;
    this.rvKey = rvKey;
  }

  public abstract void setViewModel(@Nullable IrDeviceViewModel viewModel);

  @Nullable
  public IrDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyIrStudyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrStudyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates the study-device layout and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutDevBodyIrStudyDeviceBinding>inflateInternal(inflater, R.layout.layout_dev_body_ir_study_device, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyIrStudyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyIrStudyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned view is detached.
    return ViewDataBinding.<LayoutDevBodyIrStudyDeviceBinding>inflateInternal(inflater, R.layout.layout_dev_body_ir_study_device, null, false, component);
  }

  public static LayoutDevBodyIrStudyDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevBodyIrStudyDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This binds the view against the study-device layout id and casts the result to this type.
    return (LayoutDevBodyIrStudyDeviceBinding)bind(component, view, R.layout.layout_dev_body_ir_study_device);
  }
}
