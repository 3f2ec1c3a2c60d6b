/*
 * Gives typed access to the views of the crash error screen through plain child lookups, without
 * the data-binding runtime. inflate builds the layout and hands its root to bind, which searches
 * for each of six required children in turn. The first child that is absent stops the search, and
 * its resource name goes into a NullPointerException. On success the private constructor stores
 * the root, cast to LinearLayout, and the six views as final fields, and getRoot returns that
 * root.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;

public final class ActivityCrashErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCrashErrorClose;

  @NonNull
  public final Button btnCrashErrorRestart;

  @NonNull
  public final ImageView ivCrashError;

  @NonNull
  public final ImageView ivCrashSetting;

  @NonNull
  public final TextView tvCrashInfo;

  @NonNull
  public final TextView tvCrashTip;

  private ActivityCrashErrorBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCrashErrorClose, @NonNull Button btnCrashErrorRestart,
      @NonNull ImageView ivCrashError, @NonNull ImageView ivCrashSetting,
      @NonNull TextView tvCrashInfo, @NonNull TextView tvCrashTip) {
    this.rootView = rootView;
    this.btnCrashErrorClose = btnCrashErrorClose;
    this.btnCrashErrorRestart = btnCrashErrorRestart;
    this.ivCrashError = ivCrashError;
    this.ivCrashSetting = ivCrashSetting;
    this.tvCrashInfo = tvCrashInfo;
    this.tvCrashTip = tvCrashTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrashErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrashErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that its layout params are applied; the
    // view is added to the parent afterwards only when asked.
    View root = inflater.inflate(R.layout.activity_crash_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashErrorBinding bind(@NonNull View rootView) {
    // id always holds the id currently being sought, so after a break it names the view that was
    // missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; the block
    // can only be left by a break, because its last statement returns.
    missingId: {
      id = R.id.btn_crash_error_close;
      Button btnCrashErrorClose = ViewBindings.findChildViewById(rootView, id);
      if (btnCrashErrorClose == null) {
        break missingId;
      }

      id = R.id.btn_crash_error_restart;
      Button btnCrashErrorRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnCrashErrorRestart == null) {
        break missingId;
      }

      id = R.id.iv_crash_error;
      ImageView ivCrashError = ViewBindings.findChildViewById(rootView, id);
      if (ivCrashError == null) {
        break missingId;
      }

      id = R.id.iv_crash_setting;
      ImageView ivCrashSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivCrashSetting == null) {
        break missingId;
      }

      id = R.id.tv_crash_info;
      TextView tvCrashInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCrashInfo == null) {
        break missingId;
      }

      id = R.id.tv_crash_tip;
      TextView tvCrashTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCrashTip == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a LinearLayout.
      return new ActivityCrashErrorBinding((LinearLayout) rootView, btnCrashErrorClose,
          btnCrashErrorRestart, ivCrashError, ivCrashSetting, tvCrashInfo, tvCrashTip);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
