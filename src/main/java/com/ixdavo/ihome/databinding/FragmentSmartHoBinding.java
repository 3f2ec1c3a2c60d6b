/*
 * Declares the views and the two bindable variables of the fragment_smart_ho layout, plus the
 * static entry points that inflate or bind it. inflate and bind hand the layout id to the
 * ViewDataBinding helpers, which build the concrete binding. The variable setters are left
 * abstract for that binding to define, while the getters return the protected fields it writes.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.vm.SmartViewModel;
import com.ixdavo.widget.NoScrollViewPager;
import com.ixdavo.widget.RateImageView;
import com.talnevik.ihome.ui.home.fragment.SmartFragment;

/**
 * View holder for fragment_smart_ho. ivAdd and both tab labels share the fragment's click handler;
 * the other views are plain references.
 */
public abstract class FragmentSmartHoBinding extends ViewDataBinding {
  @NonNull
  public final MotionLayout clTitle;

  @NonNull
  public final RateImageView ivAdd;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final View viewIndicator;

  @NonNull
  public final View viewLinear;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Written by the concrete setViewModel; getViewModel returns whatever was last stored, null
   * until then.
   */
  @Bindable
  protected SmartViewModel mViewModel;

  /**
   * Read by the concrete binding when it builds the click listener for the views.
   */
  @Bindable
  protected SmartFragment mFragment;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The view arguments are stored as given and, by their annotations, must not be null.
   */
  protected FragmentSmartHoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotionLayout clTitle, RateImageView ivAdd, TextView tvTab1, TextView tvTab2,
      View viewIndicator, View viewLinear, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivAdd = ivAdd;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.viewIndicator = viewIndicator;
    this.viewLinear = viewLinear;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable SmartViewModel viewModel);

  @Nullable
  public SmartViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable SmartFragment fragment);

  @Nullable
  public SmartFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSmartHoBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartHoBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<FragmentSmartHoBinding>inflateInternal(inflater, R.layout.fragment_smart_ho, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartHoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartHoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and the
    // caller has to attach it.
    return ViewDataBinding.<FragmentSmartHoBinding>inflateInternal(inflater, R.layout.fragment_smart_ho, null, false, component);
  }

  /**
   * Binds an existing fragment_smart_ho hierarchy with the default component instead of inflating.
   */
  public static FragmentSmartHoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartHoBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a plain ViewDataBinding for this layout id, hence the cast.
    return (FragmentSmartHoBinding)bind(component, view, R.layout.fragment_smart_ho);
  }
}
