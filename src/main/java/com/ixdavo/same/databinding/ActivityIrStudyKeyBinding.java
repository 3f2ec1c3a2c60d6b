/*
 * Ties the activity_ir_study_key layout to a typed reference to its RecycleView and a nullable
 * IrStudyKeyViewModel slot. inflate builds the view tree from R.layout.activity_ir_study_key, and
 * bind wraps an existing root. Either way the ViewDataBinding library creates the concrete
 * subclass, which supplies setViewModel, while getViewModel reads the shared mViewModel field.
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
import com.ixdavo.same.ui.device.ir.vm.IrStudyKeyViewModel;
import com.ixdavo.widget.list.RecycleView;

/**
 * Binding for activity_ir_study_key: the list of learned keys.
 */
public abstract class ActivityIrStudyKeyBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view mapped for R.id.rv_key, and final for the life
   * of the binding.
   */
  @NonNull
  public final RecycleView rvKey;

  @Bindable
  protected IrStudyKeyViewModel mViewModel;

  protected ActivityIrStudyKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView rvKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvKey = rvKey;
  }

  public abstract void setViewModel(@Nullable IrStudyKeyViewModel viewModel);

  @Nullable
  public IrStudyKeyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component overload; with attachToRoot true the inflated view is added to root, and
   * with false root is used only for layout parameters.
   */
  @NonNull
  public static ActivityIrStudyKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrStudyKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIrStudyKeyBinding>inflateInternal(inflater, R.layout.activity_ir_study_key, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static ActivityIrStudyKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrStudyKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIrStudyKeyBinding>inflateInternal(inflater, R.layout.activity_ir_study_key, null, false, component);
  }

  /**
   * Wraps an already inflated view and passes the activity_ir_study_key layout id so the library
   * can pick the matching binding.
   */
  public static ActivityIrStudyKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIrStudyKeyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIrStudyKeyBinding)bind(component, view, R.layout.activity_ir_study_key);
  }
}
