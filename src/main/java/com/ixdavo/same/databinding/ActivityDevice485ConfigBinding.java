/*
 * Declares the abstract data binding for the activity_device_485_config layout. It holds two
 * EditText fields, five LinearLayout fields, a TextView and a bindable Device485ConfigViewModel.
 * The concrete subclass supplies the views through the constructor and implements setViewModel,
 * which stores into mViewModel for getViewModel to read back. The static inflate and bind
 * overloads without a component forward to the deprecated overloads with the default binding
 * component, and those call ViewDataBinding with this layout's resource id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.vm.Device485ConfigViewModel;

public abstract class ActivityDevice485ConfigBinding extends ViewDataBinding {
  @NonNull
  public final EditText et485;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llParty;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llStop;

  @NonNull
  public final TextView tvNote;

  /**
   * Protected so the subclass's setViewModel can store the model; it holds null until a model is
   * set.
   */
  @Bindable
  protected Device485ConfigViewModel mViewModel;

  /**
   * Views arrive already cast, in the order et485, etCode, llCode, llData, llParty, llRate,
   * llStop, tvNote, and each is assigned once to its final field.
   */
  protected ActivityDevice485ConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText et485, EditText etCode, LinearLayout llCode,
      LinearLayout llData, LinearLayout llParty, LinearLayout llRate, LinearLayout llStop,
      TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et485 = et485;
    this.etCode = etCode;
    this.llCode = llCode;
    this.llData = llData;
    this.llParty = llParty;
    this.llRate = llRate;
    this.llStop = llStop;
    this.tvNote = tvNote;
  }

  public abstract void setViewModel(@Nullable Device485ConfigViewModel viewModel);

  @Nullable
  public Device485ConfigViewModel getViewModel() {
    // Returns whatever the subclass last stored, which is null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityDevice485ConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevice485ConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevice485ConfigBinding>inflateInternal(inflater, R.layout.activity_device_485_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevice485ConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevice485ConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached until
    // the caller adds it.
    return ViewDataBinding.<ActivityDevice485ConfigBinding>inflateInternal(inflater, R.layout.activity_device_485_config, null, false, component);
  }

  @NonNull
  public static ActivityDevice485ConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevice485ConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_device_485_config layout, because the
    // lookup is keyed by that layout id.
    return (ActivityDevice485ConfigBinding)bind(component, view, R.layout.activity_device_485_config);
  }
}
