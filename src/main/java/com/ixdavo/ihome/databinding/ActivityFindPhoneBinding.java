/*
 * Exposes the find-phone screen's result list and a view model slot, and provides the static
 * inflate and bind entry points for R.layout.activity_find_phone. Every entry point funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The concrete
 * subclass fills rvResult through the protected constructor and implements setViewModel.
 */
package com.ixdavo.ihome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.vm.FindPhoneViewModel;
import com.ixdavo.widget.list.RecycleView;

/**
 * Base binding for R.layout.activity_find_phone: the list of bound pads. The bind button comes
 * from the included include_pad_footer, which has no id and so no field here.
 */
public abstract class ActivityFindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView rvResult;

  /**
   * Null until setViewModel runs; getViewModel reads it back.
   */
  @Bindable
  protected FindPhoneViewModel mViewModel;

  /**
   * Views arrive already cast from their slots in the bound layout.
   */
  protected ActivityFindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView rvResult) {
    // The superclass sizes its observer table from _localFieldCount, which is 0 from the concrete
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvResult = rvResult;
  }

  public abstract void setViewModel(@Nullable FindPhoneViewModel viewModel);

  @Nullable
  public FindPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument form with the default component, null unless installed
    // via DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout against root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityFindPhoneBinding>inflateInternal(inflater, R.layout.activity_find_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add the root view itself.
    return ViewDataBinding.<ActivityFindPhoneBinding>inflateInternal(inflater, R.layout.activity_find_phone, null, false, component);
  }

  @NonNull
  public static ActivityFindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from this layout; the result is cast to this binding type.
    return (ActivityFindPhoneBinding)bind(component, view, R.layout.activity_find_phone);
  }
}
