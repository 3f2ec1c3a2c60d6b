/*
 * Gives typed access to the change account form: the new account row with its area code, the code
 * input, the code sender and the submit button, plus the last view model handed in. Every inflate
 * overload ends in inflateInternal with R.layout.activity_change_account, and both bind overloads
 * pass that same id to ViewDataBinding.bind. Nothing here moves values between the views and the
 * model; callers read and write the view fields themselves.
 */
package com.ixdavo.ihome.databinding;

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

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.vm.ChangeAccountViewModel;
import com.ixdavo.same.widget.SmsTextView;

/**
 * Base binding for R.layout.activity_change_account: the new account row with its area code, the
 * code row and the submit button. The subclass supplies setViewModel.
 */
public abstract class ActivityChangeAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewAccount;

  @NonNull
  public final LinearLayout llAreaCode;

  @NonNull
  public final LinearLayout llNewAccount;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvAreaFlag;

  @NonNull
  public final SmsTextView tvGetCode;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it unchanged, null until a model is
   * set.
   */
  @Bindable
  protected ChangeAccountViewModel mViewModel;

  /**
   * Views arrive already cast from their slots in the bound layout.
   */
  protected ActivityChangeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etNewAccount, LinearLayout llAreaCode, LinearLayout llNewAccount,
      TextView tvAreaCode, TextView tvAreaFlag, SmsTextView tvGetCode, TextView tvSubmit) {
    // The eight views are stored once in final fields, so they stay tied to the layout this
    // binding was built from.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etNewAccount = etNewAccount;
    this.llAreaCode = llAreaCode;
    this.llNewAccount = llNewAccount;
    this.tvAreaCode = tvAreaCode;
    this.tvAreaFlag = tvAreaFlag;
    this.tvGetCode = tvGetCode;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setViewModel(@Nullable ChangeAccountViewModel viewModel);

  @Nullable
  public ChangeAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params
   * and the view is not added to it.
   */
  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeAccountBinding>inflateInternal(inflater, R.layout.activity_change_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeAccountBinding>inflateInternal(inflater, R.layout.activity_change_account, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_change_account layout; the result is cast to
   * this type.
   */
  @NonNull
  public static ActivityChangeAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeAccountBinding)bind(component, view, R.layout.activity_change_account);
  }
}
