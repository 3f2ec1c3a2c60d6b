/*
 * Binding for the dialog_sheet layout, with its close ImageView, ListView and title TextView as
 * final fields; the root is reached through getRoot. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_sheet, and bind uses ViewDataBinding.bind
 * with the same id. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent. DialogSheetBindingImpl locates the views, and the
 * constructor keeps them unchanged.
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
 * Holds the dialog_sheet layout: title, close icon and menu list. Each field is final and set once
 * by the constructor.
 */
public abstract class DialogSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ListView listView;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Fields come in alphabetical order; DialogSheetBindingImpl passes slot 2 as ivClose, 3 as
   * listView and 1 as tvTitle.
   */
  protected DialogSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivClose
      , android.widget.ListView listView
      , android.widget.TextView tvTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.listView = listView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters, and a
    // null root gives none.
    return ViewDataBinding.<DialogSheetBinding>inflateInternal(inflater, R.layout.dialog_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the view detached, so the caller must place it, for example as a
    // dialog's content.
    return ViewDataBinding.<DialogSheetBinding>inflateInternal(inflater, R.layout.dialog_sheet, null, false, component);
  }

  @NonNull
  public static DialogSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_sheet layout for this cast to hold.
    return (DialogSheetBinding)bind(component, view, R.layout.dialog_sheet);
  }
}
