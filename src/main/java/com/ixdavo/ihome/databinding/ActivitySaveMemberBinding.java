/*
 * Gives typed access to the eight views of the save-member layout, among them the etAccount and
 * etMarkName inputs, the llPermission row and tvSave, and holds the MemberViewModel set on it.
 * Every static inflate and bind overload passes R.layout.activity_save_member to ViewDataBinding,
 * using DataBindingUtil.getDefaultComponent() when the caller gives no component. The subclass
 * supplies the views through the protected constructor and implements setViewModel.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.ixdavo.ihome.ui.mine.vm.MemberViewModel;

public abstract class ActivitySaveMemberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNickName;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etMarkName;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTip;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel.
   */
  @Bindable
  protected MemberViewModel mViewModel;

  /**
   * Each view argument goes into the field of the same name. _localFieldCount goes to the base
   * class, which sizes its observer slots from it.
   */
  protected ActivitySaveMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNickName, EditText etAccount, EditText etMarkName, ImageView ivArrow,
      LinearLayout llPermission, TextView tvPermission, TextView tvSave, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNickName = clNickName;
    this.etAccount = etAccount;
    this.etMarkName = etMarkName;
    this.ivArrow = ivArrow;
    this.llPermission = llPermission;
    this.tvPermission = tvPermission;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
  }

  public abstract void setViewModel(@Nullable MemberViewModel viewModel);

  @Nullable
  public MemberViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root is optional. When attachToRoot is true, the inflated views are added to it.
   */
  @NonNull
  public static ActivitySaveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded to inflateInternal as given, null included.
   */
  @Deprecated
  @NonNull
  public static ActivitySaveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveMemberBinding>inflateInternal(inflater, R.layout.activity_save_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the layout is inflated detached.
   */
  @Deprecated
  @NonNull
  public static ActivitySaveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveMemberBinding>inflateInternal(inflater, R.layout.activity_save_member, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout.
   */
  public static ActivitySaveMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned by the base bind.
    return (ActivitySaveMemberBinding)bind(component, view, R.layout.activity_save_member);
  }
}
