/*
 * Gives typed access to the four views of the template manage layout and keeps the view model last
 * given to setViewModel. Every inflate overload ends in inflateInternal with
 * R.layout.activity_template_manage_b, and both bind overloads end in ViewDataBinding.bind with
 * the same id, so callers always get an instance built for that layout. The concrete subclass
 * fills the view fields from its mapped slots and decides what setting the model does.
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
import com.ixdavo.ihome.build.ui.template.vm.TemplateManageViewModel;
import com.ixdavo.same.widget.FormItemView;

/**
 * Binding for activity_template_manage_b: the export, import and use-import rows and the note text.
 */
public abstract class ActivityTemplateManageBBinding extends ViewDataBinding {
  @NonNull
  public final FormItemView formExport;

  @NonNull
  public final FormItemView formImport;

  @NonNull
  public final FormItemView formUseImport;

  @NonNull
  public final TextView tvNote;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as is, which is null
   * until a model is set.
   */
  @Bindable
  protected TemplateManageViewModel mViewModel;

  /**
   * Each view arrives already cast from its slot in the mapped layout, so these fields are set
   * once and never change.
   */
  protected ActivityTemplateManageBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormItemView formExport, FormItemView formImport, FormItemView formUseImport, TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formExport = formExport;
    this.formImport = formImport;
    this.formUseImport = formUseImport;
    this.tvNote = tvNote;
  }

  public abstract void setViewModel(@Nullable TemplateManageViewModel viewModel);

  @Nullable
  public TemplateManageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params
   * and the new view is not added to it.
   */
  @NonNull
  public static ActivityTemplateManageBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateManageBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateManageBBinding>inflateInternal(inflater, R.layout.activity_template_manage_b, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the root view gets no layout params from a parent.
   */
  @NonNull
  public static ActivityTemplateManageBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateManageBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateManageBBinding>inflateInternal(inflater, R.layout.activity_template_manage_b, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_template_manage_b layout; the result is cast
   * to this type.
   */
  public static ActivityTemplateManageBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateManageBBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTemplateManageBBinding)bind(component, view, R.layout.activity_template_manage_b);
  }
}
