/*
 * Exposes the inflated activity_ir_brand layout as typed fields (an EditText, an ImageView, a
 * RecycleView and a SortView), together with a bindable IrBrandViewModel reference. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the fixed layout
 * id. The object returned is whatever binding class the library maps to that layout, and that
 * subclass supplies setViewModel.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ir.view.SortView;
import com.ixdavo.same.ui.device.ir.vm.IrBrandViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityIrBrandBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecycleView rvBrand;

  @NonNull
  public final SortView sortView;

  /**
   * Only the subclass's setViewModel writes this, so it is null until a model is set, and
   * getViewModel returns null before then.
   */
  @Bindable
  protected IrBrandViewModel mViewModel;

  /**
   * Views arrive already located in the inflated tree; _localFieldCount tells the base class how
   * many observable slots the subclass will register.
   */
  protected ActivityIrBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, RecycleView rvBrand, SortView sortView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvBrand = rvBrand;
    this.sortView = sortView;
  }

  public abstract void setViewModel(@Nullable IrBrandViewModel viewModel);

  @Nullable
  public IrBrandViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIrBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component; root is used for layout params and,
    // when attachToRoot is true, as the parent.
    return ActivityIrBrandBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIrBrandBinding>inflateInternal(inflater, R.layout.activity_ir_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIrBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityIrBrandBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root's layout params are not
    // resolved against any container.
    return ViewDataBinding.<ActivityIrBrandBinding>inflateInternal(inflater, R.layout.activity_ir_brand, null, false, component);
  }

  public static ActivityIrBrandBinding bind(@NonNull View view) {
    // The view must already be an inflated activity_ir_brand tree, since the layout id passed on
    // is fixed.
    return ActivityIrBrandBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIrBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIrBrandBinding)bind(component, view, R.layout.activity_ir_brand);
  }
}
