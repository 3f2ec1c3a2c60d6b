/*
 * Declares the public views of the security trigger layout and the static ways to obtain a binding
 * for it. The non-deprecated inflate and bind overloads forward DataBindingUtil's default
 * component to the deprecated ones, which give R.layout.layout_trigger_security to
 * ViewDataBinding. The concrete subclass supplies the five views through the protected
 * constructor, which stores each once in a final field.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

/**
 * Binding for the merged layout_trigger_security: the arm state row and the open/close value
 * row.
 */
public abstract class LayoutTriggerSecurityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueTitle;

  /**
   * Only subclasses call this. The three TextViews share a type, so passing tvValue and
   * tvValueTitle in swapped order would compile and cross the fields.
   */
  protected LayoutTriggerSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llState, LinearLayout llValue, TextView tvState, TextView tvValue,
      TextView tvValueTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llState = llState;
    this.llValue = llValue;
    this.tvState = tvState;
    this.tvValue = tvValue;
    this.tvValueTitle = tvValueTitle;
  }

  @NonNull
  public static LayoutTriggerSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot matters only when root is non-null; otherwise the views come back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTriggerSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTriggerSecurityBinding>inflateInternal(inflater, R.layout.layout_trigger_security, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTriggerSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTriggerSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equals the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutTriggerSecurityBinding>inflateInternal(inflater, R.layout.layout_trigger_security, null, false, component);
  }

  @NonNull
  public static LayoutTriggerSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTriggerSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for view, and the result is cast to
    // this type.
    return (LayoutTriggerSecurityBinding)bind(component, view, R.layout.layout_trigger_security);
  }
}
