/*
 * Declares the typed view handles and the view-model slot for the house detail layout, plus the
 * static entry points that create a binding for it. inflate builds the view tree from
 * R.layout.activity_house_detail, and bind attaches to a tree that is already inflated. Both go
 * through ViewDataBinding, which returns the concrete subclass; that subclass fills the final
 * fields through the protected constructor. The view model sits in mViewModel, and its setter is
 * abstract so the subclass can mark it dirty and schedule a rebind.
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

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.vm.HouseDetailViewModel;
import com.ixdavo.same.widget.SubmitEditView;
import com.ixdavo.widget.TabView;

public abstract class ActivityHouseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHouseMember;

  @NonNull
  public final SubmitEditView etHouseName;

  @NonNull
  public final ImageView ivMemberMore;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llTransfer;

  @NonNull
  public final LinearLayout llZoneManager;

  @NonNull
  public final TabView tabMember1;

  @NonNull
  public final TabView tabMember2;

  @NonNull
  public final TabView tabMemberAdd;

  @NonNull
  public final TextView tvDeleteHouse;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvZoneCount;

  @Bindable
  protected HouseDetailViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable listener slots to reserve.
   */
  protected ActivityHouseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHouseMember, SubmitEditView etHouseName, ImageView ivMemberMore,
      LinearLayout llLocation, LinearLayout llTransfer, LinearLayout llZoneManager,
      TabView tabMember1, TabView tabMember2, TabView tabMemberAdd, TextView tvDeleteHouse,
      TextView tvLocation, TextView tvZoneCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHouseMember = clHouseMember;
    this.etHouseName = etHouseName;
    this.ivMemberMore = ivMemberMore;
    this.llLocation = llLocation;
    this.llTransfer = llTransfer;
    this.llZoneManager = llZoneManager;
    this.tabMember1 = tabMember1;
    this.tabMember2 = tabMember2;
    this.tabMemberAdd = tabMemberAdd;
    this.tvDeleteHouse = tvDeleteHouse;
    this.tvLocation = tvLocation;
    this.tvZoneCount = tvZoneCount;
  }

  public abstract void setViewModel(@Nullable HouseDetailViewModel viewModel);

  @Nullable
  public HouseDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. By LayoutInflater rules, root supplies layout params and
   * receives the inflated tree only when attachToRoot is true.
   */
  @NonNull
  public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseDetailBinding>inflateInternal(inflater, R.layout.activity_house_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere and gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseDetailBinding>inflateInternal(inflater, R.layout.activity_house_detail, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_house_detail, for example through
   * setContentView; the layout id lets the lookup pick the matching binding class.
   */
  @NonNull
  public static ActivityHouseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHouseDetailBinding)bind(component, view, R.layout.activity_house_detail);
  }
}
