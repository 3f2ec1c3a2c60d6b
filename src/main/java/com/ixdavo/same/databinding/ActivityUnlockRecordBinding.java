/*
 * Declares the data binding for the unlock record screen: one RecycleView taken from the layout
 * and a bindable UnlockRecordViewModel. The static inflate and bind overloads call the data
 * binding library for R.layout.activity_unlock_record, passing the default component where none is
 * given. The concrete subclass supplies the view and implements setViewModel.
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
import com.ixdavo.same.ui.device.lock.vm.UnlockRecordViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityUnlockRecordBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps out of the layout.
   */
  @NonNull
  public final RecycleView rvUnlockRecord;

  @Bindable
  protected UnlockRecordViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the subclass
   * tracks.
   */
  protected ActivityUnlockRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView rvUnlockRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUnlockRecord = rvUnlockRecord;
  }

  @NonNull
  public static ActivityUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnlockRecordBinding>inflateInternal(inflater, R.layout.activity_unlock_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnlockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller adds the root view.
    return ViewDataBinding.<ActivityUnlockRecordBinding>inflateInternal(inflater, R.layout.activity_unlock_record, null, false, component);
  }

  public static ActivityUnlockRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnlockRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_unlock_record.
    return (ActivityUnlockRecordBinding)bind(component, view, R.layout.activity_unlock_record);
  }

  @Nullable
  public UnlockRecordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable UnlockRecordViewModel viewModel);
}
