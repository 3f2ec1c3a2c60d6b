/*
 * Wraps the third-party-management layout: the constructor stores four view references handed in
 * by a subclass, and a bindable view-model field is written by the abstract setter and read back
 * by the getter. Static inflate overloads build the view from activity_third_party_manage, and
 * bind attaches to a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones that take it.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.setting.vm.ThirdPartyManageViewModel;

public abstract class ActivityThirdPartyManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivJd;

  @NonNull
  public final ImageView ivSelectIxdavo;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Returned as is by getViewModel, so it stays null until a subclass setter stores a model.
   */
  @Bindable
  protected ThirdPartyManageViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable fields the subclass may
   * register.
   */
  protected ActivityThirdPartyManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAli, ImageView ivJd, ImageView ivSelectIxdavo,
      LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAli = ivAli;
    this.ivJd = ivJd;
    this.ivSelectIxdavo = ivSelectIxdavo;
    this.llContent = llContent;
  }

  public abstract void setViewModel(@Nullable ThirdPartyManageViewModel viewModel);

  @Nullable
  public ThirdPartyManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityThirdPartyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdPartyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller must add the
    // view.
    return ViewDataBinding.<ActivityThirdPartyManageBinding>inflateInternal(inflater, R.layout.activity_third_party_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdPartyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdPartyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityThirdPartyManageBinding>inflateInternal(inflater, R.layout.activity_third_party_manage, null, false, component);
  }

  public static ActivityThirdPartyManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdPartyManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_third_party_manage.
    return (ActivityThirdPartyManageBinding)bind(component, view, R.layout.activity_third_party_manage);
  }
}
