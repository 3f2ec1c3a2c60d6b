/*
 * Gives typed access to the music device panel layout. It holds fourteen view fields from that
 * layout, the @Bindable MusicViewModel slot, and static factories that either inflate the layout
 * or attach to a view already inflated from it. A concrete subclass hands the located views to the
 * protected constructor and implements setViewModel. Callers get instances only through inflate or
 * bind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.music.vm.MusicViewModel;
import com.ixdavo.widget.ProgressView;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutHoDevBodyMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivDeviceBase;

  @NonNull
  public final StateImageView ivPlay;

  @NonNull
  public final ImageView ivPlayMode;

  @NonNull
  public final ImageView ivPlaySrc;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final StateImageView ivVolume;

  @NonNull
  public final LinearLayout llVolume;

  @NonNull
  public final ProgressView pvVolume;

  @NonNull
  public final TextView tvMusicAuthor;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final View vBasePointPlay;

  @NonNull
  public final View vGradientBg;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected MusicViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the fourteen view
   * arguments are stored unchanged in the matching public final fields.
   */
  protected LayoutHoDevBodyMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDevice, ImageView ivDeviceBase, StateImageView ivPlay, ImageView ivPlayMode,
      ImageView ivPlaySrc, ImageView ivPre, ImageView ivPro, StateImageView ivVolume,
      LinearLayout llVolume, ProgressView pvVolume, TextView tvMusicAuthor, TextView tvMusicName,
      View vBasePointPlay, View vGradientBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDevice = ivDevice;
    this.ivDeviceBase = ivDeviceBase;
    this.ivPlay = ivPlay;
    this.ivPlayMode = ivPlayMode;
    this.ivPlaySrc = ivPlaySrc;
    this.ivPre = ivPre;
    this.ivPro = ivPro;
    this.ivVolume = ivVolume;
    this.llVolume = llVolume;
    this.pvVolume = pvVolume;
    this.tvMusicAuthor = tvMusicAuthor;
    this.tvMusicName = tvMusicName;
    this.vBasePointPlay = vBasePointPlay;
    this.vGradientBg = vGradientBg;
  }

  public abstract void setViewModel(@Nullable MusicViewModel viewModel);

  @Nullable
  public MusicViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload using the default DataBindingComponent from
   * DataBindingUtil.
   */
  @NonNull
  public static LayoutHoDevBodyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates layout_ho_dev_body_music into root; when attachToRoot is false the view comes back
   * unattached, though root still supplies layout params.
   */
  @NonNull
  @Deprecated
  public static LayoutHoDevBodyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHoDevBodyMusicBinding>inflateInternal(inflater, R.layout.layout_ho_dev_body_music, root, attachToRoot, component);
  }

  /**
   * Delegates to the two-argument overload with the default DataBindingComponent.
   */
  @NonNull
  public static LayoutHoDevBodyMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root view.
   */
  @NonNull
  @Deprecated
  public static LayoutHoDevBodyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHoDevBodyMusicBinding>inflateInternal(inflater, R.layout.layout_ho_dev_body_music, null, false, component);
  }

  /**
   * Use for a view already inflated from layout_ho_dev_body_music, with the default component.
   */
  public static LayoutHoDevBodyMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with an explicit component and casts the result to this type, so the view must come from
   * layout_ho_dev_body_music.
   */
  @Deprecated
  public static LayoutHoDevBodyMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHoDevBodyMusicBinding)bind(component, view, R.layout.layout_ho_dev_body_music);
  }
}
