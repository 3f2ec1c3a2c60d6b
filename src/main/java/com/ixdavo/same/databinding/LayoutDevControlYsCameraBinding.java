/*
 * Binds the layout_dev_control_ys_camera layout as a typed object holding four StateImageView
 * controls, one TextView and a bindable YsCameraViewModel. All the static inflate and bind methods
 * end in ViewDataBinding with this one layout resource, and the data binding library builds the
 * instance they return. The view fields are fixed in the constructor, while the view model can be
 * replaced through the subclass's setViewModel.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutDevControlYsCameraBinding extends ViewDataBinding {
  @NonNull
  public final StateImageView ivCapture;

  @NonNull
  public final StateImageView ivCloud;

  @NonNull
  public final StateImageView ivRecord;

  @NonNull
  public final StateImageView ivTalk;

  @NonNull
  public final TextView tvAction;

  @Bindable
  protected YsCameraViewModel mViewModel;

  /**
   * The views must come in this parameter order, because each one is stored as-is in the field of
   * the same position.
   */
  protected LayoutDevControlYsCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateImageView ivCapture, StateImageView ivCloud, StateImageView ivRecord,
      StateImageView ivTalk, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCapture = ivCapture;
    this.ivCloud = ivCloud;
    this.ivRecord = ivRecord;
    this.ivTalk = ivTalk;
    this.tvAction = tvAction;
  }

  public abstract void setViewModel(@Nullable YsCameraViewModel viewModel);

  @Nullable
  public YsCameraViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new root is added to root.
   */
  @NonNull
  public static LayoutDevControlYsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlYsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevControlYsCameraBinding>inflateInternal(inflater, R.layout.layout_dev_control_ys_camera, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDevControlYsCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevControlYsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<LayoutDevControlYsCameraBinding>inflateInternal(inflater, R.layout.layout_dev_control_ys_camera, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of creating a new tree.
   */
  public static LayoutDevControlYsCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevControlYsCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDevControlYsCameraBinding)bind(component, view, R.layout.layout_dev_control_ys_camera);
  }
}
