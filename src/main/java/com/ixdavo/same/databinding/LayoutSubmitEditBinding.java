/*
 * Wraps the submit-edit layout's text field and save image. It inflates the layout's views
 * straight into a required parent and binds that parent as the root, so getRoot returns the
 * caller's parent.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;

/**
 * A view Binding class for the layout ('layout_submit_edit.xml').<br/>
 */
public final class LayoutSubmitEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final ImageView ivSave;

  private LayoutSubmitEditBinding(@NonNull View rootView, @NonNull EditText etDeviceName,
      @NonNull ImageView ivSave) {
    this.rootView = rootView;
    this.etDeviceName = etDeviceName;
    this.ivSave = ivSave;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubmitEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating because the views have nowhere else to go; the
    // message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_submit_edit, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSubmitEditBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets either failed lookup jump to the shared error path with id already
    // set. For example, when only iv_save is missing, the exception message ends with the resource
    // name of iv_save.
    missingId: {
      id = R.id.et_device_name;
      EditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      // The views are wrapped only after both lookups succeed, so a returned binding never holds
      // null fields.
      return new LayoutSubmitEditBinding(rootView, etDeviceName, ivSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
