/*
 * Gives typed access to the activity_lock_user_info layout: it exposes ten FormItemView rows and
 * the LockUserInfoViewModel behind getViewModel. It has no logic of its own. The constructor
 * stores the views a concrete subclass hands in, and setViewModel is abstract for that subclass.
 * All static inflate and bind overloads end in ViewDataBinding with
 * R.layout.activity_lock_user_info and return the subclass typed as this class.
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
import com.ixdavo.same.ui.device.lock.vm.LockUserInfoViewModel;
import com.ixdavo.same.widget.FormItemView;

public abstract class ActivityLockUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final FormItemView formCard;

  @NonNull
  public final FormItemView formEnable;

  @NonNull
  public final FormItemView formFace;

  @NonNull
  public final FormItemView formFingerprint;

  @NonNull
  public final FormItemView formMember;

  @NonNull
  public final FormItemView formMobile;

  @NonNull
  public final FormItemView formPalmVein;

  @NonNull
  public final FormItemView formPassword;

  @NonNull
  public final FormItemView formUserName;

  @NonNull
  public final FormItemView formValidity;

  /**
   * Set through the subclass's setViewModel and read back by getViewModel; it is null until a
   * model is bound.
   */
  @Bindable
  protected LockUserInfoViewModel mViewModel;

  /**
   * The ten rows arrive in alphabetical field order, and each is stored once in a final field, so
   * the references never change for the life of the binding.
   */
  protected ActivityLockUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormItemView formCard, FormItemView formEnable, FormItemView formFace,
      FormItemView formFingerprint, FormItemView formMember, FormItemView formMobile,
      FormItemView formPalmVein, FormItemView formPassword, FormItemView formUserName,
      FormItemView formValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formCard = formCard;
    this.formEnable = formEnable;
    this.formFace = formFace;
    this.formFingerprint = formFingerprint;
    this.formMember = formMember;
    this.formMobile = formMobile;
    this.formPalmVein = formPalmVein;
    this.formPassword = formPassword;
    this.formUserName = formUserName;
    this.formValidity = formValidity;
  }

  public abstract void setViewModel(@Nullable LockUserInfoViewModel viewModel);

  @Nullable
  public LockUserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLockUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so the deprecated four-argument form does the
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockUserInfoBinding>inflateInternal(inflater, R.layout.activity_lock_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach getRoot() itself, for example
    // through setContentView.
    return ViewDataBinding.<ActivityLockUserInfoBinding>inflateInternal(inflater, R.layout.activity_lock_user_info, null, false, component);
  }

  public static ActivityLockUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds over a view already inflated from this layout; no new views are created.
    return (ActivityLockUserInfoBinding)bind(component, view, R.layout.activity_lock_user_info);
  }
}
