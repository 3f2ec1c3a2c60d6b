/*
 * Declares the typed view references and view-model slot for the automatic device-add screen,
 * inflated from R.layout.activity_auto_add_device. Each static factory resolves to either
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, then casts the
 * result to this type. The concrete subclass supplies the view objects through the protected
 * constructor and implements setViewModel. A caller creates the binding through one of these
 * factories and then hands it an AutoAddDeviceViewModel, after which the subclass keeps the views
 * in step with that model.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.vm.AutoAddDeviceViewModel;
import com.ixdavo.widget.RateImageView;
import com.ixdavo.widget.list.RecycleView;

/**
 * Abstract so that layout-specific rebinding lives in the subclass, while screens code against
 * these final view fields and the factories below.
 */
public abstract class ActivityAutoAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clScan;

  @NonNull
  public final ConstraintLayout clSearchTip;

  @NonNull
  public final ConstraintLayout clSelectGw;

  @NonNull
  public final RateImageView ivRadar;

  @NonNull
  public final ImageView ivRadarCenter;

  @NonNull
  public final RateImageView ivRadarPointer;

  @NonNull
  public final ImageView ivSmallRadar;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RecycleView rvResult;

  @NonNull
  public final TextView rvResultTip;

  @NonNull
  public final RecycleView rvResultWifi;

  @NonNull
  public final TextView tvAddManual;

  @NonNull
  public final TextView tvAddScan;

  @NonNull
  public final TextView tvEmptyTip1;

  @NonNull
  public final TextView tvEmptyTip2;

  @NonNull
  public final TextView tvGwName;

  @NonNull
  public final TextView tvLookHelper;

  @NonNull
  public final TextView tvRescan1;

  @NonNull
  public final TextView tvRescan2;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSearchTip1;

  @NonNull
  public final TextView tvSearchTip3;

  @NonNull
  public final TextView tvSelectGwTip;

  @NonNull
  public final View viewLine;

  @Bindable
  protected AutoAddDeviceViewModel mViewModel;

  /**
   * Parameters are positional and must be passed in exactly this order, since the subclass fills
   * them from an index-based array; swapping two views of the same type would compile but wire the
   * wrong widget. _localFieldCount sizes how many observables the base class can track.
   */
  protected ActivityAutoAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmpty, ConstraintLayout clScan, ConstraintLayout clSearchTip,
      ConstraintLayout clSelectGw, RateImageView ivRadar, ImageView ivRadarCenter,
      RateImageView ivRadarPointer, ImageView ivSmallRadar, LinearLayout llResult,
      RecycleView rvResult, TextView rvResultTip, RecycleView rvResultWifi, TextView tvAddManual,
      TextView tvAddScan, TextView tvEmptyTip1, TextView tvEmptyTip2, TextView tvGwName,
      TextView tvLookHelper, TextView tvRescan1, TextView tvRescan2, TextView tvSave,
      TextView tvSearchTip1, TextView tvSearchTip3, TextView tvSelectGwTip, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.clScan = clScan;
    this.clSearchTip = clSearchTip;
    this.clSelectGw = clSelectGw;
    this.ivRadar = ivRadar;
    this.ivRadarCenter = ivRadarCenter;
    this.ivRadarPointer = ivRadarPointer;
    this.ivSmallRadar = ivSmallRadar;
    this.llResult = llResult;
    this.rvResult = rvResult;
    this.rvResultTip = rvResultTip;
    this.rvResultWifi = rvResultWifi;
    this.tvAddManual = tvAddManual;
    this.tvAddScan = tvAddScan;
    this.tvEmptyTip1 = tvEmptyTip1;
    this.tvEmptyTip2 = tvEmptyTip2;
    this.tvGwName = tvGwName;
    this.tvLookHelper = tvLookHelper;
    this.tvRescan1 = tvRescan1;
    this.tvRescan2 = tvRescan2;
    this.tvSave = tvSave;
    this.tvSearchTip1 = tvSearchTip1;
    this.tvSearchTip3 = tvSearchTip3;
    this.tvSelectGwTip = tvSelectGwTip;
    this.viewLine = viewLine;
  }

  /**
   * Left abstract because storing the model also has to mark the bindings dirty and schedule a
   * rebind, which depends on the concrete flag layout.
   */
  public abstract void setViewModel(@Nullable AutoAddDeviceViewModel viewModel);

  @Nullable
  public AutoAddDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so most callers need only an inflater, an optional parent
   * and the attach choice.
   */
  @NonNull
  public static ActivityAutoAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component overload is deprecated, and every non-deprecated factory here funnels
   * into one of these with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityAutoAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoAddDeviceBinding>inflateInternal(inflater, R.layout.activity_auto_add_device, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach the root view
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityAutoAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoAddDeviceBinding>inflateInternal(inflater, R.layout.activity_auto_add_device, null, false, component);
  }

  /**
   * Binds to an already-inflated view instead of inflating a new one.
   */
  public static ActivityAutoAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_auto_add_device; a view from
    // another layout would produce a different binding type.
    return (ActivityAutoAddDeviceBinding)bind(component, view, R.layout.activity_auto_add_device);
  }
}
