/*
 * Exposes the activity_ir_more_key layout's single RecycleView as rvKey, plus a bindable
 * IrMoreKeyViewModel. The static inflate overloads inflate that fixed layout and the bind
 * overloads attach to an existing tree. Both paths go through ViewDataBinding, and the concrete
 * subclass implements setViewModel.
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
import com.ixdavo.same.ui.device.ir.vm.IrMoreKeyViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityIrMoreKeyBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView rvKey;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected IrMoreKeyViewModel mViewModel;

  /**
   * rvKey is passed in already resolved; _localFieldCount is the subclass's observable slot count.
   */
  protected ActivityIrMoreKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView rvKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvKey = rvKey;
  }

  public abstract void setViewModel(@Nullable IrMoreKeyViewModel viewModel);

  @Nullable
  public IrMoreKeyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIrMoreKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; attachToRoot decides whether root becomes the
    // parent.
    return ActivityIrMoreKeyBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrMoreKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIrMoreKeyBinding>inflateInternal(inflater, R.layout.activity_ir_more_key, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIrMoreKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityIrMoreKeyBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrMoreKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the tree is returned detached.
    return ViewDataBinding.<ActivityIrMoreKeyBinding>inflateInternal(inflater, R.layout.activity_ir_more_key, null, false, component);
  }

  public static ActivityIrMoreKeyBinding bind(@NonNull View view) {
    return ActivityIrMoreKeyBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIrMoreKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from activity_ir_more_key, since the layout id is fixed.
    return (ActivityIrMoreKeyBinding)bind(component, view, R.layout.activity_ir_more_key);
  }
}
