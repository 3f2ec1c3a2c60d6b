/*
 * Holds the six views of the change-password screen and a view model slot, and offers the static
 * inflate and bind entry points for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_change_password, and both bind overloads
 * end in ViewDataBinding.bind with the same id. Either way the caller gets a binding whose view
 * fields the concrete subclass has already filled. setViewModel is left abstract, and getViewModel
 * reads the field that subclass writes.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.vm.ChangePasswordViewModel;

/**
 * Base binding for R.layout.activity_change_password: the old and new password fields with their
 * eye icons, the rule text and the submit button.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordNew;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final ImageView ivShowPasswordNew;

  @NonNull
  public final TextView tvPasswordRule;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last stored here.
   */
  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * Views arrive already cast from their slots in the bound layout.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPassword, EditText etPasswordNew, ImageView ivShowPassword,
      ImageView ivShowPasswordNew, TextView tvPasswordRule, TextView tvSubmit) {
    // The superclass uses the local field count to size its table of observed fields; the concrete
    // subclass passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPasswordNew = etPasswordNew;
    this.ivShowPassword = ivShowPassword;
    this.ivShowPasswordNew = ivShowPasswordNew;
    this.tvPasswordRule = tvPasswordRule;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, which stays null unless the app installs
    // one with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout against root, attaching it only when attachToRoot is true, and returns
    // the binding made for the inflated tree.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root params have nothing to resolve against, and the view comes
    // back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout; the cast relies on the
    // library returning this binding type for that layout id.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
