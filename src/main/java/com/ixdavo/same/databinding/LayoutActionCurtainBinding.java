/*
 * Declares typed references to the views of the layout_action_curtain layout, a bindable
 * CurtainActionView slot, and static factories that produce a binding for that layout. The inflate
 * overloads load the layout through ViewDataBinding.inflateInternal, and bind wraps a view that
 * already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setView is abstract, so a subclass decides how a new view
 * triggers rebinding, while getView just returns the stored field.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.curtain.view.SmartCurtainView;
import com.ixdavo.same.ui.smart.view.CurtainActionView;
import com.ixdavo.widget.ProgressView;
import com.ixdavo.widget.RateImageView;

/**
 * Each view field is final and assigned once in the constructor, so it refers to the same view for
 * the life of the binding.
 */
public abstract class LayoutActionCurtainBinding extends ViewDataBinding {
  @NonNull
  public final SmartCurtainView cdvCurtain;

  @NonNull
  public final RateImageView ivCurtain;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final MotionLayout mlContent;

  @NonNull
  public final ProgressView pvLiftPercent;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvProgressLevel;

  @NonNull
  public final TextView tvProgressMax;

  @NonNull
  public final TextView tvProgressMin;

  @NonNull
  public final TextView tvProgressTilt;

  @NonNull
  public final TextView tvTilt;

  @NonNull
  public final View viewIndicator;

  /**
   * This field is null until setView stores a value; getView returns it as is.
   */
  @Bindable
  protected CurtainActionView mView;

  /**
   * _localFieldCount is passed on to ViewDataBinding and sets how many observable slots a subclass
   * can register.
   */
  protected LayoutActionCurtainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartCurtainView cdvCurtain, RateImageView ivCurtain, LinearLayout llContent,
      LinearLayout llNumber, MotionLayout mlContent, ProgressView pvLiftPercent, TextView tvLevel,
      TextView tvProgressLevel, TextView tvProgressMax, TextView tvProgressMin,
      TextView tvProgressTilt, TextView tvTilt, View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdvCurtain = cdvCurtain;
    this.ivCurtain = ivCurtain;
    this.llContent = llContent;
    this.llNumber = llNumber;
    this.mlContent = mlContent;
    this.pvLiftPercent = pvLiftPercent;
    this.tvLevel = tvLevel;
    this.tvProgressLevel = tvProgressLevel;
    this.tvProgressMax = tvProgressMax;
    this.tvProgressMin = tvProgressMin;
    this.tvProgressTilt = tvProgressTilt;
    this.tvTilt = tvTilt;
    this.viewIndicator = viewIndicator;
  }

  public abstract void setView(@Nullable CurtainActionView View);

  @Nullable
  public CurtainActionView getView() {
    return mView;
  }

  @NonNull
  public static LayoutActionCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActionCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutActionCurtainBinding>inflateInternal(inflater, R.layout.layout_action_curtain, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutActionCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActionCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, root must be non-null, following the usual LayoutInflater rule.
    return ViewDataBinding.<LayoutActionCurtainBinding>inflateInternal(inflater, R.layout.layout_action_curtain, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutActionCurtainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActionCurtainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of layout_action_curtain, since bind looks up the
    // binding by that layout id.
    return (LayoutActionCurtainBinding)bind(bindingComponent, view, R.layout.layout_action_curtain);
  }
}
