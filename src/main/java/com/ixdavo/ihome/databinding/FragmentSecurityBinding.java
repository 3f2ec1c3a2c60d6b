/*
 * Declares typed handles to the fragment_security layout's views and two bindable variables, a
 * SecurityViewModel and a SecurityFragment, leaving their setters to a subclass. The static
 * inflate and bind factories all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_security, using DataBindingUtil's default component when none is passed. The
 * getters return whatever the subclass's setters last stored.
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
import com.ixdavo.ihome.ui.home.fragment.SecurityFragment;
import com.ixdavo.ihome.ui.home.vm.SecurityViewModel;
import com.ixdavo.same.widget.SecuritySceneView;
import com.ixdavo.widget.StateImageView;
import com.ixdavo.widget.list.RecycleView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Subclasses implement setViewModel and setFragment so that storing a variable also schedules a
 * rebind.
 */
public abstract class FragmentSecurityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BallPulseFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final StateImageView ivMessage;

  @NonNull
  public final SecuritySceneView llSecurityScene;

  @NonNull
  public final RecycleView rvSecurity;

  @NonNull
  public final SmartRefreshLayout srlContent;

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
   * Assigned by the subclass in setViewModel and read back by getViewModel.
   */
  @Bindable
  protected SecurityViewModel mViewModel;

  @Bindable
  protected SecurityFragment mFragment;

  /**
   * The subclass passes its observable slot count and the views it already looked up; each field
   * is assigned once here and is final.
   */
  protected FragmentSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BallPulseFooter footer, ClassicsHeader header,
      StateImageView ivMessage, SecuritySceneView llSecurityScene, RecycleView rvSecurity,
      SmartRefreshLayout srlContent, LinearLayout tabDevice, TextView tvDeviceCount,
      TextView tvMessageCount, TextView tvSecurityTitle, View viewLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.footer = footer;
    this.header = header;
    this.ivMessage = ivMessage;
    this.llSecurityScene = llSecurityScene;
    this.rvSecurity = rvSecurity;
    this.srlContent = srlContent;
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
   * Inflates fragment_security with the default DataBindingComponent; root and attachToRoot keep
   * their usual LayoutInflater meaning.
   */
  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the binding inflateInternal returns for this layout id.
    return ViewDataBinding.<FragmentSecurityBinding>inflateInternal(inflater, R.layout.fragment_security, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSecurityBinding>inflateInternal(inflater, R.layout.fragment_security, null, false, component);
  }

  /**
   * Binds an already inflated fragment_security view tree instead of inflating a new one.
   */
  @NonNull
  public static FragmentSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_security; the layout id lets the
    // library select the matching binding class.
    return (FragmentSecurityBinding)bind(component, view, R.layout.fragment_security);
  }
}
