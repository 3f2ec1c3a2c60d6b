/*
 * Ties the activity_ir_type layout to five typed LinearLayout rows (air, box, custom, dvd and tv)
 * and a nullable IrTypeViewModel slot. inflate builds the tree from R.layout.activity_ir_type, and
 * bind wraps an existing root. The ViewDataBinding library then creates the concrete subclass,
 * which passes the rows in and supplies setViewModel, while getViewModel reads mViewModel.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ir.vm.IrTypeViewModel;

/**
 * Binding for activity_ir_type: one row for each kind of remote that can be added.
 */
public abstract class ActivityIrTypeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view mapped for R.id.ll_air.
   */
  @NonNull
  public final LinearLayout llAir;

  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llDvd;

  @NonNull
  public final LinearLayout llTv;

  @Bindable
  protected IrTypeViewModel mViewModel;

  /**
   * The rows arrive in alphabetical parameter order, not layout order. The subclass casts each
   * array slot to the matching parameter, so reordering these parameters needs the same change
   * there.
   */
  protected ActivityIrTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAir, LinearLayout llBox, LinearLayout llCustom, LinearLayout llDvd,
      LinearLayout llTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAir = llAir;
    this.llBox = llBox;
    this.llCustom = llCustom;
    this.llDvd = llDvd;
    this.llTv = llTv;
  }

  public abstract void setViewModel(@Nullable IrTypeViewModel viewModel);

  @Nullable
  public IrTypeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default component; attachToRoot decides whether root receives the inflated view or only lends
   * its layout parameters.
   */
  @NonNull
  public static ActivityIrTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIrTypeBinding>inflateInternal(inflater, R.layout.activity_ir_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityIrTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIrTypeBinding>inflateInternal(inflater, R.layout.activity_ir_type, null, false, component);
  }

  /**
   * Wraps an existing activity_ir_type root; the layout id is passed so the library can find the
   * matching binding.
   */
  public static ActivityIrTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIrTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIrTypeBinding)bind(component, view, R.layout.activity_ir_type);
  }
}
