/*
 * Gives typed access to three views of activity_rtu_list: a ConstraintLayout, a RecycleView and a
 * TextView. inflate builds the tree from R.layout.activity_rtu_list, and bind wraps an existing
 * root. Both go through ViewDataBinding, which creates the concrete subclass, and that subclass
 * fills these final fields through the protected constructor. Nothing here is filled from a model,
 * so callers set up these views directly.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.list.RecycleView;

/**
 * View holder for activity_rtu_list. The layout has no variables, so this class only exposes
 * the views that carry ids.
 */
public abstract class ActivityRtuListBinding extends ViewDataBinding {
  /**
   * Assigned once by the subclass constructor and final for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout clSelectGw;

  @NonNull
  public final RecycleView rvRtu;

  @NonNull
  public final TextView tvGwName;

  /**
   * Parameters come in alphabetical field order, and a subclass must pass its views in this order.
   */
  protected ActivityRtuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSelectGw, RecycleView rvRtu, TextView tvGwName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelectGw = clSelectGw;
    this.rvRtu = rvRtu;
    this.tvGwName = tvGwName;
  }

  /**
   * Default component; with attachToRoot true the view is added to root, and with false root is
   * used only for layout parameters.
   */
  @NonNull
  public static ActivityRtuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRtuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRtuListBinding>inflateInternal(inflater, R.layout.activity_rtu_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityRtuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRtuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRtuListBinding>inflateInternal(inflater, R.layout.activity_rtu_list, null, false, component);
  }

  /**
   * Wraps an existing activity_rtu_list root and passes its layout id to the library lookup.
   */
  public static ActivityRtuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRtuListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRtuListBinding)bind(component, view, R.layout.activity_rtu_list);
  }
}
