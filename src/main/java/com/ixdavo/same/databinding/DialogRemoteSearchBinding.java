/*
 * Declares the typed view fields for the remote search dialog layout on top of the data binding
 * library's ViewDataBinding. The static inflate and bind methods hand the layout id to the
 * library, which creates and returns the concrete binding subclass. Overloads without a component
 * argument pass DataBindingUtil's default component to their deprecated counterparts.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.widget.StateImageView;

/**
 * Abstract: the library's layout mapping returns a concrete subclass, so callers use this type but
 * never construct it.
 */
public abstract class DialogRemoteSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemote;

  @NonNull
  public final StateImageView ivBox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies each view already located in the tree; _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected DialogRemoteSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemote, StateImageView ivBox, ImageView ivClose, LinearLayout llError,
      TextView tvSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemote = etRemote;
    this.ivBox = ivBox;
    this.ivClose = ivClose;
    this.llError = llError;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRemoteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_remote_search and returns its binding; unlike the
    // view-binding classes, attaching to root is left to the library.
    return ViewDataBinding.<DialogRemoteSearchBinding>inflateInternal(inflater, R.layout.dialog_remote_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemoteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned binding's root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above with a null root and attachToRoot fixed at false.
    return ViewDataBinding.<DialogRemoteSearchBinding>inflateInternal(inflater, R.layout.dialog_remote_search, null, false, component);
  }

  @NonNull
  public static DialogRemoteSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRemoteSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_remote_search; the library picks the
    // binding class by the layout id passed here.
    return (DialogRemoteSearchBinding)bind(component, view, R.layout.dialog_remote_search);
  }
}
