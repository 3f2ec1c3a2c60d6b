/*
 * Abstract binding for the password layout. It holds final references to its edit texts, image
 * views, rows and text views, plus a bindable PasswordViewModel, and offers static inflate and
 * bind factories. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads. Those call inflateInternal or bind with R.layout.activity_password,
 * and a subclass supplies setViewModel.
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
import com.ixdavo.same.ui.login.vm.PasswordViewModel;
import com.ixdavo.same.widget.SmsTextView;

public abstract class ActivityPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final ImageView ivAccountType;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final ImageView ivShowPasswordAgain;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llAreaCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPasswordAgain;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvAreaFlag;

  @NonNull
  public final SmsTextView tvGetCode;

  @NonNull
  public final TextView tvPasswordRule;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserPrivacy;

  @Bindable
  protected PasswordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * exactly as given, in parameter order.
   */
  protected ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etCode, EditText etPassword, EditText etPasswordAgain,
      ImageView ivAccountType, ImageView ivAgreement, ImageView ivShowPassword,
      ImageView ivShowPasswordAgain, LinearLayout llAgreement, LinearLayout llAreaCode,
      LinearLayout llCode, LinearLayout llPassword, LinearLayout llPasswordAgain,
      LinearLayout llPhone, LinearLayout llTitle, TextView tvAreaCode, TextView tvAreaFlag,
      SmsTextView tvGetCode, TextView tvPasswordRule, TextView tvSubmit, TextView tvTitle,
      TextView tvUserPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.ivAccountType = ivAccountType;
    this.ivAgreement = ivAgreement;
    this.ivShowPassword = ivShowPassword;
    this.ivShowPasswordAgain = ivShowPasswordAgain;
    this.llAgreement = llAgreement;
    this.llAreaCode = llAreaCode;
    this.llCode = llCode;
    this.llPassword = llPassword;
    this.llPasswordAgain = llPasswordAgain;
    this.llPhone = llPhone;
    this.llTitle = llTitle;
    this.tvAreaCode = tvAreaCode;
    this.tvAreaFlag = tvAreaFlag;
    this.tvGetCode = tvGetCode;
    this.tvPasswordRule = tvPasswordRule;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvUserPrivacy = tvUserPrivacy;
  }

  public abstract void setViewModel(@Nullable PasswordViewModel viewModel);

  @Nullable
  public PasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_password under root, attaching it only when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, null, false, component);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from activity_password and casts
    // it to this type.
    return (ActivityPasswordBinding)bind(component, view, R.layout.activity_password);
  }
}
