/*
 * Binding for the activity_base_titlebar layout, with four final view fields: root, TitleBar, the
 * line under it and the content container. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.activity_base_titlebar. The bind overloads use
 * ViewDataBinding.bind with that id, and the forms without a component use
 * DataBindingUtil.getDefaultComponent. The constructor stores what it receives, so which view
 * fills which field is decided by ActivityBaseTitlebarBindingImpl's slot table. A field can only
 * be replaced by building a new binding.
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
 * Holds the activity_base_titlebar layout: the root layout_base with the title bar, the line below
 * it and the container that takes the screen's own layout. Each field is final and set once by the
 * constructor.
 */
public abstract class ActivityBaseTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout containerLayout;

  @NonNull
  public final android.widget.LinearLayout layoutBase;

  @NonNull
  public final android.view.View linearView;

  @NonNull
  public final com.ixdavo.widget.titlebar.TitleBar titleBar;

  /**
   * The argument order is alphabetical by field, not the order the views appear in the layout;
   * ActivityBaseTitlebarBindingImpl passes slot 3 first and slot 1 last.
   */
  protected ActivityBaseTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout containerLayout
      , android.widget.LinearLayout layoutBase
      , android.view.View linearView
      , com.ixdavo.widget.titlebar.TitleBar titleBar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.layoutBase = layoutBase;
    this.linearView = linearView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityBaseTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent is whatever DataBindingUtil.setDefaultComponent last stored, and null if
    // it was never called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater.inflate meaning: root gives layout
    // parameters, and attaching happens only when attachToRoot is true.
    return ViewDataBinding.<ActivityBaseTitlebarBinding>inflateInternal(inflater, R.layout.activity_base_titlebar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned view has no parent yet and gets no layout parameters
    // from one.
    return ViewDataBinding.<ActivityBaseTitlebarBinding>inflateInternal(inflater, R.layout.activity_base_titlebar, null, false, component);
  }

  @NonNull
  public static ActivityBaseTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_base_titlebar layout for this cast to hold.
    return (ActivityBaseTitlebarBinding)bind(component, view, R.layout.activity_base_titlebar);
  }
}
