/*
 * Binding for the dialog_loading_view layout, with one final field for its LoadingView. The
 * inflate overloads call ViewDataBinding.inflateInternal with R.layout.dialog_loading_view, and
 * bind uses ViewDataBinding.bind with that id. Where no component is given,
 * DataBindingUtil.getDefaultComponent is passed. DialogLoadingViewBindingImpl finds the
 * LoadingView in slot 1 and passes it to the constructor, which stores it.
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
 * Holds the dialog_loading_view layout: the LoadingView of the loading dialog. Each field is final
 * and set once by the constructor.
 */
public abstract class DialogLoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final com.ixdavo.widget.loading.LoadingView loadingView;

  /**
   * _localFieldCount counts observed fields; DialogLoadingViewBindingImpl passes 0 since the
   * layout observes none.
   */
  protected DialogLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.ixdavo.widget.loading.LoadingView loadingView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }

  @NonNull
  public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate, so passing a container with false
    // sizes the view by it without adding it.
    return ViewDataBinding.<DialogLoadingViewBinding>inflateInternal(inflater, R.layout.dialog_loading_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view comes back unattached and without parent layout parameters.
    return ViewDataBinding.<DialogLoadingViewBinding>inflateInternal(inflater, R.layout.dialog_loading_view, null, false, component);
  }

  @NonNull
  public static DialogLoadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_loading_view layout for this cast to hold.
    return (DialogLoadingViewBinding)bind(component, view, R.layout.dialog_loading_view);
  }
}
