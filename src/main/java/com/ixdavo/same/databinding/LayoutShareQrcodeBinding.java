/*
 * Gives typed access to the share-QR-code layout: an image on each side, a SmartViewPager, and
 * three text views. Both inflate overloads produce the layout root detached, optionally add it to
 * parent, and pass it to bind. bind resolves the six child ids in turn and wraps them with the
 * root cast to ConstraintLayout.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;
import com.ixdavo.widget.SmartViewPager;

/**
 * A view Binding class for the layout ('layout_share_qrcode.xml').<br/>
 */
public final class LayoutShareQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final SmartViewPager smartViewpager;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidity;

  private LayoutShareQrcodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull SmartViewPager smartViewpager, @NonNull TextView tvSave,
      @NonNull TextView tvTitle, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.smartViewpager = smartViewpager;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout parameters are applied and the view is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand, so this method returns the
    // layout root itself. Calling it with attachToParent true requires a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_share_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and each one assigns id before searching. If tv_save is
    // absent, the three earlier lookups succeed, id is R.id.tv_save at the break, and the
    // exception names that view.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.smart_viewpager;
      SmartViewPager smartViewpager = ViewBindings.findChildViewById(rootView, id);
      if (smartViewpager == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      return new LayoutShareQrcodeBinding((ConstraintLayout) rootView, ivLeft, ivRight,
          smartViewpager, tvSave, tvTitle, tvValidity);
    }
    // Converts the numeric id into its package-qualified entry name so the failure message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
