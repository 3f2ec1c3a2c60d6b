/*
 * Gives typed access to the activity_lock_record layout: it holds the seven named views and the
 * LockRecordViewModel, and offers static factories that either inflate the layout or wrap a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_lock_record, so callers get back the concrete subclass typed as this class.
 * setViewModel is abstract, and that subclass turns the model's state into view changes.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.lock.vm.LockRecordViewModel;
import com.ixdavo.widget.NoScrollViewPager;

public abstract class ActivityLockRecordBinding extends ViewDataBinding {
  @NonNull
  public final MotionLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tvRecordLockSnap;

  @NonNull
  public final TextView tvRecordUnlock;

  @NonNull
  public final View viewIndicator;

  @NonNull
  public final NoScrollViewPager viewPager;

  @Bindable
  protected LockRecordViewModel mViewModel;

  /**
   * Only the subclass calls this constructor. _localFieldCount tells the base class how many
   * observables it will watch, and each view argument is stored unchanged in its final field.
   */
  protected ActivityLockRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotionLayout clTitle, ImageView ivBack, ImageView ivChoose, TextView tvRecordLockSnap,
      TextView tvRecordUnlock, View viewIndicator, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivChoose = ivChoose;
    this.tvRecordLockSnap = tvRecordLockSnap;
    this.tvRecordUnlock = tvRecordUnlock;
    this.viewIndicator = viewIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable LockRecordViewModel viewModel);

  @Nullable
  public LockRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, so this overload behaves like the
    // four-argument one given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockRecordBinding>inflateInternal(inflater, R.layout.activity_lock_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityLockRecordBinding>inflateInternal(inflater, R.layout.activity_lock_record, null, false, component);
  }

  public static ActivityLockRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_lock_record instead of inflating a new one; the
    // cast depends on that layout id matching this binding.
    return (ActivityLockRecordBinding)bind(component, view, R.layout.activity_lock_record);
  }
}
