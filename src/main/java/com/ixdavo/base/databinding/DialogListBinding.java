/*
 * Binding for the dialog_list layout, with its title, title divider, ListView and cancel TextView
 * as final fields. The root LinearLayout has no public field here and is reached through getRoot.
 * Every inflate overload funnels into ViewDataBinding.inflateInternal with R.layout.dialog_list,
 * and bind uses ViewDataBinding.bind with the same id. Overloads lacking a component substitute
 * DataBindingUtil.getDefaultComponent. DialogListBindingImpl supplies the views, and the
 * constructor just keeps them.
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
 * Holds the dialog_list layout: title, title divider, menu list and cancel button. Each field is
 * final and set once by the constructor.
 */
public abstract class DialogListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ListView listView;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View viewTitleLine;

  /**
   * Parameters are in alphabetical field order; DialogListBindingImpl maps slot 3 to listView, 4
   * to tvCancel, 1 to tvTitle and 2 to viewTitleLine.
   */
  protected DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ListView listView
      , android.widget.TextView tvCancel
      , android.widget.TextView tvTitle
      , android.view.View viewTitleLine
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.viewTitleLine = viewTitleLine;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<DialogListBinding>inflateInternal(inflater, R.layout.dialog_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view, which a dialog can then take as its content.
    return ViewDataBinding.<DialogListBinding>inflateInternal(inflater, R.layout.dialog_list, null, false, component);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_list layout for this cast to hold.
    return (DialogListBinding)bind(component, view, R.layout.dialog_list);
  }
}
