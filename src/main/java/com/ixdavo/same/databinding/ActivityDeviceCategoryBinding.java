/*
 * Declares the typed binding for the activity_device_category layout: it holds the layout's views
 * as final fields and a bindable DeviceCategoryViewModel, and offers static inflate and bind
 * factories. A concrete subclass locates the views, passes them through the protected constructor
 * and implements setViewModel; the factories return that subclass through ViewDataBinding.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.vm.DeviceCategoryViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityDeviceCategoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAuto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final View linearView;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecycleView rvChild;

  @NonNull
  public final RecycleView rvParent;

  @NonNull
  public final RecycleView rvSearch;

  /**
   * Written by the subclass's setViewModel and returned as-is by getViewModel; null until one is
   * set.
   */
  @Bindable
  protected DeviceCategoryViewModel mViewModel;

  /**
   * Each view is assigned once here; _localFieldCount is how many observables the subclass will
   * watch and is handed straight to ViewDataBinding.
   */
  protected ActivityDeviceCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivAuto, ImageView ivBack, ImageView ivScan, View linearView,
      LinearLayout llCategory, LinearLayout llTitle, RecycleView rvChild, RecycleView rvParent,
      RecycleView rvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivAuto = ivAuto;
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.linearView = linearView;
    this.llCategory = llCategory;
    this.llTitle = llTitle;
    this.rvChild = rvChild;
    this.rvParent = rvParent;
    this.rvSearch = rvSearch;
  }

  public abstract void setViewModel(@Nullable DeviceCategoryViewModel viewModel);

  @Nullable
  public DeviceCategoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the view is not added to root,
   * and root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_device_category and returns the binding created
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityDeviceCategoryBinding>inflateInternal(inflater, R.layout.activity_device_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityDeviceCategoryBinding>inflateInternal(inflater, R.layout.activity_device_category, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityDeviceCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this type.
    return (ActivityDeviceCategoryBinding)bind(component, view, R.layout.activity_device_category);
  }
}
