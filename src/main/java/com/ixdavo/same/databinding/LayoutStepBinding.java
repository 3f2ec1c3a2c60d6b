/*
 * Binds the step layout, whose two views are inflated into a parent the caller must supply.
 * inflate attaches them to parent and binds parent, so getRoot returns that parent. bind requires
 * a view of any type under iv_step and a TextView under tv_step, and fails on the first one that
 * is absent.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;

/**
 * A view Binding class for the layout ('layout_step.xml').<br/>
 */
public final class LayoutStepBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as plain View, so any view class can carry the iv_step id without a cast failing.
   */
  @NonNull
  public final View ivStep;

  @NonNull
  public final TextView tvStep;

  private LayoutStepBinding(@NonNull View rootView, @NonNull View ivStep,
      @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.ivStep = ivStep;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate always attaches to parent, so this binding offers no attach flag
    // and no detached variant.
    inflater.inflate(R.layout.layout_step, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_step;
      View ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      return new LayoutStepBinding(rootView, ivStep, tvStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
