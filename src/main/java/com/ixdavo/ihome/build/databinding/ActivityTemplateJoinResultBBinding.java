/*
 * Abstract base for the join result layout binding: it exposes the list, the two bound texts and
 * the retry and save texts as final fields, holds the view model for getViewModel, and leaves
 * setViewModel to the subclass. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the actual inflating
 * or binding of R.layout.activity_template_join_result_b.
 */
package com.ixdavo.ihome.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.ui.template.vm.TemplateJoinResultViewModel;
import com.ixdavo.widget.list.RecycleView;

/**
 * Binding for activity_template_join_result_b. The device name and note texts follow the view
 * model's deviceNameField and deviceNoteField.
 */
public abstract class ActivityTemplateJoinResultBBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView recyclerView;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceNote;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected TemplateJoinResultViewModel mViewModel;

  /**
   * _localFieldCount sizes the observable-field slots; the subclass passes 2 for the note and name
   * fields.
   */
  protected ActivityTemplateJoinResultBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView recyclerView, TextView tvDeviceName, TextView tvDeviceNote, TextView tvRetry, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceNote = tvDeviceNote;
    this.tvRetry = tvRetry;
    this.tvSave = tvSave;
  }

  public abstract void setViewModel(@Nullable TemplateJoinResultViewModel viewModel);

  @Nullable
  public TemplateJoinResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTemplateJoinResultBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so a component set through DataBindingUtil.setDefaultComponent
    // reaches this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateJoinResultBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateJoinResultBBinding>inflateInternal(inflater, R.layout.activity_template_join_result_b, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplateJoinResultBBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateJoinResultBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateJoinResultBBinding>inflateInternal(inflater, R.layout.activity_template_join_result_b, null, false, component);
  }

  public static ActivityTemplateJoinResultBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateJoinResultBBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_template_join_result_b.
    return (ActivityTemplateJoinResultBBinding)bind(component, view, R.layout.activity_template_join_result_b);
  }
}
