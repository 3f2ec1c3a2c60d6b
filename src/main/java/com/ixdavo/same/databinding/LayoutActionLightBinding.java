/*
 * Declares the typed data-binding holder for layout_action_light and exposes its fifteen views as
 * final fields. These include a MotionLayout, a colour-picking image, two RadiusImageView
 * swatches, a colour progress bar, and two editable fields with their title and unit labels. Two
 * nullable Boolean variables, hasLevel and hasColor, live here with abstract setters, so the
 * subclass can mark each one dirty and schedule a rebind when it changes. The static inflate and
 * bind methods either create the layout or wrap an existing tree. The overloads that take no
 * component use the default one.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.light.view.ColorPickImageView;
import com.ixdavo.same.ui.device.light.view.ColorProgressBar;
import com.ixdavo.widget.AutoSizeTextView;
import com.ixdavo.widget.RadiusImageView;

public abstract class LayoutActionLightBinding extends ViewDataBinding {
  @NonNull
  public final ColorProgressBar cpbProgress;
  @NonNull
  public final EditText etColorTemp;
  @NonNull
  public final EditText etLevel;
  @NonNull
  public final RadiusImageView ivClodColor;
  @NonNull
  public final ColorPickImageView ivColor;
  @NonNull
  public final RadiusImageView ivWarmColor;
  @NonNull
  public final LinearLayout llSpecifyValue;
  @NonNull
  public final MotionLayout mlControl;
  @NonNull
  public final AutoSizeTextView tvColorTemp;
  @NonNull
  public final TextView tvColorTempUnit;
  @NonNull
  public final AutoSizeTextView tvLevel;
  @NonNull
  public final TextView tvLevelUnit;
  @NonNull
  public final TextView tvTitleColorTemp;
  @NonNull
  public final TextView tvTitleLevel;
  @NonNull
  public final View viewIndicator;

  /**
   * Nullable; the subclass treats null like false when it works out a visibility.
   */
  @Bindable
  protected Boolean mHasLevel;

  /**
   * Nullable; as with hasLevel, null ends up as false and therefore as a hidden view.
   */
  @Bindable
  protected Boolean mHasColor;

  /**
   * The parameter order must match the argument order in the subclass constructor, which picks
   * each view from its slot in the bindings array. Swapping two views of the same type would still
   * compile but would bind the wrong widget.
   */
  protected LayoutActionLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorProgressBar cpbProgress, EditText etColorTemp, EditText etLevel,
      RadiusImageView ivClodColor, ColorPickImageView ivColor, RadiusImageView ivWarmColor,
      LinearLayout llSpecifyValue, MotionLayout mlControl, AutoSizeTextView tvColorTemp,
      TextView tvColorTempUnit, AutoSizeTextView tvLevel, TextView tvLevelUnit,
      TextView tvTitleColorTemp, TextView tvTitleLevel, View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpbProgress = cpbProgress;
    this.etColorTemp = etColorTemp;
    this.etLevel = etLevel;
    this.ivClodColor = ivClodColor;
    this.ivColor = ivColor;
    this.ivWarmColor = ivWarmColor;
    this.llSpecifyValue = llSpecifyValue;
    this.mlControl = mlControl;
    this.tvColorTemp = tvColorTemp;
    this.tvColorTempUnit = tvColorTempUnit;
    this.tvLevel = tvLevel;
    this.tvLevelUnit = tvLevelUnit;
    this.tvTitleColorTemp = tvTitleColorTemp;
    this.tvTitleLevel = tvTitleLevel;
    this.viewIndicator = viewIndicator;
  }

  /**
   * The subclass stores the value, sets bit 0x1, notifies listeners and requests a rebind.
   */
  public abstract void setHasLevel(@Nullable Boolean hasLevel);

  @Nullable
  public Boolean getHasLevel() {
    return mHasLevel;
  }

  /**
   * The subclass stores the value, sets bit 0x2, notifies listeners and requests a rebind.
   */
  public abstract void setHasColor(@Nullable Boolean hasColor);

  @Nullable
  public Boolean getHasColor() {
    return mHasColor;
  }

  @NonNull
  public static LayoutActionLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActionLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutActionLightBinding>inflateInternal(inflater, R.layout.layout_action_light, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActionLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached and gets no container layout
    // parameters.
    return ViewDataBinding.<LayoutActionLightBinding>inflateInternal(inflater, R.layout.layout_action_light, null, false, component);
  }

  public static LayoutActionLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionLightBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated from layout_action_light; no new views are
    // created.
    return (LayoutActionLightBinding)bind(component, view, R.layout.layout_action_light);
  }
}
