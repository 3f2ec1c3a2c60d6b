/*
 * Declares the typed view fields and view-model slot for the curtain control layout, plus static
 * factories that inflate it or bind an existing view. This layout has three state-image buttons,
 * an action text, a progress container and two ProgressView bars, which the concrete subclass
 * passes in through the protected constructor. The inflate overloads that take no component pass
 * DataBindingUtil's default component to the component-taking overloads, which call
 * inflateInternal with the curtain layout id. bind works the same way through the superclass bind.
 */
package com.ixdavo.same.databinding;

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

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.curtain.vm.CurtainViewModel;
import com.ixdavo.widget.ProgressView;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevControlCurtainBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivClose;

  @NonNull
  public final StateImageView ivOpen;

  @NonNull
  public final StateImageView ivPause;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressView pvLiftPercent;

  @NonNull
  public final ProgressView pvTitlePercent;

  @NonNull
  public final TextView tvAction;

  /**
   * Holds the CurtainViewModel whose observable fields drive the progress bars and visibility;
   * only the subclass writes it.
   */
  @Bindable
  protected CurtainViewModel mViewModel;

  /**
   * The subclass must pass its cast binding slots in this exact order: close, open, pause,
   * progress container, lift bar, tilt bar, action text.
   */
  protected LayoutDevControlCurtainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateImageView ivClose, StateImageView ivOpen, StateImageView ivPause,
      LinearLayout llProgress, ProgressView pvLiftPercent, ProgressView pvTitlePercent,
      TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
    this.ivPause = ivPause;
    this.llProgress = llProgress;
    this.pvLiftPercent = pvLiftPercent;
    this.pvTitlePercent = pvTitlePercent;
    this.tvAction = tvAction;
  }

  public abstract void setViewModel(@Nullable CurtainViewModel viewModel);

  @Nullable
  public CurtainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevControlCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDevControlCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the curtain layout and returns its generated binding, optionally attaching it to
    // parent.
    return ViewDataBinding.<LayoutDevControlCurtainBinding>inflateInternal(inflater, R.layout.layout_dev_control_curtain, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutDevControlCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDevControlCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With parent null and attach false, the returned root is not added to any view group.
    return ViewDataBinding.<LayoutDevControlCurtainBinding>inflateInternal(inflater, R.layout.layout_dev_control_curtain, null, false, component);
  }

  public static LayoutDevControlCurtainBinding bind(@NonNull View view) {
    // Goes through the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevControlCurtainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the view having been inflated from the curtain layout; the layout id selects the
    // binding class that is returned.
    return (LayoutDevControlCurtainBinding)bind(component, view, R.layout.layout_dev_control_curtain);
  }
}
