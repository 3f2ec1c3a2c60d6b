/*
 * Holds the list view of fragment_lock_record and one nullable LockRecordViewModel slot. Its
 * static factories either inflate that layout or attach to a root that is already inflated. The
 * factories without a component argument fetch DataBindingUtil's default component and hand off to
 * the component overloads. Those overloads call ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_lock_record. A subclass supplies setViewModel and passes the list into the
 * constructor.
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
import com.ixdavo.same.ui.device.lock.vm.LockRecordViewModel;
import com.ixdavo.widget.list.RecycleView;

/**
 * Binding for fragment_lock_record: one list of lock records, which is the root view.
 */
public abstract class FragmentLockRecordBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it names the same list for the whole life of
   * the binding.
   */
  @NonNull
  public final RecycleView rvUnlockRecord;

  /**
   * Only setViewModel in a subclass writes it, so getViewModel returns the last value stored, or
   * null before any call.
   */
  @Bindable
  protected LockRecordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves, and the subclass
   * passes it through unchanged.
   */
  protected FragmentLockRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView rvUnlockRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUnlockRecord = rvUnlockRecord;
  }

  public abstract void setViewModel(@Nullable LockRecordViewModel viewModel);

  @Nullable
  public LockRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root. With root null, LayoutInflater
   * drops the layout parameters of the layout's top view.
   */
  @NonNull
  @Deprecated
  public static FragmentLockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLockRecordBinding>inflateInternal(inflater, R.layout.fragment_lock_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentLockRecordBinding>inflateInternal(inflater, R.layout.fragment_lock_record, null, false, component);
  }

  public static FragmentLockRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLockRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root inflated from fragment_lock_record, so that the layout id passed
    // here matches the binding found for it.
    return (FragmentLockRecordBinding)bind(component, view, R.layout.fragment_lock_record);
  }
}
