/*
 * Holds direct references to the views of the fragment_security_ho layout, plus the view model and
 * fragment bound to it. Static inflate and bind factories create an instance either from a
 * LayoutInflater or from a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource, so the
 * concrete subclass maps the views. Callers supply the view model and fragment through the
 * abstract setters, which the subclass implements to schedule a rebind.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.vm.SecurityViewModel;
import com.ixdavo.same.widget.SecuritySceneView;
import com.ixdavo.widget.StateImageView;
import com.ixdavo.widget.list.RecycleView;
import com.google.android.material.appbar.AppBarLayout;
import com.talnevik.ihome.ui.home.fragment.SecurityFragment;

public abstract class FragmentSecurityHoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final StateImageView ivMessage;

  @NonNull
  public final SecuritySceneView llSecurityScene;

  @NonNull
  public final RecycleView rvSecurity;

  @NonNull
  public final LinearLayout tabDevice;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvSecurityTitle;

  @NonNull
  public final View viewLinear;

  /**
   * Backing fields for the two bindable variables. Both stay null until the subclass setters
   * assign them, which is why both getters can return null.
   */
  @Bindable
  protected SecurityViewModel mViewModel;

  @Bindable
  protected SecurityFragment mFragment;

  /**
   * Stores the views the subclass has already located and does nothing else with them.
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * tracking.
   */
  protected FragmentSecurityHoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, StateImageView ivMessage, SecuritySceneView llSecurityScene,
      RecycleView rvSecurity, LinearLayout tabDevice, TextView tvDeviceCount,
      TextView tvMessageCount, TextView tvSecurityTitle, View viewLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivMessage = ivMessage;
    this.llSecurityScene = llSecurityScene;
    this.rvSecurity = rvSecurity;
    this.tabDevice = tabDevice;
    this.tvDeviceCount = tvDeviceCount;
    this.tvMessageCount = tvMessageCount;
    this.tvSecurityTitle = tvSecurityTitle;
    this.viewLinear = viewLinear;
  }

  public abstract void setViewModel(@Nullable SecurityViewModel viewModel);

  @Nullable
  public SecurityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable SecurityFragment fragment);

  @Nullable
  public SecurityFragment getFragment() {
    return mFragment;
  }

  /**
   * Inflates the layout under root with the default binding component. With attachToRoot false,
   * root only supplies layout parameters and the caller adds the returned view itself.
   */
  @NonNull
  public static FragmentSecurityHoBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityHoBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSecurityHoBinding>inflateInternal(inflater, R.layout.fragment_security_ho, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, by passing null and false through the component
   * overload below.
   */
  @NonNull
  public static FragmentSecurityHoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityHoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSecurityHoBinding>inflateInternal(inflater, R.layout.fragment_security_ho, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_security_ho and casts the result of the
   * base class bind to this type.
   */
  public static FragmentSecurityHoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that lets the caller pass its own binding component instead of the default
   * one.
   */
  @Deprecated
  public static FragmentSecurityHoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSecurityHoBinding)bind(component, view, R.layout.fragment_security_ho);
  }
}
