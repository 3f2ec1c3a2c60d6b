/*
 * Holds typed references to the views of the personal-info layout and to the PersonalInfoViewModel
 * bound to it, and offers static entry points that inflate or attach that layout. Every inflate
 * and bind overload passes R.layout.activity_personal_info to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which returns the concrete subclass. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() instead. The subclass fills the view fields through
 * the protected constructor and implements setViewModel, so callers read views straight from the
 * fields rather than looking them up.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.vm.PersonalInfoViewModel;
import com.ixdavo.same.widget.SubmitEditView;
import com.ixdavo.widget.RadiusImageView;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final SubmitEditView etNickName;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivChangeEmail;

  @NonNull
  public final ImageView ivChangePassword;

  @NonNull
  public final ImageView ivChangePhone;

  @NonNull
  public final ImageView ivChangeWechat;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final LinearLayout llChangeEmail;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llChangePhone;

  @NonNull
  public final LinearLayout llChangeWechat;

  @NonNull
  public final ConstraintLayout rlAvatar;

  @NonNull
  public final TextView tvChangeEmail;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvChangeWechat;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUnregister;

  @NonNull
  public final TextView tvWechat;

  @Bindable
  protected PersonalInfoViewModel mViewModel;

  /**
   * The base class receives _localFieldCount, the number of observable fields the subclass tracks.
   * Each view argument is stored in the public field of the same name.
   */
  protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubmitEditView etNickName, RadiusImageView ivAvatar, ImageView ivChangeEmail,
      ImageView ivChangePassword, ImageView ivChangePhone, ImageView ivChangeWechat,
      ImageView ivMask, LinearLayout llChangeEmail, LinearLayout llChangePassword,
      LinearLayout llChangePhone, LinearLayout llChangeWechat, ConstraintLayout rlAvatar,
      TextView tvChangeEmail, TextView tvChangePhone, TextView tvChangeWechat, TextView tvEmail,
      TextView tvLogout, TextView tvPhone, TextView tvUnregister, TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickName = etNickName;
    this.ivAvatar = ivAvatar;
    this.ivChangeEmail = ivChangeEmail;
    this.ivChangePassword = ivChangePassword;
    this.ivChangePhone = ivChangePhone;
    this.ivChangeWechat = ivChangeWechat;
    this.ivMask = ivMask;
    this.llChangeEmail = llChangeEmail;
    this.llChangePassword = llChangePassword;
    this.llChangePhone = llChangePhone;
    this.llChangeWechat = llChangeWechat;
    this.rlAvatar = rlAvatar;
    this.tvChangeEmail = tvChangeEmail;
    this.tvChangePhone = tvChangePhone;
    this.tvChangeWechat = tvChangeWechat;
    this.tvEmail = tvEmail;
    this.tvLogout = tvLogout;
    this.tvPhone = tvPhone;
    this.tvUnregister = tvUnregister;
    this.tvWechat = tvWechat;
  }

  /**
   * The subclass stores the model here, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PersonalInfoViewModel viewModel);

  /**
   * Returns null until setViewModel has run, and also after null has been passed to it.
   */
  @Nullable
  public PersonalInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated views are added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component, null included, straight to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view comes back detached and without parent layout
   * parameters.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a general ViewDataBinding, so the result is cast to this type.
   */
  @Deprecated
  public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
  }
}
