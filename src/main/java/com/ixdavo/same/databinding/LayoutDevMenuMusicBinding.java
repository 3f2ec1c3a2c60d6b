/*
 * Holds the views and view model of the layout_dev_menu_music layout: six StateImageView source
 * icons and a bindable MusicViewModel slot. The static inflate and bind methods give the layout id
 * to ViewDataBinding, which creates the concrete subclass that fills these fields and implements
 * setViewModel. Callers first inflate or bind, then call setViewModel so the subclass can rebind
 * the icons from the model.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.music.vm.MusicViewModel;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevMenuMusicBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivAux;

  @NonNull
  public final StateImageView ivBluetooth;

  @NonNull
  public final StateImageView ivNet;

  @NonNull
  public final StateImageView ivRadio;

  @NonNull
  public final StateImageView ivSd;

  @NonNull
  public final StateImageView ivUsb;

  @Bindable
  protected MusicViewModel mViewModel;

  /**
   * The subclass looks up the six icons and passes them in this order, so no findViewById is
   * needed later.
   */
  protected LayoutDevMenuMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateImageView ivAux, StateImageView ivBluetooth, StateImageView ivNet, StateImageView ivRadio,
      StateImageView ivSd, StateImageView ivUsb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAux = ivAux;
    this.ivBluetooth = ivBluetooth;
    this.ivNet = ivNet;
    this.ivRadio = ivRadio;
    this.ivSd = ivSd;
    this.ivUsb = ivUsb;
  }

  public abstract void setViewModel(@Nullable MusicViewModel viewModel);

  @Nullable
  public MusicViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the inflated view is not
   * added to it.
   */
  @NonNull
  public static LayoutDevMenuMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevMenuMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevMenuMusicBinding>inflateInternal(inflater, R.layout.layout_dev_menu_music, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, like the overload below with root null and attachToRoot false.
   */
  @NonNull
  public static LayoutDevMenuMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevMenuMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDevMenuMusicBinding>inflateInternal(inflater, R.layout.layout_dev_menu_music, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_dev_menu_music instead of inflating a new tree.
   */
  public static LayoutDevMenuMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevMenuMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDevMenuMusicBinding)bind(component, view, R.layout.layout_dev_menu_music);
  }
}
