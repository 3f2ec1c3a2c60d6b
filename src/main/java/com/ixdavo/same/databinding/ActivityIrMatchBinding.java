/*
 * Exposes the activity_ir_match layout as typed fields (a RateImageView, three StepViews and a
 * TextView), plus a bindable IrMatchViewModel. Callers get an instance through the static inflate
 * overloads, which inflate the fixed layout, or the bind overloads, which attach to an existing
 * tree. Both paths go through ViewDataBinding and return the library's binding for that layout.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ir.vm.IrMatchViewModel;
import com.ixdavo.same.widget.StepView;
import com.ixdavo.widget.RateImageView;

public abstract class ActivityIrMatchBinding extends ViewDataBinding {
  @NonNull
  public final RateImageView ivGuide;

  @NonNull
  public final StepView svStep1;

  @NonNull
  public final StepView svStep2;

  @NonNull
  public final StepView svStep3;

  @NonNull
  public final TextView tvMatch;

  /**
   * Written only by the subclass's setViewModel; null until then.
   */
  @Bindable
  protected IrMatchViewModel mViewModel;

  /**
   * Receives views already resolved from the tree; the subclass reports its observable slot count
   * in _localFieldCount.
   */
  protected ActivityIrMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RateImageView ivGuide, StepView svStep1, StepView svStep2, StepView svStep3, TextView tvMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide = ivGuide;
    this.svStep1 = svStep1;
    this.svStep2 = svStep2;
    this.svStep3 = svStep3;
    this.tvMatch = tvMatch;
  }

  /**
   * Implemented by the concrete binding, which decides whether the model affects any view.
   */
  public abstract void setViewModel(@Nullable IrMatchViewModel viewModel);

  @Nullable
  public IrMatchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIrMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root supplies layout params and becomes the parent
    // only when attachToRoot is true.
    return ActivityIrMatchBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIrMatchBinding>inflateInternal(inflater, R.layout.activity_ir_match, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIrMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityIrMatchBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: inflates detached, with attachToRoot false.
    return ViewDataBinding.<ActivityIrMatchBinding>inflateInternal(inflater, R.layout.activity_ir_match, null, false, component);
  }

  public static ActivityIrMatchBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_ir_match tree, as the layout id is fixed.
    return ActivityIrMatchBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIrMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIrMatchBinding)bind(component, view, R.layout.activity_ir_match);
  }
}
