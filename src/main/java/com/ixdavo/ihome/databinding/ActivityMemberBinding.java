/*
 * Declares the typed binding for the activity_member layout, exposing a RecycleView and the
 * binding of an included footer layout, plus a MemberViewModel slot. Because includeAdd is itself
 * a binding rather than a view, the footer's own views are reached through it. Callers build the
 * binding with inflate from R.layout.activity_member or attach it with bind, then set the view
 * model through the subclass.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.vm.MemberViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityMemberBinding extends ViewDataBinding {
  /**
   * Nested binding for the included member footer; the subclass forwards invalidation, pending
   * checks, the lifecycle owner and binding passes to it.
   */
  @NonNull
  public final IncludeMemberFooterBinding includeAdd;

  @NonNull
  public final RecycleView rvMember;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected MemberViewModel mViewModel;

  protected ActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMemberFooterBinding includeAdd, RecycleView rvMember) {
    // Fields are final, so each is assigned once, after the base class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAdd = includeAdd;
    this.rvMember = rvMember;
  }

  public abstract void setViewModel(@Nullable MemberViewModel viewModel);

  @Nullable
  public MemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, as do the other component-free overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is returned detached.
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, null, false, component);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from activity_member.
    return (ActivityMemberBinding)bind(component, view, R.layout.activity_member);
  }
}
