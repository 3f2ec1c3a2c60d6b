/*
 * Declares the typed holder for a login layout: thirty-two view references, each final and set
 * once in the constructor, and a bindable LoginViewModel field that a subclass fills through the
 * abstract setter. Static inflate and bind factories build the binding for this layout's resource
 * id. The overloads without a component argument pass the default component to the deprecated
 * ones, which call the ViewDataBinding helpers and cast the result.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.login.vm.LoginViewModel;
import com.ixdavo.same.widget.SmsTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbRememberPassword;

  @NonNull
  public final ConstraintLayout clOtherLogin;

  /**
   * Typed as AutoCompleteTextView, so callers can attach a suggestion adapter through this
   * reference.
   */
  @NonNull
  public final AutoCompleteTextView etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivAccountType;

  @NonNull
  public final ImageView ivAgreement;

  /**
   * Typed as TextView, so only text-view methods apply to it without a cast.
   */
  @NonNull
  public final TextView ivLogin;

  @NonNull
  public final ImageView ivLoginBg;

  @NonNull
  public final ImageView ivQqLogin;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llAreaCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPassword;

  /**
   * Typed as MotionLayout, so its transitions can be driven through this reference.
   */
  @NonNull
  public final MotionLayout mlLogin;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvAreaFlag;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final SmsTextView tvGetCode;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUserPrivacy;

  /**
   * These four are plain View references, so only generic View methods are available without a
   * cast.
   */
  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  @NonNull
  public final View vTest1;

  @NonNull
  public final View viewLinear;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Arguments are assigned one-to-one in the listed order; swapping two of the same type still
   * compiles but binds the wrong views.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbRememberPassword, ConstraintLayout clOtherLogin, AutoCompleteTextView etAccount,
      EditText etCode, EditText etPassword, ImageView ivAccountType, ImageView ivAgreement,
      TextView ivLogin, ImageView ivLoginBg, ImageView ivQqLogin, ImageView ivSetting,
      ImageView ivShowPassword, ImageView ivWechatLogin, LinearLayout llAccount,
      LinearLayout llAgreement, LinearLayout llAreaCode, LinearLayout llCode,
      LinearLayout llPassword, MotionLayout mlLogin, TextView tvAreaCode, TextView tvAreaFlag,
      TextView tvCodeLogin, TextView tvForget, SmsTextView tvGetCode, TextView tvOther,
      TextView tvPasswordLogin, TextView tvRegister, TextView tvUserPrivacy, View vLeft, View vRight,
      View vTest1, View viewLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRememberPassword = cbRememberPassword;
    this.clOtherLogin = clOtherLogin;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.ivAccountType = ivAccountType;
    this.ivAgreement = ivAgreement;
    this.ivLogin = ivLogin;
    this.ivLoginBg = ivLoginBg;
    this.ivQqLogin = ivQqLogin;
    this.ivSetting = ivSetting;
    this.ivShowPassword = ivShowPassword;
    this.ivWechatLogin = ivWechatLogin;
    this.llAccount = llAccount;
    this.llAgreement = llAgreement;
    this.llAreaCode = llAreaCode;
    this.llCode = llCode;
    this.llPassword = llPassword;
    this.mlLogin = mlLogin;
    this.tvAreaCode = tvAreaCode;
    this.tvAreaFlag = tvAreaFlag;
    this.tvCodeLogin = tvCodeLogin;
    this.tvForget = tvForget;
    this.tvGetCode = tvGetCode;
    this.tvOther = tvOther;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvRegister = tvRegister;
    this.tvUserPrivacy = tvUserPrivacy;
    this.vLeft = vLeft;
    this.vRight = vRight;
    this.vTest1 = vTest1;
    this.viewLinear = viewLinear;
  }

  @Nullable
  public LoginViewModel getViewModel() {
    // Returns whatever mViewModel holds, which is null until a subclass stores a model.
    return mViewModel;
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates this layout under root, attaching it only when attachToRoot is true, with the given
    // component.
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller must place the returned root view.
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up or creates the binding for a view of this layout; the cast assumes that layout id
    // yields this type.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
