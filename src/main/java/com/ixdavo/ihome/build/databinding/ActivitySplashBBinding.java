/*
 * Declares the typed binding for the activity_splash_b layout, holding four view references and a
 * SplashViewModel variable. Callers get an instance through the static inflate or bind methods.
 * These pass the layout id to ViewDataBinding, which returns the concrete subclass. That subclass
 * supplies the views to the constructor and implements setViewModel.
 */
package com.ixdavo.ihome.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.ui.splash.vm.SplashViewModel;

public abstract class ActivitySplashBBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvLabel;

  /**
   * Read through getViewModel and assigned only by a subclass's setViewModel, so it stays null
   * until that is called.
   */
  @Bindable
  protected SplashViewModel mViewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount is how many observable
   * slots the base may register.
   */
  protected ActivitySplashBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, ImageView ivSplash, LinearLayout llBottom, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivSplash = ivSplash;
    this.llBottom = llBottom;
    this.tvLabel = tvLabel;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. Otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivitySplashBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBBinding>inflateInternal(inflater, R.layout.activity_splash_b, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached until the caller adds it.
   */
  @NonNull
  public static ActivitySplashBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBBinding>inflateInternal(inflater, R.layout.activity_splash_b, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_splash_b layout, and the result is cast to
   * this type.
   */
  public static ActivitySplashBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBBinding)bind(component, view, R.layout.activity_splash_b);
  }
}
