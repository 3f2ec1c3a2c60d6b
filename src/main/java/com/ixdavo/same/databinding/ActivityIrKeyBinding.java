/*
 * Exposes the activity_ir_key layout as typed fields (an EditText, an IrAirScreenView, an
 * ImageView, a TabLayout, a LinearLayout and a RecycleView), plus a bindable IrKeyViewModel. The
 * static inflate and bind overloads differ only in how they handle the parent and in whether they
 * take an explicit component. All of them end in ViewDataBinding with R.layout.activity_ir_key,
 * and the subclass decides what setViewModel does.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ir.view.IrAirScreenView;
import com.ixdavo.same.ui.device.ir.vm.IrKeyViewModel;
import com.ixdavo.widget.list.RecycleView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityIrKeyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final IrAirScreenView irAirScreen;

  @NonNull
  public final ImageView ivCloseTip;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RecycleView rvKey;

  /**
   * Set by the subclass's setViewModel; null until then, and getViewModel simply returns it.
   */
  @Bindable
  protected IrKeyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the views are passed in
   * already resolved.
   */
  protected ActivityIrKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, IrAirScreenView irAirScreen, ImageView ivCloseTip, TabLayout layoutTab,
      LinearLayout llTip, RecycleView rvKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.irAirScreen = irAirScreen;
    this.ivCloseTip = ivCloseTip;
    this.layoutTab = layoutTab;
    this.llTip = llTip;
    this.rvKey = rvKey;
  }

  public abstract void setViewModel(@Nullable IrKeyViewModel viewModel);

  @Nullable
  public IrKeyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIrKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; attachToRoot true adds the inflated tree to
    // root.
    return ActivityIrKeyBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIrKeyBinding>inflateInternal(inflater, R.layout.activity_ir_key, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIrKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the tree comes back
    // detached.
    return ActivityIrKeyBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIrKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIrKeyBinding>inflateInternal(inflater, R.layout.activity_ir_key, null, false, component);
  }

  public static ActivityIrKeyBinding bind(@NonNull View view) {
    return ActivityIrKeyBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIrKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_ir_key, because the layout id is
    // fixed here.
    return (ActivityIrKeyBinding)bind(component, view, R.layout.activity_ir_key);
  }
}
