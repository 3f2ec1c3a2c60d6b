/*
 * Exposes the eight views of the save-linkage screen that carry ids, including the condition and
 * task RecycleView lists with their add buttons, and holds one SaveLinkageViewModel variable.
 * Callers get an instance from inflate or bind. Both go through ViewDataBinding, which builds the
 * binding for R.layout.activity_save_linkage and passes the mapped views into this constructor.
 * The subclass's setViewModel writes the view model field, and getViewModel reads it.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.smart.vm.SaveLinkageViewModel;
import com.ixdavo.widget.list.RecycleView;

/**
 * Binding for activity_save_linkage: the linkage name, the condition relation row and the
 * condition and task lists with their add buttons.
 */
public abstract class ActivitySaveLinkageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLinkageName;

  @NonNull
  public final ImageView ivConditionArrow;

  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final RecycleView rvCondition;

  @NonNull
  public final RecycleView rvTask;

  @NonNull
  public final TextView tvAddCondition;

  @NonNull
  public final TextView tvAddTask;

  @NonNull
  public final TextView tvCondition;

  @Bindable
  protected SaveLinkageViewModel mViewModel;

  /**
   * Each view is received already cast; the subclass chooses which mapped slot feeds each
   * parameter, and _localFieldCount counts the observables it tracks.
   */
  protected ActivitySaveLinkageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLinkageName, ImageView ivConditionArrow, LinearLayout llCondition,
      RecycleView rvCondition, RecycleView rvTask, TextView tvAddCondition, TextView tvAddTask,
      TextView tvCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLinkageName = etLinkageName;
    this.ivConditionArrow = ivConditionArrow;
    this.llCondition = llCondition;
    this.rvCondition = rvCondition;
    this.rvTask = rvTask;
    this.tvAddCondition = tvAddCondition;
    this.tvAddTask = tvAddTask;
    this.tvCondition = tvCondition;
  }

  /**
   * Implemented by the subclass, which writes mViewModel.
   */
  public abstract void setViewModel(@Nullable SaveLinkageViewModel viewModel);

  @Nullable
  public SaveLinkageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. root gives the layout parameters, and when attachToRoot is false
   * the view is inflated without being added to root.
   */
  @NonNull
  public static ActivitySaveLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component, which may be null, is passed on to the binding that is created.
   */
  @NonNull
  @Deprecated
  public static ActivitySaveLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveLinkageBinding>inflateInternal(inflater, R.layout.activity_save_linkage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and with attachToRoot set to false.
   */
  @NonNull
  public static ActivitySaveLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveLinkageBinding>inflateInternal(inflater, R.layout.activity_save_linkage, null, false, component);
  }

  /**
   * view must be the root of activity_save_linkage; the default component is used.
   */
  @NonNull
  public static ActivitySaveLinkageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding's bind, which chooses the binding class from the layout
   * id.
   */
  @NonNull
  @Deprecated
  public static ActivitySaveLinkageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySaveLinkageBinding)bind(component, view, R.layout.activity_save_linkage);
  }
}
