/*
 * Typed access to the layout_dev_menu_ys_camera layout, which exposes one TextView and has no
 * bound variables. The static inflate and bind methods give the layout id to ViewDataBinding,
 * which creates the concrete subclass that supplies tvMenu.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;

public abstract class LayoutDevMenuYsCameraBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMenu;

  /**
   * The subclass has already located tvMenu. Because nothing is observed, it passes zero local
   * fields.
   */
  protected LayoutDevMenuYsCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMenu = tvMenu;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the view is not added to
   * it.
   */
  @NonNull
  public static LayoutDevMenuYsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevMenuYsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDevMenuYsCameraBinding>inflateInternal(inflater, R.layout.layout_dev_menu_ys_camera, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing null and false.
   */
  @NonNull
  public static LayoutDevMenuYsCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDevMenuYsCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDevMenuYsCameraBinding>inflateInternal(inflater, R.layout.layout_dev_menu_ys_camera, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static LayoutDevMenuYsCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDevMenuYsCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDevMenuYsCameraBinding)bind(component, view, R.layout.layout_dev_menu_ys_camera);
  }
}
