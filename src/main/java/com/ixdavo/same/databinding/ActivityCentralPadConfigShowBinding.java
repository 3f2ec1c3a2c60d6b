/*
 * Gives typed access to the two FormItemView views, formAll and formFilter, of the
 * activity_central_pad_config_show layout. It declares no binding variables, so there is no view
 * model setter or getter. Instances come only from the inflate and bind overloads, and the
 * non-deprecated ones supply DataBindingUtil's default component.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.widget.FormItemView;

public abstract class ActivityCentralPadConfigShowBinding extends ViewDataBinding {
  @NonNull
  public final FormItemView formAll;

  @NonNull
  public final FormItemView formFilter;

  /**
   * Both views arrive already located; _localFieldCount is passed through to ViewDataBinding.
   */
  protected ActivityCentralPadConfigShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormItemView formAll, FormItemView formFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formAll = formAll;
    this.formFilter = formFilter;
  }

  @NonNull
  public static ActivityCentralPadConfigShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCentralPadConfigShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityCentralPadConfigShowBinding>inflateInternal(inflater, R.layout.activity_central_pad_config_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCentralPadConfigShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCentralPadConfigShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root comes back detached.
    return ViewDataBinding.<ActivityCentralPadConfigShowBinding>inflateInternal(inflater, R.layout.activity_central_pad_config_show, null, false, component);
  }

  @NonNull
  public static ActivityCentralPadConfigShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCentralPadConfigShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is only valid for a view inflated from activity_central_pad_config_show.
    return (ActivityCentralPadConfigShowBinding) bind(component, view, R.layout.activity_central_pad_config_show);
  }
}
