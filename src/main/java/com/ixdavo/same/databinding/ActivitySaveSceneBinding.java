/*
 * Exposes the views of the save-scene screen that carry ids and, in includeHeader, the nested
 * binding of the included group header layout, along with one SaveSceneViewModel variable. The
 * inflate and bind factories pass through ViewDataBinding, which builds the binding for
 * R.layout.activity_save_scene and fills the fields through the protected constructor. The
 * subclass's setViewModel writes the view model, and getViewModel reads it.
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
import com.ixdavo.same.ui.smart.vm.SaveSceneViewModel;
import com.ixdavo.widget.list.RecycleView;

/**
 * Binding for activity_save_scene: the floating group header, the scene device list and the
 * quick row with the to-home switch.
 */
public abstract class ActivitySaveSceneBinding extends ViewDataBinding {
  /**
   * A binding rather than a view: the included layout gets its own binding object, which the
   * subclass observes and rebinds along with this one.
   */
  @NonNull
  public final IncludeSceneAddGroupHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final LinearLayout llQuick;

  @NonNull
  public final RecycleView rvDevice;

  @NonNull
  public final TextView tvHome;

  @Bindable
  protected SaveSceneViewModel mViewModel;

  /**
   * The parameter order is fixed here; the subclass maps slots onto it, and _localFieldCount
   * counts the observed header.
   */
  protected ActivitySaveSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSceneAddGroupHeaderBinding includeHeader, ImageView ivHome, LinearLayout llQuick,
      RecycleView rvDevice, TextView tvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.ivHome = ivHome;
    this.llQuick = llQuick;
    this.rvDevice = rvDevice;
    this.tvHome = tvHome;
  }

  public abstract void setViewModel(@Nullable SaveSceneViewModel viewModel);

  @Nullable
  public SaveSceneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root gives the layout parameters, and attachToRoot decides whether
   * the view is added to it.
   */
  @NonNull
  public static ActivitySaveSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveSceneBinding>inflateInternal(inflater, R.layout.activity_save_scene, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivitySaveSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveSceneBinding>inflateInternal(inflater, R.layout.activity_save_scene, null, false, component);
  }

  /**
   * view must be the root of activity_save_scene; the default component is used.
   */
  @NonNull
  public static ActivitySaveSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind chooses the binding class from the layout id, and this casts the
    // result.
    return (ActivitySaveSceneBinding)bind(component, view, R.layout.activity_save_scene);
  }
}
