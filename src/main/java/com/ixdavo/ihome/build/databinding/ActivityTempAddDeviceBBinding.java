/*
 * Declares the typed binding for activity_temp_add_device_b, holding twenty view references and a
 * TempAddDeviceViewModel variable. The static inflate and bind methods give the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass locates the views for the
 * constructor and implements setViewModel. It also keeps the visibility or text of five of these
 * views in step with the view model's observable fields.
 */
package com.ixdavo.ihome.build.databinding;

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

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.ui.template.vm.TempAddDeviceViewModel;
import com.ixdavo.widget.RateImageView;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityTempAddDeviceBBinding extends ViewDataBinding {
  /**
   * The subclass sets nothing on this view. Like fifteen of the twenty fields, it is only a
   * located reference for the activity's own code.
   */
  @NonNull
  public final ConstraintLayout clAddNote;

  /**
   * The subclass sets its visibility: VISIBLE only when the view model has no results and its
   * state is 2, otherwise GONE.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clScan;

  /**
   * The subclass sets its visibility: VISIBLE only when there are no results and the state is 1,
   * otherwise GONE.
   */
  @NonNull
  public final ConstraintLayout clSearchTip;

  @NonNull
  public final RateImageView ivRadar;

  @NonNull
  public final ImageView ivRadarCenter;

  @NonNull
  public final RateImageView ivRadarPointer;

  /**
   * VISIBLE exactly when the view model's hasResult is true, otherwise GONE.
   */
  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RecycleView rvResult;

  @NonNull
  public final TextView tvAddManual;

  @NonNull
  public final TextView tvAddScan;

  @NonNull
  public final TextView tvEmptyTip1;

  @NonNull
  public final TextView tvEmptyTip2;

  @NonNull
  public final TextView tvLookHelper;

  @NonNull
  public final TextView tvMismatch;

  /**
   * Its text is the view model's addDeviceInfo passed through the format_add_device_note string
   * resource.
   */
  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvRescan1;

  /**
   * Its text is the view model's addDeviceNote, set unchanged.
   */
  @NonNull
  public final TextView tvSearchTip1;

  @NonNull
  public final TextView tvSearchTip3;

  @NonNull
  public final View viewLine;

  /**
   * Assigned only by the subclass's setViewModel, which also schedules a rebind; it is null until
   * then.
   */
  @Bindable
  protected TempAddDeviceViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order, and the subclass must pass its slots in this exact
   * order.
   */
  protected ActivityTempAddDeviceBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddNote, ConstraintLayout clEmpty, ConstraintLayout clScan,
      ConstraintLayout clSearchTip, RateImageView ivRadar, ImageView ivRadarCenter,
      RateImageView ivRadarPointer, LinearLayout llResult, RecycleView rvResult, TextView tvAddManual,
      TextView tvAddScan, TextView tvEmptyTip1, TextView tvEmptyTip2, TextView tvLookHelper,
      TextView tvMismatch, TextView tvNote, TextView tvRescan1, TextView tvSearchTip1,
      TextView tvSearchTip3, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddNote = clAddNote;
    this.clEmpty = clEmpty;
    this.clScan = clScan;
    this.clSearchTip = clSearchTip;
    this.ivRadar = ivRadar;
    this.ivRadarCenter = ivRadarCenter;
    this.ivRadarPointer = ivRadarPointer;
    this.llResult = llResult;
    this.rvResult = rvResult;
    this.tvAddManual = tvAddManual;
    this.tvAddScan = tvAddScan;
    this.tvEmptyTip1 = tvEmptyTip1;
    this.tvEmptyTip2 = tvEmptyTip2;
    this.tvLookHelper = tvLookHelper;
    this.tvMismatch = tvMismatch;
    this.tvNote = tvNote;
    this.tvRescan1 = tvRescan1;
    this.tvSearchTip1 = tvSearchTip1;
    this.tvSearchTip3 = tvSearchTip3;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable TempAddDeviceViewModel viewModel);

  @Nullable
  public TempAddDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the tree is added to root. Otherwise root, if given, only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityTempAddDeviceBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempAddDeviceBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTempAddDeviceBBinding>inflateInternal(inflater, R.layout.activity_temp_add_device_b, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached until the caller adds it.
   */
  @NonNull
  public static ActivityTempAddDeviceBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempAddDeviceBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTempAddDeviceBBinding>inflateInternal(inflater, R.layout.activity_temp_add_device_b, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_temp_add_device_b layout, and the result is
   * cast to this type.
   */
  public static ActivityTempAddDeviceBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTempAddDeviceBBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTempAddDeviceBBinding)bind(component, view, R.layout.activity_temp_add_device_b);
  }
}
