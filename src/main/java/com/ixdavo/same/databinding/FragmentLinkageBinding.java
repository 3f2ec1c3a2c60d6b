/*
 * Typed entry point for the fragment_linkage layout that exposes rvList, a
 * com.ixdavo.widget.list.RecycleView, and declares no variables. The inflate and bind overloads
 * resolve through the library with R.layout.fragment_linkage, and those without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.list.RecycleView;

/**
 * Binding for fragment_linkage. Its only exposed view is the linkage list.
 */
public abstract class FragmentLinkageBinding extends ViewDataBinding {
  @NonNull
  public final RecycleView rvList;

  /**
   * The implementation passes rvList from mapped slot 1 and a local field count of 0.
   */
  protected FragmentLinkageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecycleView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<FragmentLinkageBinding>inflateInternal(inflater, R.layout.fragment_linkage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<FragmentLinkageBinding>inflateInternal(inflater, R.layout.fragment_linkage, null, false, component);
  }

  @NonNull
  public static FragmentLinkageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from fragment_linkage and casts it to this
    // type.
    return (FragmentLinkageBinding)bind(component, view, R.layout.fragment_linkage);
  }
}
