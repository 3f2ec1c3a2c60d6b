/*
 * Declares the typed handle for the sound light body layout, which exposes no view fields and no
 * variables. Static factories either inflate the layout or bind a view already inflated from it.
 * Each overload without a component argument forwards DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class LayoutHoDevBodySoundLightBinding extends ViewDataBinding {
  /**
   * The field count is how many observables the subclass watches, and
   * LayoutHoDevBodySoundLightBindingImpl passes 0.
   */
  protected LayoutHoDevBodySoundLightBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHoDevBodySoundLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevBodySoundLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHoDevBodySoundLightBinding>inflateInternal(inflater, R.layout.layout_ho_dev_body_sound_light, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHoDevBodySoundLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoDevBodySoundLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the view unattached.
    return ViewDataBinding.<LayoutHoDevBodySoundLightBinding>inflateInternal(inflater, R.layout.layout_ho_dev_body_sound_light, null, false, component);
  }

  public static LayoutHoDevBodySoundLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHoDevBodySoundLightBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind helper returns ViewDataBinding, which is why the cast is needed.
    return (LayoutHoDevBodySoundLightBinding)bind(component, view, R.layout.layout_ho_dev_body_sound_light);
  }
}
