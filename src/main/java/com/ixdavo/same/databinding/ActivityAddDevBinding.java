/*
 * Declares the binding for the activity_add_dev layout and exposes eight of its views as public
 * final fields, so callers reach them without finding each one by id. It has no bindable variable.
 * The inflate overloads without a component argument pass DataBindingUtil's default component to
 * the ones that take one. Those call ViewDataBinding.inflateInternal with
 * R.layout.activity_add_dev. bind looks up an already inflated view the same way and casts the
 * result to this type.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class ActivityAddDevBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSelectGw;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvGwName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectGwTip;

  /**
   * Parameters are in alphabetical order of field name, not in the order their ids were mapped. A
   * subclass must therefore pass each array slot to the matching parameter by name.
   */
  protected ActivityAddDevBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSelectGw, ImageView ivCheck, LinearLayout llCheck, LinearLayout llStep,
      TextView tvAdd, TextView tvGwName, TextView tvName, TextView tvSelectGwTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelectGw = clSelectGw;
    this.ivCheck = ivCheck;
    this.llCheck = llCheck;
    this.llStep = llStep;
    this.tvAdd = tvAdd;
    this.tvGwName = tvGwName;
    this.tvName = tvName;
    this.tvSelectGwTip = tvSelectGwTip;
  }

  @NonNull
  public static ActivityAddDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. root may be null, as the
    // annotation allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDevBinding>inflateInternal(inflater, R.layout.activity_add_dev, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned view has no parent and takes no
    // layout parameters from one.
    return ViewDataBinding.<ActivityAddDevBinding>inflateInternal(inflater, R.layout.activity_add_dev, null, false, component);
  }

  public static ActivityAddDevBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDevBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id limits the lookup to activity_add_dev, and the cast narrows the general
    // ViewDataBinding to this type.
    return (ActivityAddDevBinding)bind(component, view, R.layout.activity_add_dev);
  }
}
