/*
 * Binds the tab-item layout, whose root is itself the single TextView, so tvItem and getRoot
 * return the same object. inflate builds the view detached, adds it to parent only when asked, and
 * passes it to bind.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdavo.same.R;

/**
 * A view Binding class for the layout ('layout_tablayout_item.xml').<br/>
 */
public final class LayoutTablayoutItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItem;

  private LayoutTablayoutItemBinding(@NonNull TextView rootView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTablayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTablayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tablayout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTablayoutItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is no resource name to report, so a null view is reported by its
    // parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is done: the given view is cast directly, so binding any view that is not a
    // TextView throws ClassCastException.
    TextView tvItem = (TextView) rootView;

    return new LayoutTablayoutItemBinding((TextView) rootView, tvItem);
  }
}
