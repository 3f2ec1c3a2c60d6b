/*
 * Binds a task-device list row whose root is a ConstraintLayout, exposing nine child views
 * including the custom SwitchButton. The inflate overloads create the view tree and hand it to
 * bind. bind finds each child by id in declaration order and passes them all to the private
 * constructor. Because the checks stop at the first missing id, one call can report only one
 * absent view, and the order of checks decides which one.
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
import com.ixdavo.widget.SwitchButton;

public final class ListItemTaskDeviceBinding implements ViewBinding {
    /**
     * Private root reference returned by getRoot; not duplicated as a public field because the
     * layout gives the root no child role.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDevice;

    @NonNull
    public final ImageView ivSelect;

    /**
     * Typed as the project's SwitchButton, so the layout's sb_switch view must be that class or a
     * subclass.
     */
    @NonNull
    public final SwitchButton sbSwitch;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvZone;

    /**
     * Receives only views that bind has already found, so each final field is non-null for the
     * lifetime of the binding.
     */
    private ListItemTaskDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDevice,
                                      @NonNull ImageView ivSelect, @NonNull SwitchButton sbSwitch,
                                      @NonNull TextView tvAction, @NonNull TextView tvGroup,
                                      @NonNull TextView tvName, @NonNull TextView tvState,
                                      @NonNull TextView tvTime, @NonNull TextView tvZone) {
        this.rootView = rootView;
        this.ivDevice = ivDevice;
        this.ivSelect = ivSelect;
        this.sbSwitch = sbSwitch;
        this.tvAction = tvAction;
        this.tvGroup = tvGroup;
        this.tvName = tvName;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvZone = tvZone;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTaskDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the caller to add the root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTaskDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only for layout params during inflation; attachment
        // follows attachToParent, and a null parent with that flag set throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.list_item_task_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTaskDeviceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block gives all nine lookups a single failure exit, with id always set just
        // before the lookup it guards.
        missingId: {
            id = R.id.iv_device;
            ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
            if (ivDevice == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.sb_switch;
            // The lookup result is assigned to a SwitchButton; a view of another type under this
            // id throws ClassCastException rather than taking the missing-id path.
            SwitchButton sbSwitch = ViewBindings.findChildViewById(rootView, id);
            if (sbSwitch == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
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

            // Checked before tv_time and tv_zone, so if tv_state and tv_zone are both absent the
            // error names tv_state.
            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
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

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ListItemTaskDeviceBinding((ConstraintLayout) rootView, ivDevice, ivSelect,
                    sbSwitch, tvAction, tvGroup, tvName, tvState, tvTime, tvZone);
        }
        // id still holds the lookup that broke out of the block, so the message names exactly one
        // missing resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
