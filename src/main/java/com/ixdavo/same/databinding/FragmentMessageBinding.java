/*
 * Holds the five views of fragment_lock_record's sibling layout fragment_message (a
 * ConstraintLayout, a list and three TextViews) and one nullable MessageViewModel slot. Static
 * factories inflate R.layout.fragment_message or bind an existing root. The overloads without a
 * component fetch DataBindingUtil's default component and hand off to the component overloads. A
 * subclass supplies setViewModel and fills the constructor with views taken from its mapped array.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.message.vm.MessageViewModel;
import com.ixdavo.widget.list.RecycleView;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final RecycleView rvMessage;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReadAll;

  /**
   * Written only by a subclass's setViewModel. It stays null until one is set.
   */
  @Bindable
  protected MessageViewModel mViewModel;

  /**
   * The parameters are of distinct types except the three TextViews, which share a type. Passing
   * those three in the wrong order still compiles but wires tvClearAll, tvMessage and tvReadAll to
   * the wrong views.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMessage, RecycleView rvMessage, TextView tvClearAll, TextView tvMessage, TextView tvReadAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessage = clMessage;
    this.rvMessage = rvMessage;
    this.tvClearAll = tvClearAll;
    this.tvMessage = tvMessage;
    this.tvReadAll = tvReadAll;
  }

  /**
   * The subclass decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout's id. attachToRoot decides whether the new
    // view becomes a child of root.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached (root null, attachToRoot false). The caller adds the returned root
    // to a parent.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for view being one made for fragment_message.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
