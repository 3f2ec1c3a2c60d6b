/*
 * Declares the typed data-binding holder for layout_action_music. It exposes a LinearLayout, five
 * ImageViews and a ProgressView, along with a nullable MusicActionView variable whose setter the
 * subclass implements. The subclass reads that variable to wire the image clicks and to set the
 * volume bounds. The static inflate and bind methods create or wrap the layout, and the shorter
 * overloads use the default binding component.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.smart.view.MusicActionView;
import com.ixdavo.widget.ProgressView;

public abstract class LayoutActionMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPauseSelect;
  @NonNull
  public final ImageView ivPlayerSelect;
  @NonNull
  public final ImageView ivPreSelect;
  @NonNull
  public final ImageView ivProSelect;
  @NonNull
  public final ImageView ivVolumeSelect;
  @NonNull
  public final LinearLayout llAll;
  @NonNull
  public final ProgressView pvVolume;

  /**
   * Assigned by the subclass setView, which also marks it dirty and schedules a rebind.
   */
  @Bindable
  protected MusicActionView mView;

  /**
   * The parameter order must match the argument order in the subclass constructor, which picks
   * each view from its slot. Five parameters share the ImageView type, so a swap would compile
   * silently.
   */
  protected LayoutActionMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPauseSelect, ImageView ivPlayerSelect, ImageView ivPreSelect,
      ImageView ivProSelect, ImageView ivVolumeSelect, LinearLayout llAll,
      ProgressView pvVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPauseSelect = ivPauseSelect;
    this.ivPlayerSelect = ivPlayerSelect;
    this.ivPreSelect = ivPreSelect;
    this.ivProSelect = ivProSelect;
    this.ivVolumeSelect = ivVolumeSelect;
    this.llAll = llAll;
    this.pvVolume = pvVolume;
  }

  /**
   * The subclass implementation stores the value, sets bit 0x1 and requests a rebind.
   */
  public abstract void setView(@Nullable MusicActionView view);

  @Nullable
  public MusicActionView getView() {
    return mView;
  }

  @NonNull
  public static LayoutActionMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActionMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutActionMusicBinding>inflateInternal(inflater, R.layout.layout_action_music, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActionMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no container layout parameters.
    return ViewDataBinding.<LayoutActionMusicBinding>inflateInternal(inflater, R.layout.layout_action_music, null, false, component);
  }

  public static LayoutActionMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActionMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated from layout_action_music.
    return (LayoutActionMusicBinding)bind(component, view, R.layout.layout_action_music);
  }
}
