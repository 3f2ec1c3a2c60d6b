/*
 * Declares the typed binding for the activity_house_season layout. Callers get an instance through
 * inflate or bind, which resolve R.layout.activity_house_season through the data binding base
 * class and return the concrete subclass. They then supply a HouseSeasonViewModel through
 * setViewModel. The layout exposes no named child views here, so the view model is the only state
 * this type holds.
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
import com.ixdavo.ihome.ui.mine.vm.HouseSeasonViewModel;

public abstract class ActivityHouseSeasonBinding extends ViewDataBinding {
  /**
   * Holds the view model last passed to the subclass's setViewModel; getViewModel returns it, and
   * it is null until that call.
   */
  @Bindable
  protected HouseSeasonViewModel mViewModel;

  protected ActivityHouseSeasonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HouseSeasonViewModel viewModel);

  @Nullable
  public HouseSeasonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHouseSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the other component-free overloads below
    // follow the same pattern.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseSeasonBinding>inflateInternal(inflater, R.layout.activity_house_season, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityHouseSeasonBinding>inflateInternal(inflater, R.layout.activity_house_season, null, false, component);
  }

  @NonNull
  public static ActivityHouseSeasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseSeasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for views inflated from
    // activity_house_season.
    return (ActivityHouseSeasonBinding)bind(component, view, R.layout.activity_house_season);
  }
}
