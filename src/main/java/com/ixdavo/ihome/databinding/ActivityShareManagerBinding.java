/*
 * Holds typed references to the share-manager layout's title MotionLayout, back button, two tab
 * labels, indicator view and NoScrollViewPager, together with the ShareManagerViewModel assigned
 * to it. Every inflate and bind overload passes R.layout.activity_share_manager to
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent() when the caller gives no component.
 * The concrete subclass fills the fields through the protected constructor and implements
 * setViewModel.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.vm.ShareManagerViewModel;
import com.ixdavo.widget.NoScrollViewPager;

public abstract class ActivityShareManagerBinding extends ViewDataBinding {
  @NonNull
  public final MotionLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * linearView and viewIndicator are typed as plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View linearView;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final View viewIndicator;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Set by the subclass and null until setViewModel runs.
   */
  @Bindable
  protected ShareManagerViewModel mViewModel;

  /**
   * Views arrive in the parameter order shown and are each stored once in a final field.
   */
  protected ActivityShareManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MotionLayout clTitle, ImageView ivBack, View linearView, TextView tvTab1,
      TextView tvTab2, View viewIndicator, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.linearView = linearView;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.viewIndicator = viewIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ShareManagerViewModel viewModel);

  @Nullable
  public ShareManagerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityShareManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the given component, null included, to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityShareManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareManagerBinding>inflateInternal(inflater, R.layout.activity_share_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result comes back detached.
   */
  @NonNull
  public static ActivityShareManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareManagerBinding>inflateInternal(inflater, R.layout.activity_share_manager, null, false, component);
  }

  /**
   * Wraps an existing view from this layout using the default component.
   */
  public static ActivityShareManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base ViewDataBinding result to this type.
   */
  @Deprecated
  public static ActivityShareManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareManagerBinding)bind(component, view, R.layout.activity_share_manager);
  }
}
