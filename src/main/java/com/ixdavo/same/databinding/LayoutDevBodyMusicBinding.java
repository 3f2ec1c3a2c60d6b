/*
 * Declares the views and the view-model slot of the music panel binding, plus factory methods that
 * inflate or bind layout_dev_body_music into this type. The public view fields are set once in the
 * constructor. mViewModel is @Bindable and changes only through a subclass's setViewModel. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component on to
 * the deprecated overloads that take one.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.music.vm.MusicViewModel;
import com.ixdavo.widget.RateImageView;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevBodyMusicBinding extends ViewDataBinding {
  @NonNull
  public final RateImageView ivMusicBg;

  @NonNull
  public final StateImageView ivPlay;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final ImageView ivPro;

  /**
   * Read back through getViewModel; it stays null until setViewModel is called.
   */
  @Bindable
  protected MusicViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots that the subclass registers; the views
   * arrive already located in the inflated layout.
   */
  protected LayoutDevBodyMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RateImageView ivMusicBg, StateImageView ivPlay, ImageView ivPre, ImageView ivPro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMusicBg = ivMusicBg;
    this.ivPlay = ivPlay;
    this.ivPre = ivPre;
    this.ivPro = ivPro;
  }

  public abstract void setViewModel(@Nullable MusicViewModel viewModel);

  @Nullable
  public MusicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDevBodyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevBodyMusicBinding>inflateInternal(inflater, R.layout.layout_dev_body_music, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevBodyMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevBodyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned binding's root is not attached to any view group.
    return ViewDataBinding.<LayoutDevBodyMusicBinding>inflateInternal(inflater, R.layout.layout_dev_body_music, null, false, component);
  }

  public static LayoutDevBodyMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevBodyMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from layout_dev_body_music and casts the result to
    // this type.
    return (LayoutDevBodyMusicBinding)bind(component, view, R.layout.layout_dev_body_music);
  }
}
