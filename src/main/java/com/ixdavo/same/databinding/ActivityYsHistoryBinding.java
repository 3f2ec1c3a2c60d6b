/*
 * Declares the views of the activity_ys_history layout together with two bindable variables, an
 * error message string and a YsHistoryViewModel. It offers inflate and bind factories that resolve
 * R.layout.activity_ys_history. Callers get an instance from inflate or bind, then supply the
 * variables through the abstract setters. The subclass implementing those setters stores the
 * value, marks it dirty and schedules a rebind. The getters only read the protected fields, so
 * they return whatever the last setter stored, or null before any call.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ys.loading.YsLoadingView;
import com.ixdavo.same.ui.device.ys.vm.YsHistoryViewModel;
import com.ixdavo.widget.ProgressView;
import com.ixdavo.widget.StateImageView;
import com.ixdavo.widget.list.RecycleView;

public abstract class ActivityYsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDateSelect;

  @NonNull
  public final StateImageView ivLandscape;

  @NonNull
  public final StateImageView ivPlay;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout llDateSelect;

  @NonNull
  public final ProgressView progressPlay;

  @NonNull
  public final RecycleView recyclerView;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvDateSelect;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final YsLoadingView ysLoadView;

  /**
   * Read on every rebind to decide whether the error layout is shown; null and an empty string are
   * treated alike.
   */
  @Bindable
  protected String mErrorMessage;

  /**
   * Source of the observable playback fields the subclass watches. While it is null, every watched
   * view gets its default value.
   */
  @Bindable
  protected YsHistoryViewModel mViewModel;

  /**
   * The int passed through is the number of observable slots the subclass registers listeners in.
   * The view arguments arrive in this parameter order, not in layout order.
   */
  protected ActivityYsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivDateSelect, StateImageView ivLandscape, StateImageView ivPlay,
      ImageView ivReload, LinearLayout layoutError, LinearLayout llDateSelect,
      ProgressView progressPlay, RecycleView recyclerView, SurfaceView surfaceView,
      TextView tvCurrentTime, TextView tvDateRange, TextView tvDateSelect, TextView tvError,
      TextView tvTotalTime, YsLoadingView ysLoadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDateSelect = ivDateSelect;
    this.ivLandscape = ivLandscape;
    this.ivPlay = ivPlay;
    this.ivReload = ivReload;
    this.layoutError = layoutError;
    this.llDateSelect = llDateSelect;
    this.progressPlay = progressPlay;
    this.recyclerView = recyclerView;
    this.surfaceView = surfaceView;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDateRange = tvDateRange;
    this.tvDateSelect = tvDateSelect;
    this.tvError = tvError;
    this.tvTotalTime = tvTotalTime;
    this.ysLoadView = ysLoadView;
  }

  /**
   * Implementations must store the value in mErrorMessage, since getErrorMessage reads that field
   * directly.
   */
  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  /**
   * Implementations must store the value in mViewModel, which getViewModel returns unchanged.
   */
  public abstract void setViewModel(@Nullable YsHistoryViewModel viewModel);

  @Nullable
  public YsHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityYsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityYsHistoryBinding>inflateInternal(inflater, R.layout.activity_ys_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYsHistoryBinding>inflateInternal(inflater, R.layout.activity_ys_history, null, false, component);
  }

  public static ActivityYsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view tree already inflated from activity_ys_history.
    return (ActivityYsHistoryBinding)bind(component, view, R.layout.activity_ys_history);
  }
}
