/*
 * Holds the find-phone detail screen's name text and unbind button, along with a view model slot.
 * The static inflate and bind methods hand R.layout.activity_find_phone_detail to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass fills both final
 * view fields through the protected constructor and implements setViewModel; getViewModel returns
 * the stored field.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.vm.FindPhoneDetailViewModel;

/**
 * Base binding for R.layout.activity_find_phone_detail: the pad's name and the unbind button.
 */
public abstract class ActivityFindPhoneDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvUnbindPad;

  /**
   * Null until the subclass stores a model through setViewModel.
   */
  @Bindable
  protected FindPhoneDetailViewModel mViewModel;

  /**
   * Views arrive already cast from their slots in the bound layout.
   */
  protected ActivityFindPhoneDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDevName, TextView tvUnbindPad) {
    // _localFieldCount sizes the superclass's table of observed fields; it is 0 from the concrete
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDevName = tvDevName;
    this.tvUnbindPad = tvUnbindPad;
  }

  public abstract void setViewModel(@Nullable FindPhoneDetailViewModel viewModel);

  @Nullable
  public FindPhoneDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFindPhoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPhoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout against root; it is attached only when attachToRoot is true.
    return ViewDataBinding.<ActivityFindPhoneDetailBinding>inflateInternal(inflater, R.layout.activity_find_phone_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindPhoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPhoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPhoneDetailBinding>inflateInternal(inflater, R.layout.activity_find_phone_detail, null, false, component);
  }

  @NonNull
  public static ActivityFindPhoneDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPhoneDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from this layout can be bound; the result is cast to this binding type.
    return (ActivityFindPhoneDetailBinding)bind(component, view, R.layout.activity_find_phone_detail);
  }
}
