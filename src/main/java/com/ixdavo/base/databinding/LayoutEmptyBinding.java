/*
 * Binding for the layout_empty layout, with four final fields: the image, the LinearLayout, the
 * message TextView and the action TextView. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.layout_empty, and bind uses ViewDataBinding.bind
 * with that id. Where no component is given, DataBindingUtil.getDefaultComponent stands in. The
 * constructor stores each view as given, so correct casts rest with whoever builds the view array
 * for this layout.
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
 * Holds the layout_empty layout: image, message and action button of an empty list. Each field is
 * final and set once by the constructor.
 */
public abstract class LayoutEmptyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivEmpty;

  /**
   * Unlike the dialog bindings, this layout gives its LinearLayout a public field.
   */
  @NonNull
  public final android.widget.LinearLayout layoutEmpty;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView tvEmptyDo;

  /**
   * Arguments come in alphabetical field order: ivEmpty, layoutEmpty, tvEmpty, tvEmptyDo.
   */
  protected LayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivEmpty
      , android.widget.LinearLayout layoutEmpty
      , android.widget.TextView tvEmpty
      , android.widget.TextView tvEmptyDo
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.tvEmpty = tvEmpty;
    this.tvEmptyDo = tvEmptyDo;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: the view joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutEmptyBinding>inflateInternal(inflater, R.layout.layout_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return an unattached view, for example one a list adapter can take as
    // its empty view.
    return ViewDataBinding.<LayoutEmptyBinding>inflateInternal(inflater, R.layout.layout_empty, null, false, component);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View view) {
    // Uses the component last set by DataBindingUtil.setDefaultComponent, or null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_empty layout for this cast to hold.
    return (LayoutEmptyBinding)bind(component, view, R.layout.layout_empty);
  }
}
