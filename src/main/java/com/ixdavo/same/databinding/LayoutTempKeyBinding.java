/*
 * Holds the temporary-key layout's copy button, PasswordView, note text and title. inflate always
 * creates the layout root unattached, optionally adds it to parent, and passes it to bind. bind
 * finds the four views in order and wraps them with the root as a ConstraintLayout. A missing view
 * ends the lookup at once with a NullPointerException naming that view's resource.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;
import com.ixdavo.same.widget.PasswordView;

/**
 * A view Binding class for the layout ('layout_temp_key.xml').<br/>
 */
public final class LayoutTempKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  private LayoutTempKeyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCopy,
      @NonNull PasswordView passwordView, @NonNull TextView tvNote, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.passwordView = passwordView;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTempKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so no container's layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTempKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_temp_key, parent, false);
    // The root is added after inflation, not by the inflater, so the returned binding wraps the
    // layout itself and never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTempKeyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.password_view;
      // The lookup is generic, so a view of another type under this id fails with
      // ClassCastException at this assignment rather than returning null.
      PasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutTempKeyBinding((ConstraintLayout) rootView, btnCopy, passwordView, tvNote,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
