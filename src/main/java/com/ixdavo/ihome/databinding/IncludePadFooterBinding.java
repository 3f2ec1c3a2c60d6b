/*
 * Declares the typed view reference for the pad footer layout and the static factories that
 * produce it. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload
 * in ViewDataBinding.bind, keyed by R.layout.include_pad_footer. The library builds
 * IncludePadFooterBindingImpl, which finds the button. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;

/**
 * Base binding for R.layout.include_pad_footer: the bind-pad button under the pad list. Its click
 * goes to the host activity's onClick.
 */
public abstract class IncludePadFooterBinding extends ViewDataBinding {
  /**
   * Final and non-null: the subclass passes the view it finds by the id tv_bind_pad.
   */
  @NonNull
  public final TextView tvBindPad;

  /**
   * Views arrive already cast from their slots in the bound layout.
   */
  protected IncludePadFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBindPad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBindPad = tvBindPad;
  }

  @NonNull
  public static IncludePadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root gives layout params but does not receive the footer.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePadFooterBinding>inflateInternal(inflater, R.layout.include_pad_footer, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePadFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the footer root lacks parent layout params until it is added.
    return ViewDataBinding.<IncludePadFooterBinding>inflateInternal(inflater, R.layout.include_pad_footer, null, false, component);
  }

  @NonNull
  public static IncludePadFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePadFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated include_pad_footer, because the library looks up
    // the binding by its layout tag.
    return (IncludePadFooterBinding)bind(component, view, R.layout.include_pad_footer);
  }
}
