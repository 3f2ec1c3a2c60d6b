/*
 * Binds a swipeable task-device preview row whose root is a SwipeLayout, exposing fourteen child
 * views for content, error display, the switch and a delete area. Both inflate overloads finish in
 * bind, which checks thirteen ids in a fixed order and builds the instance through the private
 * constructor. slItem is not searched for: it is the root itself, so slItem and getRoot refer to
 * the same SwipeLayout. The first missing id ends the lookup with an exception naming that
 * resource.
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

public final class ListItemTaskDevicePreviewBinding implements ViewBinding {
    /**
     * Same object as slItem; stored separately so getRoot can return the SwipeLayout type.
     */
    @NonNull
    private final SwipeLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivDevice;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final SwitchButton sbSwitch;

    /**
     * Assigned from the root in bind, not found by id.
     */
    @NonNull
    public final SwipeLayout slItem;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final TextView tvName;

    /**
     * tv_preview is bound as an ImageView, so the layout's view under that id must be an ImageView
     * despite the field's prefix.
     */
    @NonNull
    public final ImageView tvPreview;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvZone;

    /**
     * Only bind calls this, after all thirteen lookups have succeeded, so none of the fifteen
     * arguments is null.
     */
    private ListItemTaskDevicePreviewBinding(@NonNull SwipeLayout rootView, @NonNull ConstraintLayout clContent,
                                             @NonNull ImageView ivDevice, @NonNull ImageView ivError,
                                             @NonNull LinearLayout llDelete, @NonNull SwitchButton sbSwitch,
                                             @NonNull SwipeLayout slItem, @NonNull TextView tvAction,
                                             @NonNull TextView tvDelete, @NonNull TextView tvError,
                                             @NonNull TextView tvGroup, @NonNull TextView tvName,
                                             @NonNull ImageView tvPreview, @NonNull TextView tvTime,
                                             @NonNull TextView tvZone) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivDevice = ivDevice;
        this.ivError = ivError;
        this.llDelete = llDelete;
        this.sbSwitch = sbSwitch;
        this.slItem = slItem;
        this.tvAction = tvAction;
        this.tvDelete = tvDelete;
        this.tvError = tvError;
        this.tvGroup = tvGroup;
        this.tvName = tvName;
        this.tvPreview = tvPreview;
        this.tvTime = tvTime;
        this.tvZone = tvZone;
    }

    @NonNull
    @Override
    public SwipeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTaskDevicePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTaskDevicePreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false defers attachment to the addView below; when attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.list_item_task_device_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTaskDevicePreviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup sets id first, so a break leaves the failing id behind; for example, if
        // ll_delete is absent, the first three lookups succeed, id is R.id.ll_delete, and the
        // exception names that resource.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iv_device;
            ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
            if (ivDevice == null) {
                break missingId;
            }

            id = R.id.iv_error;
            ImageView ivError = ViewBindings.findChildViewById(rootView, id);
            if (ivError == null) {
                break missingId;
            }

            id = R.id.ll_delete;
            LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            // Assigned to a SwitchButton, so a view of another class under sb_switch throws
            // ClassCastException rather than reaching the missing-id path.
            id = R.id.sb_switch;
            SwitchButton sbSwitch = ViewBindings.findChildViewById(rootView, id);
            if (sbSwitch == null) {
                break missingId;
            }

            // The root fills the sl_item role, so it has no missing-id check; a root that is not a
            // SwipeLayout fails with ClassCastException here, before the remaining lookups run.
            SwipeLayout slItem = (SwipeLayout) rootView;

            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tv_group;
            TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvGroup == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_preview;
            // Declared as ImageView to match the tvPreview field; a TextView under this id would
            // throw ClassCastException.
            ImageView tvPreview = ViewBindings.findChildViewById(rootView, id);
            if (tvPreview == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_zone;
            TextView tvZone = ViewBindings.findChildViewById(rootView, id);
            if (tvZone == null) {
                break missingId;
            }

            // The same root object is passed twice: once as rootView and once as slItem.
            return new ListItemTaskDevicePreviewBinding((SwipeLayout) rootView, clContent, ivDevice,
                    ivError, llDelete, sbSwitch, slItem, tvAction, tvDelete, tvError, tvGroup, tvName,
                    tvPreview, tvTime, tvZone);
        }
        // Reached only by a break, so id names the first required view in check order that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
