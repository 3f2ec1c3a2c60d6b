/*
 * Typed handle on the layout_title_bar views, through which callers reach the menu and navigation
 * containers, the RelativeLayout root and the title text. Every inflate overload ends in
 * inflateInternal with R.layout.layout_title_bar, and the overloads without a component pass
 * DataBindingUtil's default component. bind wraps a view that was already inflated from that
 * layout. The concrete object comes from the data binding library, and the constructor only stores
 * the views it is given.
 */
package com.ixdavo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.base.R;

/**
 * Holds the layout_title_bar layout: navigation buttons, title and menu buttons. Each field is
 * final and set once by the constructor.
 */
public abstract class LayoutTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutMenu;

  @NonNull
  public final android.widget.LinearLayout layoutNavigation;

  @NonNull
  public final android.widget.RelativeLayout layoutTitleBar;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout layoutMenu
      , android.widget.LinearLayout layoutNavigation
      , android.widget.RelativeLayout layoutTitleBar
      , android.widget.TextView tvTitle
      ) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMenu = layoutMenu;
    this.layoutNavigation = layoutNavigation;
    this.layoutTitleBar = layoutTitleBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned root is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleBarBinding>inflateInternal(inflater, R.layout.layout_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new root gets no parent layout params
    // and stays detached.
    return ViewDataBinding.<LayoutTitleBarBinding>inflateInternal(inflater, R.layout.layout_title_bar, null, false, component);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the app's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_title_bar layout for this cast to hold.
    return (LayoutTitleBarBinding)bind(component, view, R.layout.layout_title_bar);
  }
}
