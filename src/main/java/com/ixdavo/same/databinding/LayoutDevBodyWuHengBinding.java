/*
 * Declares the four views of layout_dev_body_wu_heng as final fields: a LinearGradientView, a list
 * and two TextViews. It also holds one nullable WuHengViewModel and the standard inflate and bind
 * factories. The short overloads supply DataBindingUtil's default component and forward to the
 * overloads that take a component. Those call ViewDataBinding with
 * R.layout.layout_dev_body_wu_heng. A subclass implements setViewModel and supplies the views in
 * the constructor's order.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.energy.vm.WuHengViewModel;
import com.ixdavo.same.widget.LinearGradientView;
import com.ixdavo.widget.list.RecycleView;

/**
 * View holder for layout_dev_body_wu_heng: PM2.5 value, grade and bar, and the readings list, plus one
 * bindable WuHengViewModel.
 */
public abstract class LayoutDevBodyWuHengBinding extends ViewDataBinding {
  /**
   * Typed as LinearGradientView, so the view mapped into this slot must be of that class, or the
   * subclass's cast fails.
   */
  @NonNull
  public final LinearGradientView lgvPmProgress;

  /**
   * Filled from an id-mapped slot of the subclass's bindings array, like the other three views.
   */
  @NonNull
  public final RecycleView rvAirInfo;

  /**
   * tvPm25 and tvPmGrade share a type, so swapping their constructor arguments would compile but
   * attach each field to the other's view.
   */
  @NonNull
  public final TextView tvPm25;

  @NonNull
  public final TextView tvPmGrade;

  /**
   * Null until a subclass's setViewModel stores one. getViewModel returns that stored value as it
   * is.
   */
  @Bindable
  protected WuHengViewModel mViewModel;

  /**
   * The parameters come in the same order as the fields, and the subclass's call must match that
   * order slot by slot.
   */
  protected LayoutDevBodyWuHengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearGradientView lgvPmProgress,
      RecycleView rvAirInfo,
      TextView tvPm25,
      TextView tvPmGrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lgvPmProgress = lgvPmProgress;
    this.rvAirInfo = rvAirInfo;
    this.tvPm25 = tvPm25;
    this.tvPmGrade = tvPmGrade;
  }

  /**
   * Whether setting a model refreshes any view depends on the subclass.
   */
  public abstract void setViewModel(@Nullable WuHengViewModel viewModel);

  @Nullable
  public WuHengViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyWuHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyWuHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutDevBodyWuHengBinding>inflateInternal(inflater, R.layout.layout_dev_body_wu_heng, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyWuHengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyWuHengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false here, so the returned view has no parent yet.
    return ViewDataBinding.<LayoutDevBodyWuHengBinding>inflateInternal(inflater, R.layout.layout_dev_body_wu_heng, null, false, component);
  }

  public static LayoutDevBodyWuHengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of layout_dev_body_wu_heng.
   */
  @Deprecated
  public static LayoutDevBodyWuHengBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDevBodyWuHengBinding)bind(component, view, R.layout.layout_dev_body_wu_heng);
  }
}
