/*
 * Declares the typed view reference for the member footer layout and the static factories that
 * create it. The inflate overloads route to ViewDataBinding.inflateInternal and the bind overloads
 * to ViewDataBinding.bind, both with R.layout.include_member_footer. The library builds
 * IncludeMemberFooterBindingImpl, which locates the button. Calls without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;

/**
 * Base binding for R.layout.include_member_footer: the add-member button under the member list.
 * Its click goes to the host activity's onClick.
 */
public abstract class IncludeMemberFooterBinding extends ViewDataBinding {
  /**
   * Final and non-null: the subclass supplies the view it finds by the id tv_add_member.
   */
  @NonNull
  public final TextView tvAddMember;

  /**
   * Views arrive already cast from their slots in the bound layout.
   */
  protected IncludeMemberFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddMember = tvAddMember;
  }

  @NonNull
  public static IncludeMemberFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the footer is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMemberFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMemberFooterBinding>inflateInternal(inflater, R.layout.include_member_footer, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMemberFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMemberFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the footer root gets no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<IncludeMemberFooterBinding>inflateInternal(inflater, R.layout.include_member_footer, null, false, component);
  }

  @NonNull
  public static IncludeMemberFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMemberFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Pass the root of an inflated include_member_footer, since the library resolves the binding
    // from that view's layout tag.
    return (IncludeMemberFooterBinding)bind(component, view, R.layout.include_member_footer);
  }
}
