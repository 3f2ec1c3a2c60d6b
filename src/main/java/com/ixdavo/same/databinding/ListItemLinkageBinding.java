/*
 * Holds typed references to the views of the list_item_linkage row, whose SwipeLayout root appears
 * twice: as the private root that getRoot returns and as swipeLayout. Callers either inflate the
 * layout, which routes through bind, or call bind on an existing tree. bind looks up thirteen
 * children by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. On success every field refers to a view and none is null.
 */
package com.ixdavo.same.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdavo.same.R;
import com.ixdavo.widget.SwipeLayout;
import com.ixdavo.widget.SwitchButton;

public final class ListItemLinkageBinding implements ViewBinding {
  /**
   * Same object as swipeLayout; kept separately so getRoot can return it typed as SwipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCondition;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivLinkageArrow;

  @NonNull
  public final ImageView ivLinkageTask1;

  @NonNull
  public final ImageView ivLinkageTask2;

  @NonNull
  public final ImageView ivLinkageTask3;

  @NonNull
  public final LinearLayout llDeleteLeft;

  @NonNull
  public final LinearLayout llDeleteRight;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final SwitchButton sbEnable;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvLinkageName;

  @NonNull
  public final View viewIndicator;

  private ListItemLinkageBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivCondition,
      @NonNull ImageView ivError, @NonNull ImageView ivLinkageArrow,
      @NonNull ImageView ivLinkageTask1, @NonNull ImageView ivLinkageTask2,
      @NonNull ImageView ivLinkageTask3, @NonNull LinearLayout llDeleteLeft,
      @NonNull LinearLayout llDeleteRight, @NonNull LinearLayout llEdit,
      @NonNull SwitchButton sbEnable, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvLinkageName, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivCondition = ivCondition;
    this.ivError = ivError;
    this.ivLinkageArrow = ivLinkageArrow;
    this.ivLinkageTask1 = ivLinkageTask1;
    this.ivLinkageTask2 = ivLinkageTask2;
    this.ivLinkageTask3 = ivLinkageTask3;
    this.llDeleteLeft = llDeleteLeft;
    this.llDeleteRight = llDeleteRight;
    this.llEdit = llEdit;
    this.sbEnable = sbEnable;
    this.swipeLayout = swipeLayout;
    this.tvLinkageName = tvLinkageName;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and the layout params declared on it are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false applies parent's layout params but leaves
    // attaching to the addView below, so the view is added exactly once; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_linkage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLinkageBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id that was searched
    // for, so the code after the block knows which view was missing. Lookups run in this order, so
    // when several are absent only the first is reported; if both iv_error and ll_edit are
    // missing, the message names iv_error.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById is generic and its result is cast to the variable's type, so a view with
      // this id of another class throws ClassCastException rather than reaching the null check.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_condition;
      ImageView ivCondition = ViewBindings.findChildViewById(rootView, id);
      if (ivCondition == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_linkage_arrow;
      ImageView ivLinkageArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkageArrow == null) {
        break missingId;
      }

      id = R.id.iv_linkage_task1;
      ImageView ivLinkageTask1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkageTask1 == null) {
        break missingId;
      }

      id = R.id.iv_linkage_task2;
      ImageView ivLinkageTask2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkageTask2 == null) {
        break missingId;
      }

      id = R.id.iv_linkage_task3;
      ImageView ivLinkageTask3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkageTask3 == null) {
        break missingId;
      }

      id = R.id.ll_delete_left;
      LinearLayout llDeleteLeft = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteLeft == null) {
        break missingId;
      }

      id = R.id.ll_delete_right;
      LinearLayout llDeleteRight = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteRight == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.sb_enable;
      SwitchButton sbEnable = ViewBindings.findChildViewById(rootView, id);
      if (sbEnable == null) {
        break missingId;
      }

      // The root is taken by cast, not by id lookup; a root that isn't a SwipeLayout throws
      // ClassCastException here, after the ten earlier lookups have passed.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_linkage_name;
      TextView tvLinkageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkageName == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // rootView and swipeLayout are the same object here, passed once for getRoot and once as the
      // public field.
      return new ListItemLinkageBinding((SwipeLayout) rootView, clContent, ivCondition, ivError,
          ivLinkageArrow, ivLinkageTask1, ivLinkageTask2, ivLinkageTask3, llDeleteLeft,
          llDeleteRight, llEdit, sbEnable, swipeLayout, tvLinkageName, viewIndicator);
    }
    // getResourceName yields the "package:type/entry" form, e.g. "com.ixdavo.same:id/sb_enable",
    // rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
