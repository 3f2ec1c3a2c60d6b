/*
 * Declares the typed view reference for the house footer layout and the static factories that
 * create it. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload in ViewDataBinding.bind, both keyed by R.layout.include_house_footer. The library then
 * builds IncludeHouseFooterBindingImpl, which finds the views. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;

/**
 * Base binding for R.layout.include_house_footer: the add-house row under the house list. Its
 * click goes to the host activity's onClick.
 */
public abstract class IncludeHouseFooterBinding extends ViewDataBinding {
  /**
   * Final and non-null: the subclass passes the view it finds by the id ll_add_house.
   */
  @NonNull
  public final LinearLayout llAddHouse;

  /**
   * Views arrive already cast from their slots in the bound layout.
   */
  protected IncludeHouseFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAddHouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddHouse = llAddHouse;
  }

  @NonNull
  public static IncludeHouseFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the footer takes layout params from root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHouseFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHouseFooterBinding>inflateInternal(inflater, R.layout.include_house_footer, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHouseFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHouseFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the footer root has no parent layout params until something adds
    // it.
    return ViewDataBinding.<IncludeHouseFooterBinding>inflateInternal(inflater, R.layout.include_house_footer, null, false, component);
  }

  @NonNull
  public static IncludeHouseFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHouseFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated include_house_footer, because the library chooses
    // the binding from the layout tag on that view.
    return (IncludeHouseFooterBinding)bind(component, view, R.layout.include_house_footer);
  }
}
