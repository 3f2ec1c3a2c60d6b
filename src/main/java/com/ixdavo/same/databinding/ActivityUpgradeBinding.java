/*
 * Declares the data binding for the upgrade screen, holding the two FormItemView rows of that
 * layout and no bindable variable. The inflate and bind overloads delegate to the data binding
 * library with R.layout.activity_upgrade, supplying DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.widget.FormItemView;

public abstract class ActivityUpgradeBinding extends ViewDataBinding {
  /**
   * Both rows are assigned once in the constructor from the views the concrete binding maps.
   */
  @NonNull
  public final FormItemView formHandUpgrade;

  @NonNull
  public final FormItemView formOnlineUpgrade;

  protected ActivityUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormItemView formHandUpgrade, FormItemView formOnlineUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formHandUpgrade = formHandUpgrade;
    this.formOnlineUpgrade = formOnlineUpgrade;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, R.layout.activity_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, R.layout.activity_upgrade, null, false, component);
  }

  public static ActivityUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_upgrade.
    return (ActivityUpgradeBinding)bind(component, view, R.layout.activity_upgrade);
  }
}
