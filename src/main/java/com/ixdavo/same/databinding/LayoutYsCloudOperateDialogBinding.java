/*
 * Abstract data-binding base for the layout_ys_cloud_operate_dialog layout: it holds one final
 * reference per named view and offers static factories that inflate or bind that layout through
 * ViewDataBinding. Every inflate overload ends in inflateInternal with the same layout id, and the
 * bind overloads end in ViewDataBinding.bind with that id. The returned object is created by the
 * data-binding library for that layout id. The fields are final, so they are set once in the
 * constructor and never reassigned.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.StateImageView;

public abstract class LayoutYsCloudOperateDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDirection;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final StateImageView ivDown;

  @NonNull
  public final StateImageView ivLeft;

  @NonNull
  public final StateImageView ivRight;

  @NonNull
  public final StateImageView ivUp;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the views they have already located, and each is stored in the matching final
   * field. _localFieldCount is handed to ViewDataBinding unchanged and gives how many observable
   * fields the binding tracks.
   */
  protected LayoutYsCloudOperateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clDirection, ImageView ivClose,
      StateImageView ivDown, StateImageView ivLeft, StateImageView ivRight, StateImageView ivUp,
      RelativeLayout rlTitle, TextView tvNote, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clDirection = clDirection;
    this.ivClose = ivClose;
    this.ivDown = ivDown;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivUp = ivUp;
    this.rlTitle = rlTitle;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutYsCloudOperateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutYsCloudOperateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutYsCloudOperateDialogBinding>inflateInternal(inflater, R.layout.layout_ys_cloud_operate_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutYsCloudOperateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated detached, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutYsCloudOperateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutYsCloudOperateDialogBinding>inflateInternal(inflater, R.layout.layout_ys_cloud_operate_dialog, null, false, component);
  }

  public static LayoutYsCloudOperateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutYsCloudOperateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout, and the layout id tells the library
    // which binding to build.
    return (LayoutYsCloudOperateDialogBinding)bind(component, view, R.layout.layout_ys_cloud_operate_dialog);
  }
}
