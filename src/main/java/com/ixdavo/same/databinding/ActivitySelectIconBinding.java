/*
 * Holds typed references to the icon-selection layout's list view and a slot for its
 * SelectIconViewModel, and offers static entry points that either inflate that layout or attach to
 * a view already inflated from it. The non-deprecated inflate and bind overloads fill in the
 * default binding component and forward to the deprecated ones, which pass the layout id to
 * ViewDataBinding's inflateInternal or bind. The concrete subclass implements setViewModel, so
 * callers write the model through this type and read it back with getViewModel.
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
import com.ixdavo.same.ui.device.add.vm.SelectIconViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivitySelectIconBinding extends ViewDataBinding {
  /**
   * The list found under the layout's rv_result id; assigned once in the constructor and never
   * changed.
   */
  @NonNull
  public final RecycleView rvResult;

  /**
   * Marked bindable so the layout can refer to it as viewModel; only the subclass's setViewModel
   * writes it.
   */
  @Bindable
  protected SelectIconViewModel mViewModel;

  /**
   * The subclass locates the RecycleView by id and passes it in here.
   */
  protected ActivitySelectIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView rvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvResult = rvResult;
  }

  public abstract void setViewModel(@Nullable SelectIconViewModel viewModel);

  @Nullable
  public SelectIconViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectIconBinding>inflateInternal(inflater, R.layout.activity_select_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new view is returned unattached and takes no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivitySelectIconBinding>inflateInternal(inflater, R.layout.activity_select_icon, null, false, component);
  }

  @NonNull
  public static ActivitySelectIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_select_icon.
    return (ActivitySelectIconBinding)bind(component, view, R.layout.activity_select_icon);
  }
}
