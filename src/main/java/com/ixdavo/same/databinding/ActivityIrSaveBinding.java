/*
 * Exposes the activity_ir_save layout's LinearLayout and TextView as llParam and tvAdd, plus a
 * bindable IrSaveViewModel that the concrete subclass sets. The static inflate overloads inflate
 * that fixed layout, optionally under a parent, and the bind overloads wrap an existing tree. All
 * of them resolve through ViewDataBinding.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ir.vm.IrSaveViewModel;

public abstract class ActivityIrSaveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParam;

  @NonNull
  public final TextView tvAdd;

  /**
   * Null until set through the subclass's setViewModel; getViewModel returns it directly.
   */
  @Bindable
  protected IrSaveViewModel mViewModel;

  /**
   * Views arrive already found in the inflated tree; _localFieldCount is the subclass's observable
   * slot count.
   */
  protected ActivityIrSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParam, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParam = llParam;
    this.tvAdd = tvAdd;
  }

  public abstract void setViewModel(@Nullable IrSaveViewModel viewModel);

  @Nullable
  public IrSaveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIrSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component; root becomes the parent only when attachToRoot is
    // true.
    return ActivityIrSaveBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIrSaveBinding>inflateInternal(inflater, R.layout.activity_ir_save, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIrSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree comes back detached.
    return ActivityIrSaveBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIrSaveBinding>inflateInternal(inflater, R.layout.activity_ir_save, null, false, component);
  }

  public static ActivityIrSaveBinding bind(@NonNull View view) {
    return ActivityIrSaveBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIrSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from activity_ir_save, because the layout id passed on is fixed.
    return (ActivityIrSaveBinding)bind(component, view, R.layout.activity_ir_save);
  }
}
