/*
 * Declares the views of layout_dev_body_ys_camera as final, non-null fields, with two bindable
 * variables: an error message string and a YsCameraViewModel. The views include a SurfaceView, a
 * Chronometer, image buttons of two kinds, error and control containers, two TextViews and a
 * YsLoadingView. Static factories inflate R.layout.layout_dev_body_ys_camera or bind an existing
 * root. The overloads without a component use DataBindingUtil's default component. A subclass
 * implements both setters and passes every view into the constructor.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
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
import com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel;
import com.ixdavo.widget.StateImageView;

/**
 * Binding for layout_dev_body_ys_camera: the live picture, its loading and error views, and the
 * portrait and landscape controls over it.
 */
public abstract class LayoutDevBodyYsCameraBinding extends ViewDataBinding {
  /**
   * Each view field is final, so it points at one view for the life of the binding and cannot be
   * swapped after construction.
   */
  @NonNull
  public final Chronometer chronometerRecordTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCaptureLandscape;

  @NonNull
  public final ImageView ivCloudLandscape;

  /**
   * ivLandscape, ivRecordLandscape, ivSound and ivSoundLandscape are StateImageView, while the
   * other image fields are plain ImageView. A subclass must cast its slots to match these types.
   */
  @NonNull
  public final StateImageView ivLandscape;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final StateImageView ivRecordLandscape;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final StateImageView ivSound;

  @NonNull
  public final StateImageView ivSoundLandscape;

  @NonNull
  public final ImageView ivTalkLandscape;

  /**
   * layoutError and llControl are both LinearLayout, so only their position in the constructor
   * call tells them apart.
   */
  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * tvError and tvStreamFlow share the TextView type and are told apart only by argument order.
   */
  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvStreamFlow;

  @NonNull
  public final YsLoadingView ysLoadView;

  /**
   * A second bindable variable, independent of the view model. It is null until setErrorMessage
   * stores a value.
   */
  @Bindable
  protected String mErrorMessage;

  @Bindable
  protected YsCameraViewModel mViewModel;

  /**
   * Seventeen views follow the slot count, in the same order as the fields. Several of them share
   * a type, so a misordered call still compiles but wires the wrong views.
   */
  protected LayoutDevBodyYsCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chronometer chronometerRecordTime, ImageView ivBack,
      ImageView ivCaptureLandscape, ImageView ivCloudLandscape, StateImageView ivLandscape,
      ImageView ivPortrait, StateImageView ivRecordLandscape, ImageView ivReload,
      StateImageView ivSound, StateImageView ivSoundLandscape, ImageView ivTalkLandscape,
      LinearLayout layoutError, LinearLayout llControl, SurfaceView surfaceView, TextView tvError,
      TextView tvStreamFlow, YsLoadingView ysLoadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chronometerRecordTime = chronometerRecordTime;
    this.ivBack = ivBack;
    this.ivCaptureLandscape = ivCaptureLandscape;
    this.ivCloudLandscape = ivCloudLandscape;
    this.ivLandscape = ivLandscape;
    this.ivPortrait = ivPortrait;
    this.ivRecordLandscape = ivRecordLandscape;
    this.ivReload = ivReload;
    this.ivSound = ivSound;
    this.ivSoundLandscape = ivSoundLandscape;
    this.ivTalkLandscape = ivTalkLandscape;
    this.layoutError = layoutError;
    this.llControl = llControl;
    this.surfaceView = surfaceView;
    this.tvError = tvError;
    this.tvStreamFlow = tvStreamFlow;
    this.ysLoadView = ysLoadView;
  }

  /**
   * The subclass decides whether a new message triggers a rebind.
   */
  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  /**
   * Nullable, like errorMessage. Each variable is stored in its own field and read back through
   * its own getter.
   */
  public abstract void setViewModel(@Nullable YsCameraViewModel viewModel);

  @Nullable
  public YsCameraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyYsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyYsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the camera layout through inflateInternal. attachToRoot chooses whether root
    // becomes the parent.
    return ViewDataBinding.<LayoutDevBodyYsCameraBinding>inflateInternal(inflater, R.layout.layout_dev_body_ys_camera, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyYsCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyYsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: root null and attachToRoot false.
    return ViewDataBinding.<LayoutDevBodyYsCameraBinding>inflateInternal(inflater, R.layout.layout_dev_body_ys_camera, null, false, component);
  }

  public static LayoutDevBodyYsCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevBodyYsCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding registered for view to be one made for
    // layout_dev_body_ys_camera.
    return (LayoutDevBodyYsCameraBinding)bind(component, view, R.layout.layout_dev_body_ys_camera);
  }
}
