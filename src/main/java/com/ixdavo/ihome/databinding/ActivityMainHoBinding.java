/*
 * Declares the typed binding for the activity_main_ho layout. It has the same view set as
 * ActivityMainBinding apart from the nav bar view: ten final view fields plus a MainViewModel
 * slot. The subclass's constructor supplies every view once. inflate builds the binding from
 * R.layout.activity_main_ho, and bind attaches it to a view already inflated from that layout.
 * setViewModel is left to the subclass, and getViewModel returns what it stored.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.view.TabMenuView;
import com.ixdavo.ihome.ui.home.vm.MainViewModel;
import com.ixdavo.same.widget.FragmentViewPager;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityMainHoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clChangeHouse;

  /**
   * Layout root; the subclass fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final DrawerLayout dlHome;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llHouse;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecycleView rvHouse;

  @NonNull
  public final TabMenuView tabMenu;

  @NonNull
  public final TextView tvHouseTitle;

  @NonNull
  public final FragmentViewPager viewPager;

  /**
   * Written only by the subclass's setViewModel; null until called.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityMainHoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clChangeHouse, DrawerLayout dlHome,
      ImageView ivVoice, LinearLayout llHouse, LinearLayout llMain, RecycleView rvHouse,
      TabMenuView tabMenu, TextView tvHouseTitle, FragmentViewPager viewPager) {
    // Each final field is assigned here exactly once, after the base class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clChangeHouse = clChangeHouse;
    this.dlHome = dlHome;
    this.ivVoice = ivVoice;
    this.llHouse = llHouse;
    this.llMain = llMain;
    this.rvHouse = rvHouse;
    this.tabMenu = tabMenu;
    this.tvHouseTitle = tvHouseTitle;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainHoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the other component-free overloads below do the
    // same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainHoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves R.layout.activity_main_ho; a non-null root with attachToRoot false gives the view
    // the parent's layout params without adding it.
    return ViewDataBinding.<ActivityMainHoBinding>inflateInternal(inflater, R.layout.activity_main_ho, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainHoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainHoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root is detached and carries no parent layout params.
    return ViewDataBinding.<ActivityMainHoBinding>inflateInternal(inflater, R.layout.activity_main_ho, null, false, component);
  }

  @NonNull
  public static ActivityMainHoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainHoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_main_ho.
    return (ActivityMainHoBinding)bind(component, view, R.layout.activity_main_ho);
  }
}
