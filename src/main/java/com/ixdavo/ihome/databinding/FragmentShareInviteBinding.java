/*
 * Exposes the two views of fragment_share_invite that carry ids, the share list and the share-code
 * text, together with a bindable ShareManagerViewModel. It also provides static inflate and bind
 * factories. All factories resolve through ViewDataBinding with this layout resource, and the
 * concrete subclass decides what setting the view model does.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.vm.ShareManagerViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class FragmentShareInviteBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView rvList;

  @NonNull
  public final TextView tvShareCode;

  /**
   * Stays null until the subclass setter assigns it, so getViewModel can return null.
   */
  @Bindable
  protected ShareManagerViewModel mViewModel;

  /**
   * Only stores the views the subclass found; the local field count is passed straight through to
   * the base class.
   */
  protected FragmentShareInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView rvList, TextView tvShareCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvShareCode = tvShareCode;
  }

  public abstract void setViewModel(@Nullable ShareManagerViewModel viewModel);

  @Nullable
  public ShareManagerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root with the default component; attachToRoot decides whether the view is added
   * to root or only takes its layout parameters.
   */
  @NonNull
  public static FragmentShareInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareInviteBinding>inflateInternal(inflater, R.layout.fragment_share_invite, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false through the component overload, so the caller
   * attaches the returned root itself.
   */
  @NonNull
  public static FragmentShareInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareInviteBinding>inflateInternal(inflater, R.layout.fragment_share_invite, null, false, component);
  }

  public static FragmentShareInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that lets the caller supply its own binding component; the base class
   * result is cast to this type.
   */
  @Deprecated
  public static FragmentShareInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShareInviteBinding)bind(component, view, R.layout.fragment_share_invite);
  }
}
