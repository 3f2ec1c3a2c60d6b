/*
 * Declares the typed handle for the light body layout: nine public view references filled once by
 * the constructor, a bindable LightViewModel slot, and factories that inflate the layout or attach
 * to an existing view. The model enters only through the abstract setViewModel. The concrete
 * subclass stores the model in mViewModel, marks itself dirty and schedules a rebind, and
 * getViewModel reads the field back. Overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.light.vm.LightViewModel;
import com.talnevik.same.widget.CircleColorView;
import com.talnevik.same.widget.ColorPickerView;
import com.talnevik.same.widget.LightBulbView;

public abstract class LayoutHoDevBodyLightBinding extends ViewDataBinding {
  @NonNull
  public final CircleColorView ccvColor1;

  @NonNull
  public final CircleColorView ccvColor2;

  @NonNull
  public final CircleColorView ccvColor3;

  @NonNull
  public final CircleColorView ccvColor4;

  @NonNull
  public final CircleColorView ccvColor5;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ColorPickerView colorPick;

  @NonNull
  public final LightBulbView lightBulbView;

  @NonNull
  public final LinearLayout llQuickColor;

  /**
   * Null until setViewModel is called, and the concrete subclass treats null as an absent model
   * when it computes visibilities.
   */
  @Bindable
  protected LightViewModel mViewModel;

  /**
   * The view arguments arrive already cast from the subclass's mapped slot array in field order,
   * not slot order. For example, clBody comes from slot 0 and ccvColor1 from slot 4.
   */
  protected LayoutHoDevBodyLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleColorView ccvColor1, CircleColorView ccvColor2, CircleColorView ccvColor3,
      CircleColorView ccvColor4, CircleColorView ccvColor5, ConstraintLayout clBody,
      ColorPickerView colorPick, LightBulbView lightBulbView, LinearLayout llQuickColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccvColor1 = ccvColor1;
    this.ccvColor2 = ccvColor2;
    this.ccvColor3 = ccvColor3;
    this.ccvColor4 = ccvColor4;
    this.ccvColor5 = ccvColor5;
    this.clBody = clBody;
    this.colorPick = colorPick;
    this.lightBulbView = lightBulbView;
    this.llQuickColor = llQuickColor;
  }

  public abstract void setViewModel(@Nullable LightViewModel viewModel);

  @Nullable
  public LightViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutHoDevBodyLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevBodyLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_ho_dev_body_light, and with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutHoDevBodyLightBinding>inflateInternal(inflater, R.layout.layout_ho_dev_body_light, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHoDevBodyLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevBodyLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHoDevBodyLightBinding>inflateInternal(inflater, R.layout.layout_ho_dev_body_light, null, false, component);
  }

  public static LayoutHoDevBodyLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHoDevBodyLightBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base helper's ViewDataBinding result to this type.
    return (LayoutHoDevBodyLightBinding)bind(component, view, R.layout.layout_ho_dev_body_light);
  }
}
