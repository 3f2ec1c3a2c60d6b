/*
 * Declares the binding type for the layout_action_clotheshorse layout. It holds non-null final
 * references to the mode rows and their StateImageView buttons, the up, down and pause buttons,
 * the CountTimeTextView labels, the clotheshorse image and the action text. It also holds one
 * bindable ClotheshorseActionView variable, which the concrete subclass stores through setView and
 * getView reads back. Static inflate and bind overloads create the binding or attach it, and the
 * shorter overloads supply the default component.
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
import com.ixdavo.same.ui.smart.view.ClotheshorseActionView;
import com.ixdavo.same.widget.CountTimeTextView;
import com.ixdavo.widget.RateImageView;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutActionClotheshorseBinding extends ViewDataBinding {
  // views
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
  public final StateImageView ivDown;
  @NonNull
  public final StateImageView ivDry;
  @NonNull
  public final StateImageView ivIllumination;
  @NonNull
  public final StateImageView ivPause;
  @NonNull
  public final StateImageView ivUp;
  @NonNull
  public final TextView tvAction;
  @NonNull
  public final CountTimeTextView tvAirDry;
  @NonNull
  public final CountTimeTextView tvDisinfect;
  @NonNull
  public final CountTimeTextView tvDry;
  @NonNull
  public final CountTimeTextView tvIllumination;

  // variables
  @Bindable
  protected ClotheshorseActionView mView;

  /**
   * The view parameters follow the alphabetical order of the field names, with clMode before
   * clotheshorse, and a subclass must pass them in exactly this order. Four LinearLayouts, seven
   * StateImageViews and four CountTimeTextViews each share a type, so swapping two of them
   * compiles but wires the wrong view.
   */
  protected LayoutActionClotheshorseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout clAirDry, @NonNull LinearLayout clDisinfect,
      @NonNull LinearLayout clDry, @NonNull LinearLayout clIllumination,
      @NonNull ConstraintLayout clMode, @NonNull RateImageView clotheshorse,
      @NonNull StateImageView ivAirDry, @NonNull StateImageView ivDisinfect,
      @NonNull StateImageView ivDown, @NonNull StateImageView ivDry,
      @NonNull StateImageView ivIllumination, @NonNull StateImageView ivPause,
      @NonNull StateImageView ivUp, @NonNull TextView tvAction, @NonNull CountTimeTextView tvAirDry,
      @NonNull CountTimeTextView tvDisinfect, @NonNull CountTimeTextView tvDry,
      @NonNull CountTimeTextView tvIllumination) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAirDry = clAirDry;
    this.clDisinfect = clDisinfect;
    this.clDry = clDry;
    this.clIllumination = clIllumination;
    this.clMode = clMode;
    this.clotheshorse = clotheshorse;
    this.ivAirDry = ivAirDry;
    this.ivDisinfect = ivDisinfect;
    this.ivDown = ivDown;
    this.ivDry = ivDry;
    this.ivIllumination = ivIllumination;
    this.ivPause = ivPause;
    this.ivUp = ivUp;
    this.tvAction = tvAction;
    this.tvAirDry = tvAirDry;
    this.tvDisinfect = tvDisinfect;
    this.tvDry = tvDry;
    this.tvIllumination = tvIllumination;
  }

  /**
   * Abstract, so the concrete subclass decides how the view is stored and when a rebind is
   * requested.
   */
  public abstract void setView(@Nullable ClotheshorseActionView view);

  @Nullable
  public ClotheshorseActionView getView() {
    // Returns the stored value directly, without triggering any binding work. It is null until a
    // view has been stored.
    return mView;
  }

  @NonNull
  public static LayoutActionClotheshorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutActionClotheshorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_action_clotheshorse and wraps the result in this binding type, using
    // component as the binding component.
    return ViewDataBinding.<LayoutActionClotheshorseBinding>inflateInternal(inflater, R.layout.layout_action_clotheshorse, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionClotheshorseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutActionClotheshorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, giving a detached view that a caller can add to a container
    // later.
    return ViewDataBinding.<LayoutActionClotheshorseBinding>inflateInternal(inflater, R.layout.layout_action_clotheshorse, null, false, component);
  }

  @NonNull
  public static LayoutActionClotheshorseBinding bind(@NonNull View view) {
    // For a view already inflated from layout_action_clotheshorse.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutActionClotheshorseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which layout the view belongs to, and the result is cast to this
    // type.
    return (LayoutActionClotheshorseBinding)bind(component, view, R.layout.layout_action_clotheshorse);
  }
}
