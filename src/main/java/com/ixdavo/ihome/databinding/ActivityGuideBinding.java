/*
 * Holds the guide screen's image pager, the row for its dots, and the skip and login buttons,
 * along with a view model slot. Each static inflate and bind method passes R.layout.activity_guide
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass fills the four
 * final fields through the protected constructor and implements setViewModel.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.guide.vm.GuideViewModel;

/**
 * Base binding for R.layout.activity_guide: the image pager, the row its dots are added to, and
 * the skip and login buttons.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dotLayout;

  @NonNull
  public final ViewPager guideViewPager;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSkip;

  /**
   * Stays null until setViewModel stores a model; getViewModel returns it.
   */
  @Bindable
  protected GuideViewModel mViewModel;

  /**
   * Views arrive already cast from their slots in the bound layout.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dotLayout, ViewPager guideViewPager, TextView tvLogin, TextView tvSkip) {
    // The superclass sizes its observer table from _localFieldCount; the concrete subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dotLayout = dotLayout;
    this.guideViewPager = guideViewPager;
    this.tvLogin = tvLogin;
    this.tvSkip = tvSkip;
  }

  public abstract void setViewModel(@Nullable GuideViewModel viewModel);

  @Nullable
  public GuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout against root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from R.layout.activity_guide; the result is cast to this
    // binding type.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
