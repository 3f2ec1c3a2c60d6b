/*
 * Gives typed access to the about screen's logo, version texts, update check and agreement line
 * and keeps the last view model handed in. Every inflate overload ends in inflateInternal with
 * R.layout.activity_about, and both bind overloads pass that same id to ViewDataBinding.bind. The
 * subclass decides how the model reaches the views; tvSdkVersion is the only one of these fields
 * it writes.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.vm.AboutViewModel;

/**
 * Base binding for R.layout.activity_about: the logo, the app version, the gateway SDK version,
 * the update check and the agreement line. The subclass binds the gateway info of the view model.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final TextView tvAboutVersion;

  @NonNull
  public final TextView tvCheckUpdate;

  @NonNull
  public final TextView tvSdkVersion;

  @NonNull
  public final TextView tvUserPrivacy;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it unchanged, null until a model is
   * set.
   */
  @Bindable
  protected AboutViewModel mViewModel;

  /**
   * Views arrive already cast from their slots in the bound layout.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAbout, TextView tvAboutVersion, TextView tvCheckUpdate, TextView tvSdkVersion,
      TextView tvUserPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAbout = ivAbout;
    this.tvAboutVersion = tvAboutVersion;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvSdkVersion = tvSdkVersion;
    this.tvUserPrivacy = tvUserPrivacy;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params
   * and the new view is not added to it.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_about layout; the result is cast to this
   * type.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
