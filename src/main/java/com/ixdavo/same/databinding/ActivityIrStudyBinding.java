/*
 * Ties the activity_ir_study layout to typed view references and a nullable IrStudyViewModel slot.
 * Callers get an instance from inflate, which builds the view tree from
 * R.layout.activity_ir_study, or from bind, which wraps a root that is already inflated. Both
 * routes end in the ViewDataBinding library, which creates the concrete subclass. That subclass
 * supplies setViewModel, and getViewModel reads the shared mViewModel field that the setter
 * writes.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ir.vm.IrStudyViewModel;

/**
 * Binding for activity_ir_study: the study panel, which moves to its save state once a key is
 * learned, and the key name field.
 */
public abstract class ActivityIrStudyBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the view mapped for R.id.et_key_name; final, so it
   * refers to the same view for the whole life of the binding.
   */
  @NonNull
  public final EditText etKeyName;

  @NonNull
  public final MotionLayout mlStudy;

  @Bindable
  protected IrStudyViewModel mViewModel;

  protected ActivityIrStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyName, MotionLayout mlStudy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyName = etKeyName;
    this.mlStudy = mlStudy;
  }

  public abstract void setViewModel(@Nullable IrStudyViewModel viewModel);

  @Nullable
  public IrStudyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the new view is added
   * to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityIrStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIrStudyBinding>inflateInternal(inflater, R.layout.activity_ir_study, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static ActivityIrStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIrStudyBinding>inflateInternal(inflater, R.layout.activity_ir_study, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the activity_ir_study layout id is passed on
   * so the library can find the matching binding.
   */
  public static ActivityIrStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIrStudyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIrStudyBinding)bind(component, view, R.layout.activity_ir_study);
  }
}
