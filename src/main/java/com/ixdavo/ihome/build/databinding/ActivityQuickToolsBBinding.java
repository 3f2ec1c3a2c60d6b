/*
 * Gives typed access to the activity_quick_tools_b layout: its two text views as final fields and
 * a QuickToolsViewModel slot. Callers get an instance through inflate, which builds a new view
 * tree, or through bind, which wraps a tree already inflated from that layout. Both routes go
 * through ViewDataBinding and return an instance whose setViewModel is supplied by a subclass.
 */
package com.ixdavo.ihome.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.ui.setting.vm.QuickToolsViewModel;

public abstract class ActivityQuickToolsBBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected QuickToolsViewModel mViewModel;

  /**
   * Receives the views the subclass already located and stores them; _localFieldCount sizes the
   * table of observable slots the base class watches.
   */
  protected ActivityQuickToolsBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddDevice, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddDevice = tvAddDevice;
    this.tvSearch = tvSearch;
  }

  public abstract void setViewModel(@Nullable QuickToolsViewModel viewModel);

  @Nullable
  public QuickToolsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQuickToolsBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickToolsBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated tree is
    // also added to it.
    return ViewDataBinding.<ActivityQuickToolsBBinding>inflateInternal(inflater, R.layout.activity_quick_tools_b, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickToolsBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuickToolsBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and without layout params
    // from a container.
    return ViewDataBinding.<ActivityQuickToolsBBinding>inflateInternal(inflater, R.layout.activity_quick_tools_b, null, false, component);
  }

  public static ActivityQuickToolsBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickToolsBBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_quick_tools_b, the layout id this
    // lookup is keyed on.
    return (ActivityQuickToolsBBinding)bind(component, view, R.layout.activity_quick_tools_b);
  }
}
