/*
 * Exposes the three views of the save-group screen that carry ids (the name field, the zone row
 * and the zone text) as final fields, and holds one SaveGroupViewModel variable. The static
 * inflate and bind methods all end in ViewDataBinding, which picks the binding class for
 * R.layout.activity_save_group and fills these fields through the protected constructor. The
 * subclass's setViewModel writes the view model, and getViewModel reads it back.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.group.vm.SaveGroupViewModel;

/**
 * View holder for activity_save_group: the group name and zone, plus one bindable SaveGroupViewModel.
 */
public abstract class ActivitySaveGroupBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llZone;

  @NonNull
  public final TextView tvZone;

  @Bindable
  protected SaveGroupViewModel mViewModel;

  /**
   * The views arrive already cast; the subclass decides which mapped slot feeds each parameter,
   * and _localFieldCount is the number of observables it tracks.
   */
  protected ActivitySaveGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName,
      LinearLayout llZone,
      TextView tvZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.llZone = llZone;
    this.tvZone = tvZone;
  }

  /**
   * Implemented by the subclass, which stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable SaveGroupViewModel viewModel);

  @Nullable
  public SaveGroupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root supplies the layout parameters, and attachToRoot decides
   * whether the inflated view is added to it.
   */
  @NonNull
  public static ActivitySaveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveGroupBinding>inflateInternal(inflater, R.layout.activity_save_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, passing null and false for root and attachToRoot.
   */
  @NonNull
  public static ActivitySaveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveGroupBinding>inflateInternal(inflater, R.layout.activity_save_group, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static ActivitySaveGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of activity_save_group.
   */
  @Deprecated
  public static ActivitySaveGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySaveGroupBinding)bind(component, view, R.layout.activity_save_group);
  }
}
