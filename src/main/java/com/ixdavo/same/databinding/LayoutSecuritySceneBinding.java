/*
 * Wraps the views of the security-scene layout, whose children are inflated straight into a parent
 * the caller supplies rather than under a root of their own. inflate adds the layout's views to
 * parent and then binds parent itself, so getRoot returns that parent, not a new view. bind looks
 * up the eight required ids in a fixed order and fails on the first one not found beneath the
 * given view.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;

/**
 * A view Binding class for the layout ('layout_security_scene.xml').<br/>
 */
public final class LayoutSecuritySceneBinding implements ViewBinding {
  /**
   * The root is the parent passed to inflate or the view passed to bind, so it is typed as plain
   * View and is never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llGoHome;

  @NonNull
  public final LinearLayout llLeaveHome;

  @NonNull
  public final LinearLayout llSleep;

  @NonNull
  public final LinearLayout llUnDefend;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSecurityScene;

  private LayoutSecuritySceneBinding(@NonNull View rootView, @NonNull ImageView ivEdit,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llGoHome,
      @NonNull LinearLayout llLeaveHome, @NonNull LinearLayout llSleep,
      @NonNull LinearLayout llUnDefend, @NonNull TextView tvEdit,
      @NonNull TextView tvSecurityScene) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.llEdit = llEdit;
    this.llGoHome = llGoHome;
    this.llLeaveHome = llLeaveHome;
    this.llSleep = llSleep;
    this.llUnDefend = llUnDefend;
    this.tvEdit = tvEdit;
    this.tvSecurityScene = tvSecurityScene;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecuritySceneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked despite the @NonNull annotation because the layout can only be attached to an
    // existing parent; a null parent fails at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated children to parent, which is why parent, and
    // not the returned view, is bound next.
    inflater.inflate(R.layout.layout_security_scene, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSecuritySceneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so when any lookup returns null the break leaves id
    // holding exactly the missing view's id for the error message below.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_go_home;
      LinearLayout llGoHome = ViewBindings.findChildViewById(rootView, id);
      if (llGoHome == null) {
        break missingId;
      }

      id = R.id.ll_leave_home;
      LinearLayout llLeaveHome = ViewBindings.findChildViewById(rootView, id);
      if (llLeaveHome == null) {
        break missingId;
      }

      id = R.id.ll_sleep;
      LinearLayout llSleep = ViewBindings.findChildViewById(rootView, id);
      if (llSleep == null) {
        break missingId;
      }

      id = R.id.ll_un_defend;
      LinearLayout llUnDefend = ViewBindings.findChildViewById(rootView, id);
      if (llUnDefend == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_security_scene;
      TextView tvSecurityScene = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityScene == null) {
        break missingId;
      }

      return new LayoutSecuritySceneBinding(rootView, ivEdit, llEdit, llGoHome, llLeaveHome,
          llSleep, llUnDefend, tvEdit, tvSecurityScene);
    }
    // Turns the numeric id into its resource name, for example "com.ixdavo.same:id/ll_sleep", so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
