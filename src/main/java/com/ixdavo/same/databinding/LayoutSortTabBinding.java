/*
 * Base type for the sort-tab layout under the data binding library, exposing a menu image and a
 * TabLayout. Its inflate and bind methods hand the layout id to ViewDataBinding, which creates the
 * concrete binding for that layout. The non-deprecated overloads fill in DataBindingUtil's default
 * component.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.google.android.material.tabs.TabLayout;

public abstract class LayoutSortTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TabLayout layoutTab;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass in
   * LayoutSortTabBindingImpl passes zero.
   */
  protected LayoutSortTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenu, TabLayout layoutTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.layoutTab = layoutTab;
  }

  public static LayoutSortTabBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSortTabBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutSortTabBinding>inflateInternal(inflater, R.layout.layout_sort_tab, root, attachToRoot, component);
  }

  public static LayoutSortTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSortTabBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<LayoutSortTabBinding>inflateInternal(inflater, R.layout.layout_sort_tab, null, false, component);
  }

  public static LayoutSortTabBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSortTabBinding bind(View view, Object component) {
    // The base bind returns a ViewDataBinding chosen by the layout id, so this cast relies on view
    // having been inflated from layout_sort_tab.
    return (LayoutSortTabBinding)bind(component, view, R.layout.layout_sort_tab);
  }
}
