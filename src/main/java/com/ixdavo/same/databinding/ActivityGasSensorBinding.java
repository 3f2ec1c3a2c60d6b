/*
 * Wraps the activity_gas_sensor layout, whose ConstraintLayout root is the only view it
 * references, so the binding just holds and returns that root. inflate never lets LayoutInflater
 * attach the view; it adds the root to the parent itself when asked. bind rejects null and casts.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixdavo.same.R;

public final class ActivityGasSensorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityGasSensorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGasSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps the returned root equal to the inflated view;
    // with true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_gas_sensor, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasSensorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ConstraintLayout.
    return new ActivityGasSensorBinding((ConstraintLayout) rootView);
  }
}
