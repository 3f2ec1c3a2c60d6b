/*
 * Binding contract for the clothes-horse device body layout. It exposes fifteen views as final
 * fields, fixed at construction, plus one bindable view model. Four modes, namely air dry,
 * disinfect, dry and illumination, each have a LinearLayout container, a StateImageView and a
 * CountTimeTextView with matching name suffixes. The layout also has a mode ConstraintLayout, a
 * RateImageView and a position TextView. Static factories inflate layout_dev_body_clotheshorse or
 * bind an existing view through the base ViewDataBinding with the default component.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.clotheshorse.vm.ClotheshorseViewModel;
import com.ixdavo.same.widget.CountTimeTextView;
import com.ixdavo.widget.RateImageView;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevBodyClotheshorseBinding extends ViewDataBinding {
  /**
   * The cl-prefixed LinearLayouts wrap one mode each, pairing with the iv- and tv- fields of the
   * same suffix, so changing one mode usually touches all three fields.
   */
  @NonNull
  public final LinearLayout clAirDry;

  @NonNull
  public final LinearLayout clDisinfect;

  @NonNull
  public final LinearLayout clDry;

  @NonNull
  public final LinearLayout clIllumination;

  @NonNull
  public final ConstraintLayout clMode;

  @NonNull
  public final RateImageView clotheshorse;

  @NonNull
  public final StateImageView ivAirDry;

  @NonNull
  public final StateImageView ivDisinfect;

  @NonNull
  public final StateImageView ivDry;

  @NonNull
  public final StateImageView ivIllumination;

  /**
   * CountTimeTextView fields show per-mode text beside each StateImageView; the type comes from
   * this app's widget package.
   */
  @NonNull
  public final CountTimeTextView tvAirDry;

  @NonNull
  public final CountTimeTextView tvDisinfect;

  @NonNull
  public final CountTimeTextView tvDry;

  @NonNull
  public final CountTimeTextView tvIllumination;

  @NonNull
  public final TextView tvPos;

  /**
   * Only the subclass setter writes this field; getViewModel returns null until it is set.
   */
  @Bindable
  protected ClotheshorseViewModel mViewModel;

  /**
   * Views arrive already resolved by the subclass, so parameter order must match the order in
   * which it pulls views from its bindings array, or fields get the wrong view or a cast fails.
   */
  protected LayoutDevBodyClotheshorseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clAirDry, LinearLayout clDisinfect, LinearLayout clDry,
      LinearLayout clIllumination, ConstraintLayout clMode, RateImageView clotheshorse,
      StateImageView ivAirDry, StateImageView ivDisinfect, StateImageView ivDry,
      StateImageView ivIllumination, CountTimeTextView tvAirDry, CountTimeTextView tvDisinfect,
      CountTimeTextView tvDry, CountTimeTextView tvIllumination, TextView tvPos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAirDry = clAirDry;
    this.clDisinfect = clDisinfect;
    this.clDry = clDry;
    this.clIllumination = clIllumination;
    this.clMode = clMode;
    this.clotheshorse = clotheshorse;
    this.ivAirDry = ivAirDry;
    this.ivDisinfect = ivDisinfect;
    this.ivDry = ivDry;
    this.ivIllumination = ivIllumination;
    this.tvAirDry = tvAirDry;
    this.tvDisinfect = tvDisinfect;
    this.tvDry = tvDry;
    this.tvIllumination = tvIllumination;
    this.tvPos = tvPos;
  }

  /**
   * Abstract so the concrete binding decides whether setting the model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable ClotheshorseViewModel viewModel);

  @Nullable
  public ClotheshorseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the returned
   * root view.
   */
  @NonNull
  public static LayoutDevBodyClotheshorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyClotheshorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevBodyClotheshorseBinding>inflateInternal(inflater, R.layout.layout_dev_body_clotheshorse, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout params until it is added
   * somewhere.
   */
  @NonNull
  public static LayoutDevBodyClotheshorseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyClotheshorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDevBodyClotheshorseBinding>inflateInternal(inflater, R.layout.layout_dev_body_clotheshorse, null, false, component);
  }

  /**
   * The view must be the root of this layout; the deprecated overload casts the base bind result
   * to this type.
   */
  public static LayoutDevBodyClotheshorseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevBodyClotheshorseBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDevBodyClotheshorseBinding)bind(component, view, R.layout.layout_dev_body_clotheshorse);
  }
}
