/*
 * Gives typed references to the five views of the activity_add_group layout plus a bindable
 * AddGroupViewModel slot, and static methods that inflate that layout or bind an already inflated
 * view tree. The non-deprecated inflate and bind overloads fetch DataBindingUtil's default
 * component and delegate to overloads that pass R.layout.activity_add_group to ViewDataBinding,
 * which builds the concrete subclass. That subclass fills the view fields through the constructor
 * and implements setViewModel. getViewModel reads the shared mViewModel field.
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
import com.ixdavo.same.ui.device.group.vm.AddGroupViewModel;
import com.ixdavo.same.widget.GroupDeviceTabView;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityAddGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView rvDevices;

  @NonNull
  public final RecycleView rvSelectedDevices;

  @NonNull
  public final GroupDeviceTabView tabDevice;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  /**
   * Holds whatever setViewModel last stored; it is null until then.
   */
  @Bindable
  protected AddGroupViewModel mViewModel;

  /**
   * Views are matched by parameter position. Reordering these parameters without changing the
   * subclass in step would swap views of the same type, such as the two RecycleView lists.
   */
  protected ActivityAddGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView rvDevices, RecycleView rvSelectedDevices, GroupDeviceTabView tabDevice,
      TextView tvSubmit, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDevices = rvDevices;
    this.rvSelectedDevices = rvSelectedDevices;
    this.tabDevice = tabDevice;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  public abstract void setViewModel(@Nullable AddGroupViewModel viewModel);

  @Nullable
  public AddGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddGroupBinding)ViewDataBinding.<ActivityAddGroupBinding>inflateInternal(inflater, R.layout.activity_add_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches the returned root.
    return (ActivityAddGroupBinding)ViewDataBinding.<ActivityAddGroupBinding>inflateInternal(inflater, R.layout.activity_add_group, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_add_group layout; the layout id lets the
   * library pick the matching binding.
   */
  public static ActivityAddGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddGroupBinding)bind(component, view, R.layout.activity_add_group);
  }
}
