/*
 * Binds a swipeable security-scene list row whose root is a SwipeLayout, exposing eleven child
 * views for device content, action, switch, error display and delete area. Both inflate overloads
 * lead to bind, which checks ten ids in a fixed order. slItem is not looked up: it is the root
 * itself. The private constructor receives only resolved views, and the first missing id ends the
 * lookup with an exception naming that resource.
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

public final class ListItemTaskSecuritySceneBinding implements ViewBinding {
    /**
     * Same SwipeLayout as slItem; stored separately so getRoot returns the concrete root type.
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

    /**
     * Typed as the project's SwitchButton, so the sb_switch view in the layout must be that class
     * or a subclass.
     */
    @NonNull
    public final SwitchButton sbSwitch;

    /**
     * Set from the root in bind, not from an id lookup.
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
    public final TextView tvName;

    @NonNull
    public final TextView tvZone;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument is null and the final
     * fields never change.
     */
    private ListItemTaskSecuritySceneBinding(@NonNull SwipeLayout rootView, @NonNull ConstraintLayout clContent,
                                             @NonNull ImageView ivDevice, @NonNull ImageView ivError,
                                             @NonNull LinearLayout llDelete, @NonNull SwitchButton sbSwitch,
                                             @NonNull SwipeLayout slItem, @NonNull TextView tvAction,
                                             @NonNull TextView tvDelete, @NonNull TextView tvError,
                                             @NonNull TextView tvName, @NonNull TextView tvZone) {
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
        this.tvName = tvName;
        this.tvZone = tvZone;
    }

    @NonNull
    @Override
    public SwipeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTaskSecuritySceneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment; the caller adds the returned root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTaskSecuritySceneBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred to addView below so the caller's flag controls it; when
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.list_item_task_security_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTaskSecuritySceneBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup sets id first, so a break leaves the failing id behind; for example, if
        // iv_error is missing, cl_content and iv_device resolve, id stays R.id.iv_error, and the
        // message names it.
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

            id = R.id.sb_switch;
            // The result is assigned to a SwitchButton, so a view of another class here throws
            // ClassCastException rather than taking the missing-id path.
            SwitchButton sbSwitch = ViewBindings.findChildViewById(rootView, id);
            if (sbSwitch == null) {
                break missingId;
            }

            // The root fills the sl_item role and has no missing-id check; a root that is not a
            // SwipeLayout throws ClassCastException before the later lookups run.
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

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_zone;
            TextView tvZone = ViewBindings.findChildViewById(rootView, id);
            if (tvZone == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as slItem.
            return new ListItemTaskSecuritySceneBinding((SwipeLayout) rootView, clContent, ivDevice,
                    ivError, llDelete, sbSwitch, slItem, tvAction, tvDelete, tvError, tvName, tvZone);
        }
        // Reached only through a break, so id names the first required view, in check order, that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
