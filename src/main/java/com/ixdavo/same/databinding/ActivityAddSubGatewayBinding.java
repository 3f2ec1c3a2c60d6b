/*
 * Holds references to the activity_add_sub_gateway views: a select-all row with its icon, a
 * divider, the sub-gateway RecycleView and a next button, plus a bindable AddSubGatewayViewModel
 * slot. Static inflate and bind methods create instances. Overloads without a component fetch
 * DataBindingUtil's default component and forward to overloads that pass
 * R.layout.activity_add_sub_gateway to ViewDataBinding, which builds the concrete subclass. That
 * subclass supplies the views to the constructor and implements setViewModel, and getViewModel
 * reads the shared field.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.setting.vm.AddSubGatewayViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityAddSubGatewayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RecycleView rvSubGatewayInfo;

  @NonNull
  public final TextView tvNext;

  /**
   * Stays null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected AddSubGatewayViewModel mViewModel;

  /**
   * Each view is bound by parameter position, so this order and the subclass's argument order must
   * change together.
   */
  protected ActivityAddSubGatewayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectAll, View line, LinearLayout llSelectAll, RecycleView rvSubGatewayInfo,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectAll = ivSelectAll;
    this.line = line;
    this.llSelectAll = llSelectAll;
    this.rvSubGatewayInfo = rvSubGatewayInfo;
    this.tvNext = tvNext;
  }

  public abstract void setViewModel(@Nullable AddSubGatewayViewModel viewModel);

  @Nullable
  public AddSubGatewayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddSubGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSubGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddSubGatewayBinding)ViewDataBinding.<ActivityAddSubGatewayBinding>inflateInternal(inflater, R.layout.activity_add_sub_gateway, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddSubGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSubGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root.
    return (ActivityAddSubGatewayBinding)ViewDataBinding.<ActivityAddSubGatewayBinding>inflateInternal(inflater, R.layout.activity_add_sub_gateway, null, false, component);
  }

  /**
   * Expects the root of an inflated activity_add_sub_gateway layout; the layout id ties the view
   * to this binding type.
   */
  public static ActivityAddSubGatewayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSubGatewayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddSubGatewayBinding)bind(component, view, R.layout.activity_add_sub_gateway);
  }
}
