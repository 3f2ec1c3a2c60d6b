/*
 * Declares the views of layout_dev_body_security as final fields, together with one nullable
 * BaseSecurityViewModel, and the usual inflate and bind entry points. Each overload without a
 * component looks up DataBindingUtil's default component and forwards it. The component overloads
 * pass R.layout.layout_dev_body_security to ViewDataBinding. The implementation subclass decides
 * how setViewModel feeds the note text.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.security.vm.BaseSecurityViewModel;

/**
 * View holder for layout_dev_body_security: the device image and the defence note, plus one bindable
 * BaseSecurityViewModel.
 */
public abstract class LayoutDevBodySecurityBinding extends ViewDataBinding {
  /**
   * Set once from the subclass constructor. The implementation fills it from the id-mapped slot 2.
   */
  @NonNull
  public final ImageView ivDevice;

  /**
   * The only view whose content is driven by the model. The subclass writes the model's
   * defenceNoteField text into it on each rebind.
   */
  @NonNull
  public final TextView tvNote;

  @Bindable
  protected BaseSecurityViewModel mViewModel;

  /**
   * The subclass passes 1 here for its one observed field, so the base class keeps one
   * registration slot.
   */
  protected LayoutDevBodySecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDevice,
      TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDevice = ivDevice;
    this.tvNote = tvNote;
  }

  /**
   * A null model is allowed. The subclass then shows no note text.
   */
  public abstract void setViewModel(@Nullable BaseSecurityViewModel viewModel);

  @Nullable
  public BaseSecurityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding returned is the one registered for this layout id; attachToRoot controls whether
    // it joins root.
    return ViewDataBinding.<LayoutDevBodySecurityBinding>inflateInternal(inflater, R.layout.layout_dev_body_security, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root keeps no layout parameters from a container until the
    // caller adds it.
    return ViewDataBinding.<LayoutDevBodySecurityBinding>inflateInternal(inflater, R.layout.layout_dev_body_security, null, false, component);
  }

  public static LayoutDevBodySecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of layout_dev_body_security.
   */
  @Deprecated
  public static LayoutDevBodySecurityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDevBodySecurityBinding)bind(component, view, R.layout.layout_dev_body_security);
  }
}
